// Ad SDK stand-in (not served): the component built from the listener sets and configs.
package ads;

public final class ListenerBundle {
    public final Object[] parts;

    public ListenerBundle(ClickListenerSet click, ImpressionListenerSet impression, OverlayListenerSet overlay,
            AppEventListenerSet appEvent, VideoListenerSet video, RequestConfig request, ResponseConfig response) {
        parts = new Object[] {click, impression, overlay, appEvent, video, request, response};
    }
}
