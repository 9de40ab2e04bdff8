// Ad SDK stand-in (not served): the ad view's touch listener.
package ads;

import android.view.MotionEvent;
import android.view.View;

public final class BinderTouchListener implements View.OnTouchListener {
    public BinderTouchListener(AdViewBinder binder) {}

    @Override
    public boolean onTouch(View view, MotionEvent event) { return false; }
}
