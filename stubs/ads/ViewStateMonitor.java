// Ad SDK stand-in (not served): watches a view's visibility for listeners.
package ads;

import android.view.View;

import java.util.concurrent.Executor;

public final class ViewStateMonitor {
    public void addListener(Object listener, Executor executor) {}

    public void trackView(View view) {}
}
