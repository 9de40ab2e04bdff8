/*
 * Supplies ViewPager2 with one fragment page per ItemType value, so the page count follows the
 * enum.
 */
package app.backup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;
import io.github.dorvazo.cliptank.common.enums.ItemType;
import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

public final class ItemPagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        // Adding an ItemType constant raises this count and adds a page.
        return ItemType.values().length;
    }

    /** One page per ItemType: 0 = CLIPBOARD, 1 = MEMO. */
    @Override
    public Fragment createFragment(int position) {
        // Any position other than the CLIPBOARD ordinal falls to the memo list, so position 1 and
        // any higher index get a MemoListFragment.
        return position == ItemType.CLIPBOARD.ordinal() ? new ClipboardListFragment() : new MemoListFragment();
    }

    public ItemPagerAdapter(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
