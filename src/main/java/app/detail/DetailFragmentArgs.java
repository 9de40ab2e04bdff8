/*
 * Navigation arguments for the detail screen: an item type and an item id. fromBundle rebuilds
 * them from a Bundle and throws when the type is missing or null or the id is missing. equals,
 * hashCode and toString compare and print both fields.
 */
package app.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import io.github.dorvazo.cliptank.common.enums.ItemType;

import java.io.Serializable;

public final class DetailFragmentArgs implements NavArgs {
    /**
     * Never null when built by fromBundle; hashCode dereferences it.
     */
    public final ItemType itemType;
    public final int itemId;

    public DetailFragmentArgs(ItemType itemType, int itemId) {
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public static final DetailFragmentArgs fromBundle(Bundle bundle) {
        ItemType itemType;
        // Lets the bundle unparcel an ItemType value with this class's loader.
        bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("itemType")) {
            // Enums implement Serializable in Java, so an enum type passes this check.
            if (Parcelable.class.isAssignableFrom(ItemType.class) || Serializable.class.isAssignableFrom(ItemType.class)) {
                itemType = (ItemType) bundle.get("itemType");
            } else {
                throw new UnsupportedOperationException(ItemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"itemType\" is missing and does not have an android:defaultValue");
        }
        if (itemType == null) {
            throw new IllegalArgumentException("Argument \"itemType\" is marked as non-null but was passed a null value.");
        } else if (bundle.containsKey("itemId")) {
            return new DetailFragmentArgs(itemType, bundle.getInt("itemId"));
        } else {
            throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailFragmentArgs)) {
            return false;
        }
        DetailFragmentArgs detailFragmentArgs = (DetailFragmentArgs) obj;
        if (this.itemType != detailFragmentArgs.itemType) {
            return false;
        }
        return this.itemId == detailFragmentArgs.itemId;
    }

    public int hashCode() {
        // Computes 31 times the type hash plus the id, e.g. id 7 adds 7; int overflow just wraps.
        return Integer.hashCode(this.itemId) + (this.itemType.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DetailFragmentArgs(itemType=");
        builder.append(this.itemType);
        builder.append(", itemId=");
        builder.append(this.itemId);
        builder.append(')');
        return builder.toString();
    }
}
