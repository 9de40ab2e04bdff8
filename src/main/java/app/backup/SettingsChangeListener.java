/*
 * Applies preference changes to the running activity. The SHARE_MENU and TEXT_MENU keys push the
 * current AppSettings values into the matching activity update. DAY_NIGHT reapplies the night
 * mode.
 */
package app.backup;

import android.content.SharedPreferences;

import daynight.DayNightHelper;
import app.clipboard2.AppSettings;
import io.github.dorvazo.cliptank.MainActivity;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MainActivity activity;

    public SettingsChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The constant is compared first, so a null key matches no branch instead of throwing, and
        // unknown keys are ignored.
        if ("SHARE_MENU".equals(key)) {
            activity.updateShareMenu(AppSettings.getShareMenu());
        } else if ("TEXT_MENU".equals(key)) {
            activity.updateTextMenu(AppSettings.getTextMenu());
        } else if ("DAY_NIGHT".equals(key)) {
            DayNightHelper.applyNightMode();
        }
    }
}
