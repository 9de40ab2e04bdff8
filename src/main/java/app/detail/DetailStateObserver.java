/*
 * Renders each ClipItem it is handed into the detail fragment's binding: creation and update
 * times, copy count, text, a from-clipboard marker and a plain or formatted text indicator. It
 * reads the fragment's binding and activity on every change, and requireActivity throws if the
 * fragment is detached. Only memo items can show the from-clipboard marker. The MIME type picks
 * the text indicator, tinted from a theme attribute. Each view it touches is set on both paths, so
 * a view shown after another item never keeps that item's value.
 */
package app.detail;

import daynight.DayNightHelper;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.clipboard2.ClipboardUtil;

import databinding.FragmentDetailBinding;

import app.clipboard.db.ClipItem;
import app.clipboard.db.MemoItem;

import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.detail.DetailFragment;

import java.util.Objects;

/**
 * Fills every detail view from each emitted item. A null item (an id that no longer exists) leaves
 * the views as they are.
 */
public final class DetailStateObserver implements Observer {
    /**
     * Supplies the binding, activity, theme and strings for every update.
     */
    public final DetailFragment fragment;

    public DetailStateObserver(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MemoItem memoItem;
        CharSequence str;
        // Stays false for non-memo items, so their from-clipboard marker is hidden.
        boolean fromClipboard = false;
        DetailFragment detailFragment = this.fragment;
        // Unchecked cast: the observed value must be a ClipItem or null.
        ClipItem clipItem = (ClipItem) obj;
        if (clipItem == null) return;
        // The menu was prepared before the item loaded: prepare it again for this item.
        detailFragment.requireActivity().invalidateOptionsMenu();
        if (clipItem instanceof MemoItem) {
            memoItem = (MemoItem) clipItem;
        } else {
            memoItem = null;
        }
        if (memoItem != null) {
            fromClipboard = memoItem.getFromClipboard();
        }
        FragmentDetailBinding fragmentDetailBinding = detailFragment.detailBinding;
        TextView textView = fragmentDetailBinding.textViewCreatedAt;
        textView.setText(DayNightHelper.formatDateTime(clipItem.getRegistered()));
        FragmentDetailBinding fragmentDetailBinding2 = detailFragment.detailBinding;
        TextView textView2 = fragmentDetailBinding2.textViewUpdatedAt;
        // An item that was never changed shows no update time
        if (Objects.equals(clipItem.getRegistered(), clipItem.getUpdated())) {
            // Also reached when both times are null, since Objects.equals counts two nulls as
            // equal.
            str = "-";
        } else {
            str = DayNightHelper.formatDateTime(clipItem.getUpdated());
        }
        textView2.setText(str);
        FragmentDetailBinding fragmentDetailBinding3 = detailFragment.detailBinding;
        // A count of 0 shows "-": 0 gives "-", 3 gives "3".
        fragmentDetailBinding3.textViewCount.setText(clipItem.getCopyCount() != 0 ? String.valueOf(clipItem.getCopyCount()) : "-");
        FragmentDetailBinding fragmentDetailBinding4 = detailFragment.detailBinding;
        fragmentDetailBinding4.textViewContent.setText(clipItem.getText());
        FragmentDetailBinding fragmentDetailBinding5 = detailFragment.detailBinding;
        View imageView = fragmentDetailBinding5.imageViewDetailFromClipboard;
        // GONE rather than INVISIBLE, so the hidden marker takes no layout space.
        imageView.setVisibility(fromClipboard ? View.VISIBLE : View.GONE);
        FragmentDetailBinding fragmentDetailBinding6 = detailFragment.detailBinding;
        View textView3 = fragmentDetailBinding6.textViewDetailFromClipboard;
        textView3.setVisibility(fromClipboard ? View.VISIBLE : View.GONE);
        // HTML content takes the formatted-text look and returns early, so the plain-text settings
        // below run only for other MIME types.
        if (ClipboardUtil.Companion.isHtml(clipItem.getMimeType())) {
            Resources.Theme theme = detailFragment.requireActivity().getTheme();
            // The resolved theme attribute is passed to getColor as a color resource id, giving
            // the tint for the type icon.
            int color = detailFragment.requireActivity().getColor(DayNightHelper.resolveColor(theme, R.attr.colorTertiary));
            FragmentDetailBinding fragmentDetailBinding7 = detailFragment.detailBinding;
            fragmentDetailBinding7.imageViewTextType.setImageTintList(ColorStateList.valueOf(color));
            FragmentDetailBinding fragmentDetailBinding8 = detailFragment.detailBinding;
            fragmentDetailBinding8.imageViewTextType.setImageResource(R.drawable.ic_my_styled_text);
            FragmentDetailBinding fragmentDetailBinding9 = detailFragment.detailBinding;
            fragmentDetailBinding9.textViewTextType.setText(detailFragment.getString(R.string.formatted_text));
            FragmentDetailBinding fragmentDetailBinding10 = detailFragment.detailBinding;
            View textView4 = fragmentDetailBinding10.textViewCaution;
            // The caution is shown only for formatted text.
            textView4.setVisibility(View.VISIBLE);
            return;
        }
        Resources.Theme theme2 = detailFragment.requireActivity().getTheme();
        // Plain text tints its icon with the theme's secondary text color.
        int color2 = detailFragment.requireActivity().getColor(DayNightHelper.resolveColor(theme2, android.R.attr.textColorSecondary));
        FragmentDetailBinding fragmentDetailBinding11 = detailFragment.detailBinding;
        fragmentDetailBinding11.imageViewTextType.setImageTintList(ColorStateList.valueOf(color2));
        FragmentDetailBinding fragmentDetailBinding12 = detailFragment.detailBinding;
        fragmentDetailBinding12.imageViewTextType.setImageResource(R.drawable.ic_my_plain_text);
        FragmentDetailBinding fragmentDetailBinding13 = detailFragment.detailBinding;
        fragmentDetailBinding13.textViewTextType.setText(detailFragment.getString(R.string.plain_text));
        FragmentDetailBinding fragmentDetailBinding14 = detailFragment.detailBinding;
        View textView5 = fragmentDetailBinding14.textViewCaution;
        // Hidden here so a plain item shown after a formatted one loses the caution.
        textView5.setVisibility(View.GONE);
    }
}
