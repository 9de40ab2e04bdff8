/*
 * Reacts to the user toggling the overlay-service switch. Turning it on starts the service only
 * when Settings.canDrawOverlays allows it. Otherwise it keeps the service off, unchecks the switch
 * and navigates to the permission-check screen.
 */
package app.backup;

import android.provider.Settings;
import android.widget.CompoundButton;

import io.github.dorvazo.cliptank.MainActivity;
import io.github.dorvazo.cliptank.R;

public final class OverlaySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public OverlaySwitchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only react to changes made by the user.
        if (button.isPressed()) {
            // The outcomes are: checked with permission gives enable true; checked without
            // permission gives enable false and navigation; unchecked gives enable false.
            boolean enable = true;
            boolean needsPermission = false;
            if (isChecked) {
                if (!Settings.canDrawOverlays(activity)) {
                    needsPermission = true;
                    enable = false;
                }
            } else {
                enable = false;
            }
            activity.toggleOverlayService(enable);
            // This makes the switch show the state actually applied, so a check without permission
            // is undone.
            activity.switchOverlayService.setChecked(enable);
            if (needsPermission) {
                activity.navController.navigate(R.id.check_overlay_granted_fragment, null, null);
            }
        }
    }
}
