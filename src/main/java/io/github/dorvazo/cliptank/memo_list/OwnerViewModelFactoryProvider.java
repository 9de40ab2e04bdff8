/*
 * Picks the ViewModel factory for a lazily produced owner: the owner's own default factory when it
 * offers one, otherwise the fragment's. MemoListFragment pairs it with OwnerViewModelStoreProvider
 * over the same owner producer, so store and factory come from one owner.
 */
package io.github.dorvazo.cliptank.memo_list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactoryProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // The producer is asked again on every invoke rather than once at construction.
        Object owner = this.ownerProducer.invoke();
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that is not a HasDefaultViewModelProviderFactory, including null, falls through
        // to the fragment's factory.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory = null;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }

        // 所有者がファクトリを持たない場合はFragmentのものを使う
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        return factory;
    }

    public OwnerViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
