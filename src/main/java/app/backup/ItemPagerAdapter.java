package app.backup;

import androidx.fragment.app.d0_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.github.dorvazo.cliptank.common.enums.ItemType;

public final class ItemPagerAdapter extends FragmentStateAdapter {
    @Override
    public int c() {
        return ItemType.values().length;
    }

    public ItemPagerAdapter(d0_2 fragmentManager, androidx.lifecycle.p_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
