package app.clipboard;

import androidx.recyclerview.widget.DiffUtil;

import app.clipboard.db.ClipboardItem2;

import java.util.Objects;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<ClipboardItem2> {

    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public boolean areContentsTheSame(ClipboardItem2 oldItem, ClipboardItem2 newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ClipboardItem2 oldItem, ClipboardItem2 newItem) {
        // Same id means the same row, so DiffUtil treats a changed item as an update rather than a
        // remove and insert.
        return (oldItem.id == newItem.id);
    }
}
