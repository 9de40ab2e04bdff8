/*
 * Returns the fragment it was built with. ClipboardListFragment uses it as the owner whose store
 * and default factory back its list view model.
 */
package io.github.dorvazo.cliptank.clipboard_list;

import androidx.fragment.app.o_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final o_2 fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentSupplier(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
