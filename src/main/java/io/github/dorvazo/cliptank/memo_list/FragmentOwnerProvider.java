/*
 * Returns the fragment it was built with, so the Owner providers treat that fragment as the owner
 * whose store and factory scope MemoListFragment's own view model.
 */
package io.github.dorvazo.cliptank.memo_list;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
