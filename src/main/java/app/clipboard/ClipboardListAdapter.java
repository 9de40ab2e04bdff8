/*
 * Supplies RecyclerView rows for clipboard item summaries and uses ItemDiffCallback to diff each
 * new list against the previous one. Each bind attaches small listener objects to the row, the
 * menu button and the pin button. Those listeners look up the adapter's callback fields again when
 * tapped. Bind then fills the tap-type icon, text-type icon, preview text, use count and date from
 * the item and the current theme. List changes go to an optional listener so the owner can react
 * once a new list has been applied.
 */
package app.clipboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.clipboard2.AppSettings;
import app.clipboard2.ClipboardUtil;
import app.clipboard.db.ClipboardItemSummary;
import databinding.ListItemClipboardBinding;
import io.github.dorvazo.cliptank.R;
import daynight.DayNightHelper;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;

/**
 * Binds ClipboardItemSummary rows and hands taps to callbacks the owner assigns; when a callback is
 * null, bind sets no listener for that control.
 */
public final class ClipboardListAdapter extends ListAdapter<ClipboardItemSummary, ItemViewHolder> {

    /**
     * Assign the callbacks before rows are bound; bind installs a listener only when the field is
     * non-null, and the listener objects read the field again at tap time.
     */
    public ClipboardListAdapter.ItemClickCallback itemClickListener;
    public ClipboardListAdapter.MenuClickCallback itemMenuButtonClickListener;
    public ClipboardListAdapter.PinClickCallback itemPinButtonClickListener;
    /**
     * Optional; when null, applied list changes are not reported to anyone.
     */
    public ClipboardListAdapter.ListChangeListener currentListChangedListener;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ListItemClipboardBinding binding = ListItemClipboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Context context = parent.getContext();

