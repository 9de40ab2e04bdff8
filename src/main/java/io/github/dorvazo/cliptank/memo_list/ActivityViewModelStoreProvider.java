/*
 * Returns the host activity's ViewModelStore when invoked, so view models kept there are shared
 * across that activity; requireActivity throws IllegalStateException if the fragment is not
 * attached at that moment.
 */
package io.github.dorvazo.cliptank.memo_list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
