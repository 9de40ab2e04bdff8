/*
 * Binds one row of the clipboard list. inflate() builds list_item_clipboard, and the constructor
 * looks up each child view by id once, so later reads are plain field accesses.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.dorvazo.cliptank.R;

/** View binding of list_item_clipboard. */
public final class ListItemClipboardBinding {
    public final LinearLayout root;
    public final ImageView imageViewTapType;
    public final ImageView imageViewTextType;
    public final TextView textViewContent;
    public final ImageView imageViewFromClipboard;
    public final Button buttonPin;
    public final TextView textViewCount;
    public final ImageView imageViewTime;
    public final TextView textViewDate;

    /**
     * findViewById returns null for an id the layout lacks, so such a field would be null here
     * rather than failing at construction.
     */
    public ListItemClipboardBinding(LinearLayout root) {
        this.root = root;
        this.imageViewTapType = root.findViewById(R.id.image_view_tap_type);
        this.imageViewTextType = root.findViewById(R.id.image_view_text_type);
        this.textViewContent = root.findViewById(R.id.text_view_content);
        this.imageViewFromClipboard = root.findViewById(R.id.image_view_from_clipboard);
        this.buttonPin = root.findViewById(R.id.button_pin);
        this.textViewCount = root.findViewById(R.id.text_view_count);
        this.imageViewTime = root.findViewById(R.id.image_view_time);
        this.textViewDate = root.findViewById(R.id.text_view_date);
    }

    public static ListItemClipboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, inflate returns the parent rather than
        // the row, and the cast and id lookups below then apply to the parent.
        View view = inflater.inflate(R.layout.list_item_clipboard, parent, attachToParent);
        return new ListItemClipboardBinding((LinearLayout) view);
    }
}
