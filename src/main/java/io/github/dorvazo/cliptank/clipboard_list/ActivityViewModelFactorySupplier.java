package io.github.dorvazo.cliptank.clipboard_list;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelProvider;

import lambda.functions.a_2;

import audioutil.k_2;
import audioutil.l_2;

/**
 * Supplies the host activity's default factory, to pair with the activity-scoped store.
 */
public final class ActivityViewModelFactorySupplier extends l_2 implements a_2 {
    public final o_2 fragment;

    @Override
    public Object b() {
        ViewModelProvider.Factory factory = this.fragment.d0().getDefaultViewModelProviderFactory();
        k_2.d(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public ActivityViewModelFactorySupplier(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
