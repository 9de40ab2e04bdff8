// Thin class under a minified name: androidx.appcompat.widget.ListPopupWindow (appcompat 1.3.1). Its minified
// fields m (width), l (height), w (anchor), n (horizontal offset), x (item click listener) are applied by
// a() (= show()); p = setAdapter, j = setVerticalOffset.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public class r0_2 extends ListPopupWindow {
    public int m;
    public int l;
    public View w;
    public int n;
    public AdapterView.OnItemClickListener x;

    public r0_2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void p(ListAdapter adapter) { setAdapter(adapter); }
    public void j(int offset) { setVerticalOffset(offset); }

    public void a() {
        setWidth(m);
        setHeight(l);
        setAnchorView(w);
        setHorizontalOffset(n);
        setOnItemClickListener(x);
        show();
    }
}
