/*
 * Zero-argument function that returns the host activity's default ViewModel factory, so view
 * models are created the way the activity creates its own. requireActivity throws if the fragment
 * is unattached when it is invoked.
 */
package io.github.dorvazo.cliptank;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0
{
	public final Fragment fragment;


	@Override
	public Object invoke()
	{
		ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
		return factory;
	}


	public ViewModelFactorySupplier(Fragment fragment)
	{
		// Arity zero matches the no-argument invoke.
		super(0);
		this.fragment = fragment;
	}
}
