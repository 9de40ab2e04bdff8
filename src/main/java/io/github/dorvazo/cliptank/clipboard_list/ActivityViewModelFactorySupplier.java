/*
 * Each time it is invoked, it returns the default ViewModelProvider.Factory of the object that
 * fragment.d0() gives. The null check fails if that factory is null. ClipboardListFragment passes
 * this supplier to createViewModelLazy for its shared ClipboardViewModel.
 */
package io.github.dorvazo.cliptank.clipboard_list;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactorySupplier extends Lambda implements Function0 {
    public final o_2 fragment;

    @Override
    public Object invoke() {
        // The factory is looked up again on every invoke rather than cached, so d0() must be
        // callable at the moment the lazy view model is first resolved.
        ViewModelProvider.Factory factory = this.fragment.d0().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public ActivityViewModelFactorySupplier(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
