package io.github.dorvazo.cliptank.clipboard_list;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelStore;

import lambda.functions.a_2;

import audioutil.k_2;
import audioutil.l_2;

/**
 * Supplies the host activity's ViewModelStore. View models obtained through it are shared by every
 * fragment of that activity.
 */
public final class ActivityViewModelStoreSupplier extends l_2 implements a_2 {
    public final o_2 fragment;

    @Override
    public Object b() {
        ViewModelStore store = fragment.d0().getViewModelStore();
        k_2.d(store, "requireActivity().viewModelStore");
        return store;
    }

    public ActivityViewModelStoreSupplier(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
