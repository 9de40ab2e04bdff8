/*
 * Holds one row's view binding and the context used to resolve its resources; the binding's root
 * becomes the row's itemView, which is why the adapter finds buttons through itemView.
 */
package app.memolist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ListItemClipboardBinding;

public final class MemoViewHolder extends RecyclerView.ViewHolder {
   public final ListItemClipboardBinding binding;
   public final Context context;

   public MemoViewHolder(ListItemClipboardBinding binding, Context context) {
      super(binding.root);
      this.binding = binding;
      this.context = context;
   }
}
