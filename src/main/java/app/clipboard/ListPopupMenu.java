/*
 * Builds an anchored dropdown of icon-and-title rows on a ListPopupWindow. The constructor
 * installs a PopupItemAdapter, measures every row through it to size the window to the widest one,
 * and sets a PopupItemClickListener that forwards clicks to itemClickListener and then dismisses.
 * The adapter also stores a width in contentWidth whenever it inflates a fresh row, which a caller
 * can apply before showing.
 */
package app.clipboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.viewbinding.ViewBindings;

import io.github.dorvazo.cliptank.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListPopupMenu {
  public final View anchorView;
  public final Context context;
  /**
   * Set only when getView inflates a new row. It holds that row's width, measured before its title
   * and icon are bound.
   */
  public int contentWidth;
  /**
   * May stay null; a row click then only dismisses the window.
   */
  public ItemClickListener itemClickListener;
  public ListPopupWindow listPopupWindow;

  public final class PopupItemAdapter extends ArrayAdapter<ListPopupItem> {
    public PopupItemAdapter(List<ListPopupItem> listPopupItems) {
      super(ListPopupMenu.this.context, android.R.layout.simple_list_item_1, listPopupItems);
    }

    @Override
    public View getView(int position, View _view, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Only a null view is inflated; contentWidth changes only on this path.
      if (_view == null) {
        View inflate = LayoutInflater.from(getContext())
            .inflate(R.layout.list_popup_window_item_row, null, false);
        // id of the child view that is checked next, reported if it is missing
        int missingId = R.id.image_view_icon;
        // Each required child is looked up in turn, with missingId tracking the one being checked.
        // If the icon is absent, its id is reported. If only the text view is absent, the text
        // view's id is reported.
        ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_icon);
        if (imageViewIcon != null) {
          missingId = R.id.text_view_item;
          TextView textViewItem = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_item);
          if (textViewItem != null) {
            _view = (LinearLayout) inflate;
            // UNSPECIFIED in both directions measures the row at its natural size.
            _view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            contentWidth = _view.getMeasuredWidth();
            ListPopupItem listPopupItem = getItem(position);
            textViewItem.setText(listPopupItem == null ? null : listPopupItem.title);
            imageViewIcon.setImageDrawable(listPopupItem == null ? null : listPopupItem.icon);
            return _view;
          }
        }
        // This is reached only when one of the two child views is missing from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: "
            .concat(inflate.getResources().getResourceName(missingId)));
      }
      // A view passed in is rebound to this position's item, without remeasuring.
      ListPopupItem listPopupItem = getItem(position);
      ((TextView) _view.findViewById(R.id.text_view_item)).setText(listPopupItem == null ? null : listPopupItem.title);
      ((ImageView) _view.findViewById(R.id.image_view_icon)).setImageDrawable(listPopupItem == null ? null : listPopupItem.icon);
      return _view;
    }
  }

  public static final class ListPopupItem {
    public final Drawable icon;
    public final String title;

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof ListPopupItem)) return false;
      ListPopupItem listPopupItem = (ListPopupItem) object;
      // Equality compares title and icon with null-safe checks, so two items with null title and
      // null icon are equal.
      if (!Intrinsics.areEqual(title, listPopupItem.title)) return false;
      return Intrinsics.areEqual(icon, listPopupItem.icon);
    }

    @Override
    public int hashCode() {
      String title = this.title;
      // The result is 31 times the title hash plus the icon hash, with null counting as 0. Null
      // title and null icon give 0; a null icon gives 31 times the title hash.
      int i = (title == null ? 0 : title.hashCode()) * 31;
      Drawable icon = this.icon;
      return i + (icon != null ? icon.hashCode() : 0);
    }

    @Override
    public String toString() {
      // The title is printed under the label item=.
      StringBuilder builder = new StringBuilder("MenuItem(item=");
      builder.append((Object) title);
      builder.append(", icon=");
      builder.append(icon);
      builder.append(')');
      return builder.toString();
    }

    public ListPopupItem(String str, Drawable drawable) {
      this.title = str;
      this.icon = drawable;
    }
  }

  public interface ItemClickListener {
    /**
     * Receives the same four values ListPopupWindow passes to its own click listener: the list
     * view, the row view, the position and the row id.
     */
    void onItemClick(AdapterView<?> adapterView, View _view, int i, long j);
  }

  public ListPopupMenu(Context context2, View view, List<ListPopupItem> list) {
    context = context2;
    anchorView = view;
    // Default style 0 means only the listPopupWindowStyle theme attribute shapes the window.
    listPopupWindow = new ListPopupWindow(context2, null, R.attr.listPopupWindowStyle, 0);
    PopupItemAdapter adapter = new PopupItemAdapter(list);
    listPopupWindow.setAdapter(adapter);
    View _view = null;
    // The FrameLayout is used only as a non-null parent for getView during measuring and is never
    // attached.
    FrameLayout frameLayout = new FrameLayout(context2);
    int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int maxWidth = 0;
    int viewType = 0;
    int count = adapter.getCount();
    int i2 = 0;
    // measure every row to find the widest one
    while (i2 < count) {
      int viewType2 = adapter.getItemViewType(i2);
      // The reusable view is cleared when the view type changes, so a row of one type is never
      // handed back for another type.
      if (viewType != viewType2) {
        _view = null;
        viewType = viewType2;
      }
      int i3 = i2 + 1;
      // After the first row, _view is non-null and is passed back in, so getView rebinds it
      // instead of inflating; only the first row's inflation updates contentWidth.
      _view = adapter.getView(i2, _view, frameLayout);
      _view.measure(widthMeasureSpec, heightMeasureSpec);
      int measuredWidth = _view.getMeasuredWidth();
      if (measuredWidth > maxWidth) {
        maxWidth = measuredWidth;
      }
      i2 = i3;
    }
    // This is the widest measured row after binding; an empty list gives width 0.
    listPopupWindow.setWidth(maxWidth);
    listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
    listPopupWindow.setAnchorView(anchorView);
    listPopupWindow.setHorizontalOffset(0);
    listPopupWindow.setVerticalOffset(0);
    listPopupWindow.setOnItemClickListener(new PopupItemClickListener(this));
  }
}
