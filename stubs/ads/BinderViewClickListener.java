// Stand-in for a play-services-ads internal (the ad SDK, not served): the ad view's click listener.
package ads;

import android.view.View;

public final class BinderViewClickListener implements View.OnClickListener {
    public BinderViewClickListener(AdViewBinder binder) {}

    @Override
    public void onClick(View view) {}
}
