/*
 * Supplies the host activity's default ViewModel factory each time it is invoked, read at that
 * moment rather than at construction; MemoListFragment pairs it with
 * ActivityViewModelStoreProvider for its shared view model.
 */
package io.github.dorvazo.cliptank.memo_list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
