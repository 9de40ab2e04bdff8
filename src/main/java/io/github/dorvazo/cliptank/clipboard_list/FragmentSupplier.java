package io.github.dorvazo.cliptank.clipboard_list;

import androidx.fragment.app.o_2;

import lambda.functions.a_2;

import audioutil.l_2;

/**
 * Returns the fragment itself. As owner producer, it scopes view models to this fragment.
 */
public final class FragmentSupplier extends l_2 implements a_2 {
    public final o_2 fragment;

    @Override
    public Object b() {
        return this.fragment;
    }

    public FragmentSupplier(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
