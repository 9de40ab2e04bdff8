// Thin class under a minified name: androidx.recyclerview.widget.ListAdapter (recyclerview 1.2.1):
// g = onBindViewHolder, h = onCreateViewHolder, n = onCurrentListChanged.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.List;

public abstract class w_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {
    protected w_2(DiffUtil.ItemCallback<Object> diffCallback) { super(diffCallback); }

    public abstract void g(RecyclerView.ViewHolder holder, int position);
    public abstract RecyclerView.ViewHolder h(ViewGroup parent, int viewType);
    public void n(List previousList, List currentList) {}

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { g(holder, position); }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return h(parent, viewType); }
    @Override public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) { n(previousList, currentList); }
}
