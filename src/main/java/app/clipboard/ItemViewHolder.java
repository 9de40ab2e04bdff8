/*
 * Holds one clipboard list row: its binding, whose root view becomes the ViewHolder's itemView,
 * and the Context given by whoever creates the holder.
 */
package app.clipboard;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ListItemClipboardBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ListItemClipboardBinding binding;
    public final Context context;

    public ItemViewHolder(ListItemClipboardBinding listItemClipboardBinding, Context context) {
        super(listItemClipboardBinding.root);
        this.binding = listItemClipboardBinding;
        this.context = context;
    }
}
