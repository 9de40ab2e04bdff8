/*
 * Mirrors a LiveData count onto the badge of the memo tab in the home screen's tab layout. On each
 * change it casts the value to Integer and finds the tab whose index equals the MEMO ordinal. It
 * then either sets the badge number or clears it. The fragment's binding must be non-null whenever
 * a value arrives, or requireNonNull throws NullPointerException.
 */
package app.backup;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import databinding.HomeFragmentBinding;
import io.github.dorvazo.cliptank.HomeFragment;
import io.github.dorvazo.cliptank.common.enums.ItemType;

import java.util.Objects;

public final class MemoBadgeObserver implements Observer<Object> {
    public final HomeFragment fragment;

    public MemoBadgeObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not an Integer throws ClassCastException here.
        Integer count = (Integer) obj;
        HomeFragmentBinding binding = fragment.binding;
        Objects.requireNonNull(binding);
        // getTabAt returns null when the layout has no tab at that index, and both branches below
        // then do nothing.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(ItemType.MEMO.ordinal());
        // A null count goes to setNumber just like a non-zero one.
        if (count == null || count.intValue() != 0) {
            com.google.android.material.badge.BadgeDrawable badge = tab == null ? null : tab.getOrCreateBadge();
            if (badge != null) {
                badge.setNumber(count);
            }
        } else if (tab != null) {
            com.google.android.material.badge.BadgeDrawable badge = tab.getOrCreateBadge();
            if (badge != null) {
                // A zero count clears the number from the badge.
                badge.clearNumber();
            }
        }
    }
}
