package io.github.dorvazo.cliptank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.o_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.github.dorvazo.cliptank.common.enums.ItemType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import kotlin.Lazy;

import app.clipboard2.ClipboardViewModel;
import app.clipboard2.AppSettings;
import databinding.HomeFragmentBinding;

/**
 * {@link HomeFragment}
 * Home screen fragment
 * It shows a tab for each {@link ItemType} in a {@link ViewPager2}
 * and remembers the selected tab in {@link AppSettings}.
 */
public final class HomeFragment extends o_2
{
	public HomeFragmentBinding binding;

	/**
	 * {@link #viewModelLazy}
	 * Lazily created {@link ClipboardViewModel}, scoped to the activity.
	 */
	public final Lazy viewModelLazy;

	/**
	 * {@link #tabSelectedListener}
	 * Signals the view model about the tab's item type and stores the
	 * selected tab's item type in the settings.
	 */
	public final TabLayout.OnTabSelectedListener tabSelectedListener;



	public HomeFragment()
	{
		super();
		// Both suppliers call requireActivity. Resolving the view model before the fragment is
		// attached therefore throws IllegalStateException.
		this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ClipboardViewModel.class), new ViewModelStoreOwnerSupplier(this), new ViewModelFactorySupplier(this));
		this.tabSelectedListener = (new TabLayout.OnTabSelectedListener()
		{
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			Intrinsics.checkNotNullParameter(tab, "tab");
			// Signal the view model for the tab's item type
			ClipboardViewModel viewModel = HomeFragment.this.getViewModel();
			// The tab position indexes ItemType.values(), so the tab order must follow the enum's
			// declaration order. A position past the last constant throws
			// ArrayIndexOutOfBoundsException.
			ItemType targetItemType = ItemType.values()[tab.getPosition()];
			Objects.requireNonNull(viewModel);
			Intrinsics.checkNotNullParameter(targetItemType, "targetItemType");
			MutableLiveData<Boolean> liveData = targetItemType == ItemType.CLIPBOARD ? viewModel.clipboardTabEvent : viewModel.memoTabEvent;
			liveData.setValue(Boolean.TRUE);
		}


			@Override
			public void onTabSelected(TabLayout.Tab tab) {
			Intrinsics.checkNotNullParameter(tab, "tab");
			// save the fragment's current tab's item type name to the settings
			ItemType type = ItemType.values()[tab.getPosition()];
			AppSettings.setCurrentTab(type);
		}


			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			Intrinsics.checkNotNullParameter(tab, "tab");
		}
		});
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View view = inflater.inflate(io.github.dorvazo.cliptank.R.layout.fragment_home, container, false);
		int id = io.github.dorvazo.cliptank.R.id.tab_layout;
		TabLayout tab_layout = (TabLayout)ViewBindings.findChildViewById(view, id);
		if(tab_layout != null)
		{
			id = io.github.dorvazo.cliptank.R.id.view_pager2;
			ViewPager2 view_pager2 = (ViewPager2)ViewBindings.findChildViewById(view, id);
			if(view_pager2 != null)
			{
				LinearLayout linearLayout = (LinearLayout)view;
				this.binding = new HomeFragmentBinding(linearLayout, tab_layout, view_pager2);
				Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
				return linearLayout;
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}


	@Override
	public void L()
	{
		// Must run before binding is nulled, since the pager is reached only through binding.
		this.binding.viewPager2.setAdapter(null);
		this.binding = null;
		this.M = true;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(view, "view");
		// Set ViewPager adapter, bound to the view's lifecycle
		{
			HomeFragmentBinding binding = this.binding;
			
			// The adapter must be set before the mediator setup below, which throws if the pager
			// has no adapter.
			ViewPager2 viewPager = binding.viewPager2;
			FragmentManager childFragmentManager = getChildFragmentManager();
			Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
			Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
			Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
			viewPager.setAdapter(new app.backup.ItemPagerAdapter(childFragmentManager, lifecycle));
		}
		// Set tab layout and attach it to the ViewPager
		this.binding.tabLayout.setInlineLabel(true);
		this.binding.tabLayout.setTabIndicatorFullWidth(true);
		{
			
			TabLayout tabLayout = this.binding.tabLayout;
			
			ViewPager2 pager = this.binding.viewPager2;
			tabs.HomeTabConfiguration strategy = tabs.HomeTabConfiguration.INSTANCE;
			new TabLayoutMediator(tabLayout, pager, strategy).attach();
		}
		// Set tab select listener
		{
			
			this.binding.tabLayout.addOnTabSelectedListener(this.tabSelectedListener);
			{
				// Once the tab layout is set with the viewpager, select the tab
				// stored in the preference setting
				String string = AppSettings.resources.getString(io.github.dorvazo.cliptank.R.string.USER_CURRENT_TAB_DEFAULT_VALUE);
				Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026URRENT_TAB_DEFAULT_VALUE)");
				String selectedTabName = AppSettings.preferences.getString("USER_CURRENT_TAB", string);
				// The stored value is compared to enum names. Any other value, including a default
				// that matches neither name, falls back to CLIPBOARD. For example, a stored "MEMO"
				// selects MEMO.
				ItemType selectedTabTypeName = Intrinsics.areEqual(selectedTabName, ItemType.CLIPBOARD.name()) ? ItemType.CLIPBOARD : Intrinsics.areEqual(selectedTabName, ItemType.MEMO.name()) ? ItemType.MEMO : ItemType.CLIPBOARD;
				// The ordinal is used as the page index, which matches the position-to-ItemType
				// mapping in tabSelectedListener.
				this.binding.viewPager2.setCurrentItem(selectedTabTypeName.ordinal(), false);
			}
		}
		// Observe the view model's clipboard and memo data
		getViewModel().clipboardItemCount.observe(getViewLifecycleOwner(), new app.backup.ClipboardBadgeObserver(this));
		getViewModel().memoItemCount.observe(getViewLifecycleOwner(), new app.backup.MemoBadgeObserver(this));
	}


	@Override
	public void Q()
	{
		this.M = true;
	}


	@Override
	public void T()
	{
		this.M = true;
	}


	@Override
	public void V()
	{
		this.M = true;
	}


	@Override
	public void W()
	{
		this.M = true;
	}


	/**
	 * Lazy builds the view model on the first call and reuses it after that. The first call
	 * requires an attached activity.
	 */
	public final ClipboardViewModel getViewModel()
	{
		return (ClipboardViewModel)this.viewModelLazy.getValue();
	}
}
