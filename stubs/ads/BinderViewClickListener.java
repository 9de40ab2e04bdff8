// Ad SDK stand-in (not served): the ad view's click listener.
package ads;

import android.view.View;

public final class BinderViewClickListener implements View.OnClickListener {
    public BinderViewClickListener(AdViewBinder binder) {}

    @Override
    public void onClick(View view) {}
}
