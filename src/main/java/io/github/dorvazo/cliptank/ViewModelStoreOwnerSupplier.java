/*
 * Zero-argument function that returns the host activity's ViewModelStore, so view models looked up
 * through it are shared with the activity rather than scoped to one fragment. Invoking it throws
 * if the fragment is unattached.
 */
package io.github.dorvazo.cliptank;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0
{
	public final Fragment fragment;


	@Override
	public Object invoke()
	{
		ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
		return store;
	}


	public ViewModelStoreOwnerSupplier(Fragment fragment)
	{
		super(0);
		this.fragment = fragment;
	}
}
