package io.github.dorvazo.cliptank.clipboard_list;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import lambda.functions.a_2;

import audioutil.k_2;
import audioutil.l_2;

/**
 * Asks the producer for the owner on each call and returns that owner's store. The owner must be a
 * t0_2, otherwise the cast throws ClassCastException.
 */
public final class OwnerViewModelStoreSupplier extends l_2 implements a_2 {
    public final a_2 ownerProducer;

    @Override
    public Object b() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
        k_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public OwnerViewModelStoreSupplier(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
