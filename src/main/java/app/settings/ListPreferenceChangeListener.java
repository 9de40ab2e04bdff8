/*
 * Keeps two list preferences from holding the same mode. When this preference changes, the linked
 * list is moved to the opposite value, and every path returns true, so the new value is always
 * accepted.
 */
package app.settings;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import io.github.dorvazo.cliptank.preference.PreferenceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ListPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    public final ListPreference listPreference;

    public ListPreferenceChangeListener(ListPreference listPreference) {
        this.listPreference = listPreference;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        ListPreference listPreference = this.listPreference;
        // the other list is switched away from whatever value this one takes
        if (Intrinsics.areEqual(obj, "SAVE")) {
            if (listPreference != null) {
                listPreference.setValue("MENU_DISPLAY");
                return true;
            }
            return true;
        } else if (listPreference == null) {
            return true;
        } else {
            // Any other value lands here, including null, since areEqual(null, "SAVE") is false;
            // for example "MENU_DISPLAY" sets the linked list to SAVE.
            listPreference.setValue("SAVE");
            return true;
        }
    }
}
