/*
 * Answers a click on the max save count preference by building a ConfirmDialogFragment with a
 * Bundle that holds the message and the yes/no labels. It then passes that dialog the fragment's
 * child fragment manager and the tag "maxSaveCountPrefConfirm".
 */
package app.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.preference.PreferenceFragment;

import kotlin.jvm.internal.Intrinsics;

import dialog.ConfirmDialogFragment;

public final class MaxSaveCountClickListener implements Preference.OnPreferenceClickListener {

    public final PreferenceFragment fragment;

    public MaxSaveCountClickListener(PreferenceFragment preferenceFragment) {
        this.fragment = preferenceFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        // Labels are looked up in resources at click time, so the fragment must be attached;
        // otherwise getString throws IllegalStateException.
        bundle.putString("MESSAGE", fragment.getString(R.string.msg_max_save_count_pref_change));
        bundle.putString("POSITIVE_BUTTON", fragment.getString(R.string.dialog_yes));
        bundle.putString("NEGATIVE_BUTTON", fragment.getString(R.string.dialog_no));
        confirmDialogFragment.j0(bundle);
        confirmDialogFragment.s0(fragment.getChildFragmentManager(), "maxSaveCountPrefConfirm");
        // Returning true tells the preference that the click was handled.
        return true;
    }
}
