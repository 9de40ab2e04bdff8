/*
 * Tells DiffUtil that two summaries are the same row when their ids match, and that a row needs no
 * rebind when equals reports the two summaries equal.
 */
package app.clipboard;

import androidx.recyclerview.widget.DiffUtil;

import app.clipboard.db.ClipboardItemSummary;

import java.util.Objects;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<ClipboardItemSummary> {

    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public boolean areContentsTheSame(ClipboardItemSummary oldItem, ClipboardItemSummary newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ClipboardItemSummary oldItem, ClipboardItemSummary newItem) {
        // Identity is the id alone, so edits to any other field count as a content change on the
        // same row.
        return (oldItem.id == newItem.id);
    }
}
