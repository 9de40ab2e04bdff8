package app.settings;

import androidx.lifecycle.ViewModelKt;
import androidx.preference.Preference;

import e.d_2;

import io.github.dorvazo.cliptank.preference.PreferenceFragment;

import kotlin.jvm.internal.Intrinsics;

import app.clipboard2.RemoveExceededBlock;
import app.clipboard2.ClipboardViewModel;

public final class MaxSaveCountChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragment fragment;

    public MaxSaveCountChangeListener(PreferenceFragment preferenceFragment) {
        this.fragment = preferenceFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        PreferenceFragment preferenceFragment = this.fragment;
        int i = PreferenceFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(preferenceFragment, "this$0");
        ClipboardViewModel viewModel = (ClipboardViewModel) preferenceFragment.viewModel.getValue();
        // The value must be numeric text, since parseInt throws NumberFormatException otherwise.
        int parseInt = Integer.parseInt(obj.toString());
        // launch the update in the view model's coroutine scope
        d_2.d(ViewModelKt.getViewModelScope(viewModel), null, 0, new RemoveExceededBlock(viewModel, parseInt, null), 3, null);
        // This returns without waiting for the launched work, so the new value is accepted before
        // that work finishes.
        return true;
    }
}
