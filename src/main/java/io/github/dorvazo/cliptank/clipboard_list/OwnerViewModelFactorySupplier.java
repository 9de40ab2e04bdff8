package io.github.dorvazo.cliptank.clipboard_list;

import androidx.fragment.app.o_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import lambda.functions.a_2;

import audioutil.k_2;
import audioutil.l_2;

public final class OwnerViewModelFactorySupplier extends l_2 implements a_2 {
    public final a_2 ownerProducer;
    public final o_2 fragment;

    /**
     * Uses the owner's default factory when the owner is an androidx.lifecycle.o_2 and gives a
     * non-null one. Otherwise it falls back to the fragment's own default factory.
     */
    @Override
    public Object b() {
        Object owner = this.ownerProducer.b();
        ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        k_2.d(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }

    public OwnerViewModelFactorySupplier(a_2 ownerProducer, o_2 fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
