// Thin class under a minified name: androidx.recyclerview.widget.DiffUtil; nested e_2 = DiffUtil.ItemCallback
// (a = areContentsTheSame, b = areItemsTheSame).
package androidx.recyclerview.widget;

public final class r_2 {
    private r_2() {}

    public abstract static class e_2 extends DiffUtil.ItemCallback<Object> {
        public abstract boolean a(Object oldItem, Object newItem);
        public abstract boolean b(Object oldItem, Object newItem);

        @Override public boolean areContentsTheSame(Object oldItem, Object newItem) { return a(oldItem, newItem); }
        @Override public boolean areItemsTheSame(Object oldItem, Object newItem) { return b(oldItem, newItem); }
    }
}
