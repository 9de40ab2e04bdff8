// Ad SDK stand-in (not served): collects touch signals.
package ads;

import android.view.View;

public class TouchCollector {
    public void attachView(View view) {}

    public void onTouch(int x, int y, int type) {}
}
