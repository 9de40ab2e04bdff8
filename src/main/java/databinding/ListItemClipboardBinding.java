package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.dorvazo.cliptank.R;

/**
 * View binding of list_item_clipboard. The memo adapter reads the same views under other names:
 * imageViewCopy = imageViewTapType, textContent = textViewContent, textCopyCount = textViewCount,
 * textUpdated = textViewDate.
 */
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

    public final ImageView imageViewCopy;
    public final TextView textContent;
    public final TextView textCopyCount;
    public final TextView textUpdated;

    public ListItemClipboardBinding(LinearLayout root) {
        this.root = root;
        this.imageViewTapType = this.imageViewCopy = root.findViewById(R.id.image_view_tap_type);
        this.imageViewTextType = root.findViewById(R.id.image_view_text_type);
        this.textViewContent = this.textContent = root.findViewById(R.id.text_view_content);
        this.imageViewFromClipboard = root.findViewById(R.id.image_view_from_clipboard);
        this.buttonPin = root.findViewById(R.id.button_pin);
        this.textViewCount = this.textCopyCount = root.findViewById(R.id.text_view_count);
        this.imageViewTime = root.findViewById(R.id.image_view_time);
        this.textViewDate = this.textUpdated = root.findViewById(R.id.text_view_date);
    }

    public static ListItemClipboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.list_item_clipboard, parent, attachToParent);
        return new ListItemClipboardBinding((LinearLayout) view);
    }
}
