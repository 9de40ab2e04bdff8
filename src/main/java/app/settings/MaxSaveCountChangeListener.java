/*
 * Reacts to a new maximum save count by parsing it as an integer and starting a coroutine that
 * runs RemoveExceededBlock with the view model and that count. The listener returns true at once,
 * so the preference keeps the new value before the coroutine finishes.
 */
package app.settings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.preference.Preference;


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
        // Throws if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(preferenceFragment, "this$0");
        ClipboardViewModel viewModel = preferenceFragment.viewModel.getValue();
        // The value must be integer text such as "50"; anything else makes parseInt throw
        // NumberFormatException before any coroutine starts.
        int newMaxCount = Integer.parseInt(obj.toString());
        // launch the update in the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveExceededBlock(viewModel, newMaxCount, null));
        return true;
    }
}
