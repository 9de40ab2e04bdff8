/*
 * Holds the listener sets, handlers and trackers an ad web view needs, and wires them into one
 * view. attachAdView hands most of them to the view's controller, adds touch and click listeners,
 * registers the view with the state monitor and records it in the web view tracker. loadUrlFuture
 * starts a load whose completion resolves a future. Both methods cast the AdWebView to AdViewImpl
 * and its controller to WebViewControllerImpl, so they accept only those concrete types.
 */
package ads;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class AdViewBinder {

  public final ClickListenerSet clickListeners;
  public final ImpressionListenerSet impressionListeners;
  public final OverlayListenerSet overlayListeners;
  public final AppEventListenerSet appEventListeners;
  public final VideoListenerSet videoListeners;
  /**
   * Executor on which the view state monitor calls the listeners that attachAdView adds.
   */
  public final Executor executor;
  public final ViewStateMonitor viewStateMonitor;
  public final attribution.AttributionManager attribution;
  public final AdWebViewFactory adWebViewFactory;

  public final AdPolicy adPolicy;

  public final TimeoutHandler timeoutHandler;

  /**
   * attachAdView reads this handler's collector and attaches the view to it when the flag allows.
   */
  public final TouchHandler signalsHelper;
  public final ClickHandler clickHandler;
  public final VisibilityTracker visibilityTracker;
  public final Reporter reporter;
  public final AdFormatter adFormatter;
  /**
   * Receives a weak reference to the view most recently passed to attachAdView.
   */
  public final WebViewTracker webViewTracker;

  public AdViewBinder(ClickListenerSet clickListeners,
      ImpressionListenerSet impressionListeners,
      OverlayListenerSet overlayListeners,
      AppEventListenerSet appEventListeners,
      VideoListenerSet videoListeners,
      Executor executor,
      ViewStateMonitor viewStateMonitor,
      WebViewTracker webViewTracker,
      attribution.AttributionManager attribution,
      AdWebViewFactory adWebViewFactory,
      TouchHandler signalsHelper,
      AdPolicy policy,
      AdFormatter adFormatter,
      ClickHandler clickHandler,
      VisibilityTracker visibilityTracker,
      TimeoutHandler timeoutHandler,
      Reporter reporter) {
    this.clickListeners = clickListeners;
    this.impressionListeners = impressionListeners;
    this.overlayListeners = overlayListeners;
    this.appEventListeners = appEventListeners;
    this.videoListeners = videoListeners;
    this.executor = executor;
    this.viewStateMonitor = viewStateMonitor;
    this.webViewTracker = webViewTracker;
    this.attribution = attribution;
    this.adWebViewFactory = adWebViewFactory;
    this.signalsHelper = signalsHelper;
    this.adPolicy = policy;
    this.adFormatter = adFormatter;
    this.clickHandler = clickHandler;
    this.visibilityTracker = visibilityTracker;

    this.timeoutHandler = timeoutHandler;
    this.reporter = reporter;
  }

  /**
   * Returns a future that completes through a load-complete callback set as the controller's HTML
   * load listener. The listener is set before loadData is called so the load's completion reaches
   * it. Setting it replaces any earlier listener on that controller.
   */
  public static final AdFuture<?> loadUrlFuture(
      AdWebView adWebView, String url, String data) {
    AdCallbackFuture<Object> future = new AdCallbackFuture<>();
    AdViewImpl adView = (AdViewImpl) adWebView;
    WebViewController controller = adView.getController();
    LoadCompleteCallback callback = new LoadCompleteCallback(future, 1);
    ((WebViewControllerImpl) controller).htmlLoadListener = callback;
    adView.webView.loadData(url, data, null);
    return future;
  }

  public final void attachAdView(AdWebView adWebView, boolean useHardwareAcceleration, AdOpenHandler openHandler) {
    AdViewImpl adView = (AdViewImpl) adWebView;
    WebViewController controller = adView.getController();
    // Each binder listener is given this binder, so callbacks from the controller reach the sets
    // and handlers held here; the controller gets them together with the hardware acceleration
    // choice and the open handler.
    final BinderClickListener clickListener = new BinderClickListener(this);
    final OverlayListenerSet overlayListeners = this.overlayListeners;
    final AppEventListenerSet appEventListeners = this.appEventListeners;
    final BinderOverlayListener overlayListener = new BinderOverlayListener(this);
    final BinderAppEventListener appEventListener = new BinderAppEventListener(this);
    final attribution.AttributionManager attributionManager = this.attribution;
    final BinderOpenListener openListener = new BinderOpenListener(this);
    final AdWebViewFactory adWebViewFactory = this.adWebViewFactory;
    final AdFormatter adFormatter = this.adFormatter;
    final ClickHandler clickHandler = this.clickHandler;
    final VisibilityTracker visibilityTracker = this.visibilityTracker;
    final TimeoutHandler timeoutHandler = this.timeoutHandler;
    final Reporter reporter = this.reporter;
    ((WebViewControllerImpl) controller)
        .configure(
            clickListener,
            overlayListeners,
            appEventListeners,
            overlayListener,
            appEventListener,
            useHardwareAcceleration,
            openHandler,
            attributionManager,
            openListener,
            adWebViewFactory,
            adFormatter,
            clickHandler,
            visibilityTracker,
            timeoutHandler,
            null,
            reporter);
    // The view's own touch and click listeners also route back to this binder.
    adView.setOnTouchListener(new BinderTouchListener(this));
    adView.setOnClickListener(new BinderViewClickListener(this));
    // The view is attached only when the flag is on and the touch handler has a collector; a null
    // collector skips this step without error.
    if (AdConfig.INSTANCE.flags.get(Flags.ATTACH_TOUCH_VIEW).booleanValue()) {
      TouchCollector collector = this.signalsHelper.collector;
      if (collector != null) {
        collector.attachView((View) adWebView);
      }
    }
    // The web view and a wrapper listener for it are both registered to run on the binder's
    // executor before the monitor starts tracking the view.
    viewStateMonitor.addListener(adWebView, executor);
    viewStateMonitor.addListener(new WebViewStateListener(adWebView), executor);
    viewStateMonitor.trackView((View) adWebView);
    ActiveViewUnitHandler activeViewHandler = new ActiveViewUnitHandler(this, adWebView);
    // Active view unit messages from the page go to a handler that holds this binder and the view.
    adView.webView.addGmsgHandler("/trackActiveViewUnit", activeViewHandler);
    WebViewTracker tracker = this.webViewTracker;
    // The weak reference lets the tracker refer to the view without keeping it reachable; a later
    // attach replaces it.
    tracker.webViewRef = new WeakReference<>(adWebView);
  }
}
