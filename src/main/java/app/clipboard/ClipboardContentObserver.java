/*
 * Shows the current clipboard content at the top of the list screen each time a clipboard read
 * result arrives. It first disables the save button and hides the type icon, then turns both back
 * on only when the result has code 1 and an item. In that case it picks a plain or styled icon
 * with a tint taken from the theme. Every other result puts an error message in the content text
 * view instead.
 */
package app.clipboard;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.clipboard2.ClipboardUtil;
import databinding.ClipboardListBinding;
import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

public final class ClipboardContentObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        ClipboardUtil.ResultClipboard result = (ClipboardUtil.ResultClipboard) obj;
        ClipboardListBinding binding = fragment.binding;
        // Reset before branching so that a failed or unsupported read leaves the save button
        // disabled and no icon from the previous result visible.
        binding.buttonSaveClipboard.setEnabled(false);
        ClipboardListBinding iconBinding = fragment.binding;
        View typeIconView = iconBinding.imageViewTypeIcon;
        typeIconView.setVisibility(View.GONE);
        int code = result.code;
        CharSequence text;
        // Code 1 with a non-null item is the only case treated as readable content; any other
        // code, or code 1 without an item, falls to the message branch.
        if (code == 1 && result.item != null) {
            int iconResId = R.drawable.ic_my_plain_text;
            Resources.Theme theme = fragment.requireActivity().getTheme();
            TypedValue value = new TypedValue();
            // With resolveRefs true, resourceId holds the color resource the attribute points to,
            // which getColor turns into a color later.
            theme.resolveAttribute(android.R.attr.textColorSecondary, value, true);
            int colorResId = value.resourceId;
            // An HTML mime type replaces both the icon and the tint with the styled-text pair.
            if (ClipboardUtil.Companion.isHtml(result.item.mimeType)) {
                iconResId = R.drawable.ic_my_styled_text;
                Resources.Theme tertiaryTheme = fragment.requireActivity().getTheme();
                TypedValue tertiaryValue = new TypedValue();
                tertiaryTheme.resolveAttribute(R.attr.colorTertiary, tertiaryValue, true);
                colorResId = tertiaryValue.resourceId;
            }

            ClipboardListBinding visibleBinding = fragment.binding;
            ImageView typeIcon = visibleBinding.imageViewTypeIcon;
            typeIcon.setImageTintList(ColorStateList.valueOf(fragment.requireActivity().getColor(colorResId)));
            typeIcon.setImageResource(iconResId);
            typeIcon.setVisibility(View.VISIBLE);
            ClipboardListBinding copyBinding = fragment.binding;
            copyBinding.buttonSaveClipboard.setEnabled(true);
            text = result.item.clipDataItem.getText();
        } else {
            // Code 2 with a known mime type appends it in brackets, e.g. the unsupported message
            // followed by "[image/png]"; code 2 without a type, and every other code, shows the
            // generic failure message.
            text = code == 2 && result.unSupportedMimeType != null
                    ? fragment.getString(R.string.msg_clipboard_unsupported) + "[" + result.unSupportedMimeType + "]"
                    : fragment.getString(R.string.msg_clipboard_get_failed);
        }

        ClipboardListBinding contentBinding = fragment.binding;
        contentBinding.textViewCurrentClipboardItem.setText(text);
    }

    /**
     * Read on every change for its binding, activity and strings, so the binding must be non-null
     * whenever this observer fires.
     */
    public final ClipboardListFragment fragment;

    public ClipboardContentObserver(ClipboardListFragment fragment) {
        this.fragment = fragment;
    }
}
