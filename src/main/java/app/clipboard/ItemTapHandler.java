/*
 * Decides what tapping a row does from the tap-type setting. One choice copies the item by id; the
 * other navigates to the detail screen with the item id and a CLIPBOARD item type in the arguments
 * bundle.
 */
package app.clipboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.clipboard2.AppSettings;
import app.clipboard.db.ClipboardItemSummary;
import enums.EnumOrdinals;
import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;
import io.github.dorvazo.cliptank.common.enums.ItemType;

import java.io.Serializable;

public final class ItemTapHandler implements ClipboardListAdapter.ItemClickCallback {

    public final ClipboardListFragment fragment;

    public ItemTapHandler(ClipboardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ClipboardItemSummary item) {
        // Ordinal 0 copies the item, passing true as the second argument; ordinal 1 opens the
        // detail screen; any other ordinal does nothing.
        switch (EnumOrdinals.ordinal(AppSettings.getTapType())) {
            case 0:
                fragment.copyItem(item.id, true);
                break;
            case 1: {
                ItemType type = ItemType.CLIPBOARD;
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // Chooses the Bundle method that ItemType's type supports; if ItemType is an enum
                // and not Parcelable, the Serializable branch applies because every enum is
                // Serializable.
                if (Parcelable.class.isAssignableFrom(ItemType.class)) {
                    bundle.putParcelable("itemType", (Parcelable) (Object) type);
                } else if (Serializable.class.isAssignableFrom(ItemType.class)) {
                    bundle.putSerializable("itemType", type);
                } else {
                    throw new UnsupportedOperationException(ItemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // "itemId" and "itemType" are the keys placed in the arguments bundle for the
                // detail destination.
                bundle.putInt("itemId", item.id);
                navController.navigate(R.id.action_home_fragment_to_detail_fragment, bundle, null);
                break;
            }
        }
    }
}
