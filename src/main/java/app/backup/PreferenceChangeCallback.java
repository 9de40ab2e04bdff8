package app.backup;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import io.github.dorvazo.cliptank.CheckOverlayGrantedFragment;
import io.github.dorvazo.cliptank.R;

import java.util.Objects;

/**
 * One class serves two roles: target is a ListPreference for onPreferenceChange and a
 * CheckOverlayGrantedFragment for onActivityResult, so each use must pass the matching object.
 */
public final class PreferenceChangeCallback implements ActivityResultCallback<Object>, Preference.OnPreferenceChangeListener {
    public final Object target;

    public PreferenceChangeCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        ListPreference listPreference = (ListPreference) this.target;
        // A new value of "SAVE" turns the given list to "MENU_DISPLAY", any other value turns it to "SAVE".
        String value = Objects.equals(obj, "SAVE") ? "MENU_DISPLAY" : "SAVE";
        if (listPreference != null) {
            listPreference.setValue(value);
        }
        // Always accepts the change.
        return true;
    }

    @Override
    public void onActivityResult(Object obj) {
        CheckOverlayGrantedFragment fragment = (CheckOverlayGrantedFragment) this.target;
        NavHostFragment.findNavController(fragment).navigate(R.id.home_fragment, null, null);
    }
}
