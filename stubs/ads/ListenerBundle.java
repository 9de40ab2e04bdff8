// Ad SDK stand-in (not served): the component built from the listener sets and configs.
package ads;

public final class ListenerBundle {
    public ListenerBundle(ClickListenerSet click, ImpressionListenerSet impression, OverlayListenerSet overlay,
            AppEventListenerSet appEvent, VideoListenerSet video, RequestConfig request, ResponseConfig response) {}
}
