package io.github.dorvazo.cliptank.clipboard_list;

import androidx.fragment.app.o_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactorySupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final o_2 fragment;

    /**
     * Uses the owner's default factory when the owner is a HasDefaultViewModelProviderFactory and gives a
     * non-null one. Otherwise it falls back to the fragment's own default factory.
     */
    @Override
    public Object invoke() {
        Object owner = this.ownerProducer.invoke();
        ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }

    public OwnerViewModelFactorySupplier(Function0 ownerProducer, o_2 fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