        // The holder keeps the parent's context for the strings, theme attributes and colors used
        // during bind.
        return new ItemViewHolder(binding, context);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Reads from getCurrentList, the list most recently applied by the diff, so the position
        // matches what is on screen.
        ClipboardItemSummary currentItem = getCurrentList().get(position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new ItemRowClickListener(this, currentItem));
        }

        if (itemMenuButtonClickListener != null) {
            // Looked up on the row view by id rather than through the binding.
            Button menuButton = holder.itemView.findViewById(R.id.button_open_item_menu);
            menuButton.setOnClickListener(new MenuButtonClickListener(this, currentItem));
        }

        if (itemPinButtonClickListener != null) {
            Button pinButton = holder.itemView.findViewById(R.id.button_pin);
            pinButton.setOnClickListener(new PinButtonClickListener(this, currentItem));
        }

        // Starts with the copy description; only tap type 2 replaces it.
        String tapTypeContentDescription = holder.context.getString(R.string.list_row_tap_type_content_desc_copy);
        int imageResId;
        // Tap type 2 shows the detail icon and description; every other value shows the copy icon.
        if (AppSettings.getTapType() == 2) {
            imageResId = R.drawable.ic_outline_feed_24;
            tapTypeContentDescription = holder.context.getString(R.string.list_row_tap_type_content_desc_detail);
        } else {
            imageResId = R.drawable.ic_baseline_content_copy_24;
        }

        ImageView tapTypeView = holder.binding.imageViewTapType;
        tapTypeView.setImageResource(imageResId);
        tapTypeView.setContentDescription(tapTypeContentDescription);
        Resources.Theme theme = holder.context.getTheme();
        TypedValue secondaryValue = new TypedValue();
        // Plain text is tinted with colorSecondary; the resolved resource id is turned into a
        // color further down.
        theme.resolveAttribute(R.attr.colorSecondary, secondaryValue, true);
        int textTypeColorResId = secondaryValue.resourceId;
        int textTypeIconResId = R.drawable.ic_my_plain_text;
        String typeDescription = holder.context.getString(R.string.plain_text);
        // An HTML mime type switches the icon, tint and content description together to the
        // formatted-text set.
        if (ClipboardUtil.Companion.isHtml(currentItem.mimeType)) {
            Resources.Theme tertiaryTheme = holder.context.getTheme();
            TypedValue tertiaryValue = new TypedValue();
            tertiaryTheme.resolveAttribute(R.attr.colorTertiary, tertiaryValue, true);
            textTypeColorResId = tertiaryValue.resourceId;
            typeDescription = holder.context.getString(R.string.formatted_text);
            textTypeIconResId = R.drawable.ic_my_styled_text;
        }

        int textTypeIconColor = holder.context.getColor(textTypeColorResId);
        ImageView textTypeView = holder.binding.imageViewTextType;
        textTypeView.setImageResource(textTypeIconResId);
        textTypeView.setImageTintList(ColorStateList.valueOf(textTypeIconColor));
        textTypeView.setContentDescription(typeDescription);
        TextView contentView = holder.binding.textViewContent;
        String text = currentItem.text;
        // Only System.lineSeparator() occurrences become spaces, so "a\nb" shows as "a b" on a
        // platform whose separator is \n.
        String lineSeparator = System.lineSeparator();
        contentView.setText(text.replace(lineSeparator, " "));
        View fromClipboardView = holder.binding.imageViewFromClipboard;
        // The from-clipboard marker is hidden on every row this adapter binds.
        fromClipboardView.setVisibility(View.GONE);
        View pinView = holder.binding.buttonPin;
        // orderIndex is -1 for items that are not pinned
        pinView.setVisibility(currentItem.orderIndex != -1 ? View.VISIBLE : View.GONE);
        TextView countView = holder.binding.textViewCount;
        int useCount = currentItem.copyCount;
        // A copy count of zero shows "-" instead of "0"; a count of 3 shows "3".
        countView.setText(useCount == 0 ? "-" : String.valueOf(useCount));
        Resources.Theme dateTheme = holder.context.getTheme();
        // The default is the registered time, in textColorSecondary, with the clock icon.
        int dateColorResId = DayNightHelper.resolveColor(dateTheme, android.R.attr.textColorSecondary);
        LocalDateTime displayedDate = currentItem.registered;
        int imageResourceId;
        // Objects.equals accepts null on either side; when updated differs from registered,
        // including when only one of them is null, the updated time is shown in colorTertiary with
        // the update icon, e.g. registered 10:00 and updated 10:05 shows 10:05.
        if (!Objects.equals(currentItem.updated, displayedDate)) {
            displayedDate = currentItem.updated;
            Resources.Theme updatedTheme = holder.context.getTheme();
            dateColorResId = DayNightHelper.resolveColor(updatedTheme, R.attr.colorTertiary);
            imageResourceId = R.drawable.ic_baseline_update_24;
        } else {
            imageResourceId = R.drawable.ic_baseline_access_time_24;
        }

        int dateColor = holder.context.getColor(dateColorResId);
        ImageView timeView = holder.binding.imageViewTime;
        timeView.setImageResource(imageResourceId);
        timeView.setImageTintList(ColorStateList.valueOf(dateColor));
        TextView dateView = holder.binding.textViewDate;
        dateView.setTextColor(dateColor);
        dateView.setText(DayNightHelper.formatDateTime(displayedDate));
    }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
        if (currentListChangedListener != null) {
            currentListChangedListener.onCurrentListChanged(previousList, currentList);
        }
    }

    /**
     * Receives the list before and the list after each applied update.
     */
    public interface ListChangeListener {
        void onCurrentListChanged(List<ClipboardItemSummary> previousList, List<ClipboardItemSummary> currentList);
    }

    /**
     * Receives the tapped item and the clicked pin button view.
     */
    public interface PinClickCallback {
        void onPinButtonClick(ClipboardItemSummary item, View view);
    }

    public interface ItemClickCallback {
        void onItemClick(ClipboardItemSummary item);
    }

    /**
     * Receives the tapped item and the clicked menu button view.
     */
    public interface MenuClickCallback {
        void onMenuButtonClick(ClipboardItemSummary item, View view);
    }

    public ClipboardListAdapter() {
        // Uses one shared diff callback: rows match by id and are rebound when equals reports a
        // difference.
        super(ItemDiffCallback.INSTANCE);
    }
}
