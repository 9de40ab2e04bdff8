/*
 * Builds a new ListenerBundle from seven dependency providers each time get is called. The five
 * listener sets come from their providers' get methods. The request and response configs come from
 * create on their concrete provider types, so those two providers must be RequestConfigProvider
 * and ResponseConfigProvider or the casts fail.
 */
package ads;

public final class ComponentProvider implements ProviderBase {
  public final DependencyProvider<ClickListenerSet> clickListenersProvider;
  public final DependencyProvider<ImpressionListenerSet> impressionListenersProvider;
  public final DependencyProvider<OverlayListenerSet> overlayListenersProvider;
  public final DependencyProvider<AppEventListenerSet> appEventListenersProvider;
  public final DependencyProvider<VideoListenerSet> videoListenersProvider;
  public final DependencyProvider<RequestConfig> requestConfigProvider;
  public final DependencyProvider<ResponseConfig> responseConfigProvider;

  public ComponentProvider(
      DependencyProvider<ClickListenerSet> clickListenersProvider,
      DependencyProvider<ImpressionListenerSet> impressionListenersProvider,
      DependencyProvider<OverlayListenerSet> overlayListenersProvider,
      DependencyProvider<AppEventListenerSet> appEventListenersProvider,
      DependencyProvider<VideoListenerSet> videoListenersProvider,
      DependencyProvider<RequestConfig> requestConfigProvider,
      DependencyProvider<ResponseConfig> responseConfigProvider) {
    this.clickListenersProvider = clickListenersProvider;
    this.impressionListenersProvider = impressionListenersProvider;
    this.overlayListenersProvider = overlayListenersProvider;
    this.appEventListenersProvider = appEventListenersProvider;
    this.videoListenersProvider = videoListenersProvider;
    this.requestConfigProvider = requestConfigProvider;
    this.responseConfigProvider = responseConfigProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried in field order on every call; whether they return shared or fresh
    // instances depends on each provider.
    ClickListenerSet clickListeners = clickListenersProvider.get();
    ImpressionListenerSet impressionListeners = impressionListenersProvider.get();
    OverlayListenerSet overlayListeners = overlayListenersProvider.get();
    AppEventListenerSet appEventListeners = appEventListenersProvider.get();
    VideoListenerSet videoListeners = videoListenersProvider.get();
    // Calls create on the cast providers instead of get; any other provider type throws
    // ClassCastException here.
    RequestConfig requestConfig = ((RequestConfigProvider) requestConfigProvider).create();
    ResponseConfig responseConfig = ((ResponseConfigProvider) responseConfigProvider).create();
    return new ListenerBundle(clickListeners, impressionListeners, overlayListeners, appEventListeners,
        videoListeners, requestConfig, responseConfig);
  }
}
