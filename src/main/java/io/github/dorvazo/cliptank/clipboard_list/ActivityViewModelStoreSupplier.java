/*
 * Each time it is invoked, it returns the ViewModelStore of the object that fragment.d0() gives.
 * ClipboardListFragment uses it so its ClipboardViewModel lives in that store rather than in the
 * fragment's own.
 */
package io.github.dorvazo.cliptank.clipboard_list;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    public final o_2 fragment;

    @Override
    public Object invoke() {
        // The lookup happens on each invoke, so d0() must be callable when the lazy view model is
        // first read.
        ViewModelStore store = fragment.d0().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }

    public ActivityViewModelStoreSupplier(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
