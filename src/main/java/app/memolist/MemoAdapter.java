/*
 * Displays memo summaries in a RecyclerView and routes user taps back out through four optional
 * callbacks. ListAdapter diffs each submitted list with MemoDiffCallback. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder fills it from the MemoItemSummary at that position
 * and attaches per-row click listeners. Those listeners hold the adapter and the memo, and they
 * read the matching callback field only when clicked. onCurrentListChanged forwards each list swap
 * to an optional observer.
 */
package app.memolist;

import androidx.recyclerview.widget.ListAdapter;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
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

import androidx.recyclerview.widget.RecyclerView;

import app.clipboard2.AppSettings;
import app.clipboard2.ClipboardUtil;

import databinding.ListItemClipboardBinding;

import app.clipboard.db.MemoItemSummary;

import daynight.DayNightHelper;

import io.github.dorvazo.cliptank.R;

import java.time.LocalDateTime;
import java.util.List;

public final class MemoAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
   /**
    * Optional; while it is null, list swaps are not reported to anyone.
    */
   public MemoAdapter.CurrentListChangedCallback currentListChangedListener;
   /**
    * Row click callback; rows bound while this is null get no click listener from this adapter.
    */
   public MemoAdapter.ItemClickCallback itemClickListener;
   /**
    * The menu and pin callbacks follow the same rule for their buttons: a listener is attached
    * only when its callback is non-null at bind time.
    */
   public MemoAdapter.MenuButtonClickCallback itemMenuButtonClickListener;
   public MemoAdapter.PinButtonClickCallback itemPinButtonClickListener;

   public MemoAdapter() {
      // The one shared MemoDiffCallback decides which rows changed between submitted lists.
      super(MemoDiffCallback.INSTANCE);
   }

   // Binds one row to the memo at the given position.
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MemoViewHolder h = (MemoViewHolder) holder;
      Intrinsics.checkNotNullParameter(h, "holder");
      // Items are typed as Object, so this cast assumes every submitted item is a MemoItemSummary.
      MemoItemSummary currentItem = (MemoItemSummary) getCurrentList().get(position);
      if (this.itemClickListener != null) {
         h.itemView.setOnClickListener(new ItemClickListener(this, currentItem));
      }

      if (this.itemMenuButtonClickListener != null) {
         ((Button) h.itemView.findViewById(R.id.button_open_item_menu)).setOnClickListener(new MenuButtonClickListener(this, currentItem));
      }

      if (this.itemPinButtonClickListener != null) {
         ((Button) h.itemView.findViewById(R.id.button_pin)).setOnClickListener(new PinButtonClickListener(this, currentItem));
      }

      Intrinsics.checkNotNullExpressionValue(currentItem, "currentItem");
      String tapDescription = h.context.getString(R.string.list_row_tap_type_content_desc_copy);
      Intrinsics.checkNotNullExpressionValue(tapDescription, "context.getString(R.stri…p_type_content_desc_copy)");
      int tapIcon;
      // Tap type 2 switches the hint to the detail icon and text; any other value keeps the copy
      // icon and copy description.
      if (AppSettings.getTapType() == 2) {
         tapIcon = R.drawable.ic_outline_feed_24;
         tapDescription = h.context.getString(R.string.list_row_tap_type_content_desc_detail);
         Intrinsics.checkNotNullExpressionValue(tapDescription, "context.getString(R.stri…type_content_desc_detail)");
      } else {
         tapIcon = R.drawable.ic_baseline_content_copy_24;
      }

      ImageView imageViewCopy = h.binding.imageViewTapType;
      imageViewCopy.setImageResource(tapIcon);
      imageViewCopy.setContentDescription(tapDescription);
      Resources.Theme theme = h.context.getTheme();
      Intrinsics.checkNotNullExpressionValue(theme, "context.theme");
      TypedValue typedValue = new TypedValue();
      // The attribute's resourceId is kept rather than its data, and getColor turns it into a
      // color further down.
      theme.resolveAttribute(R.attr.colorSecondary, typedValue, true);
      int textTypeColorRes = typedValue.resourceId;
      String textTypeDescription = h.context.getString(R.string.plain_text);
      Intrinsics.checkNotNullExpressionValue(textTypeDescription, "context.getString(R.string.plain_text)");
      int textTypeIcon;
      // An HTML mime type changes the icon, the tint and the description together.
      if (ClipboardUtil.Companion.isHtml(currentItem.mimeType)) {
         Resources.Theme formattedTheme = h.context.getTheme();
         Intrinsics.checkNotNullExpressionValue(formattedTheme, "context.theme");
         TypedValue formattedValue = new TypedValue();
         formattedTheme.resolveAttribute(R.attr.colorTertiary, formattedValue, true);
         textTypeColorRes = formattedValue.resourceId;
         textTypeDescription = h.context.getString(R.string.formatted_text);
         Intrinsics.checkNotNullExpressionValue(textTypeDescription, "context.getString(R.string.formatted_text)");
         textTypeIcon = R.drawable.ic_my_styled_text;
      } else {
         textTypeIcon = R.drawable.ic_my_plain_text;
      }

      // Resolved after the branch, so either tint, secondary or tertiary, goes through this one
      // getColor call.
      int textTypeColor = h.context.getColor(textTypeColorRes);
      ImageView imageViewTextType = h.binding.imageViewTextType;
      imageViewTextType.setImageResource(textTypeIcon);
      imageViewTextType.setImageTintList(ColorStateList.valueOf(textTypeColor));
      imageViewTextType.setContentDescription(textTypeDescription);
      TextView textContent = h.binding.textViewContent;
      String text = currentItem.text;
      // With a "\n" separator, "milk\neggs" becomes "milk eggs"; matching is literal and
      // case-sensitive on the whole separator.
      String lineSeparator = System.lineSeparator();
      Intrinsics.checkNotNullExpressionValue(lineSeparator, "lineSeparator()");
      // Shows the memo on a single line.
      textContent.setText(StringsKt.replace(text, lineSeparator, " ", false));
      View buttonPin = h.binding.buttonPin;
      Intrinsics.checkNotNullExpressionValue(buttonPin, "binding.buttonPin");
      int pinVisibility;
      // An orderIndex of -1 hides the pin button entirely; any other value, including 0, shows it.
      if (currentItem.orderIndex == -1) {
         pinVisibility = View.GONE;
      } else {
         pinVisibility = View.VISIBLE;
      }

      buttonPin.setVisibility(pinVisibility);
      View imageViewFromClipboard = h.binding.imageViewFromClipboard;
      Intrinsics.checkNotNullExpressionValue(imageViewFromClipboard, "binding.imageViewFromClipboard");
      int clipboardVisibility;
      // The clipboard badge appears only for memos flagged fromClipboard.
      if (currentItem.fromClipboard) {
         clipboardVisibility = View.VISIBLE;
      } else {
         clipboardVisibility = View.GONE;
      }

      imageViewFromClipboard.setVisibility(clipboardVisibility);
      TextView textCopyCount = h.binding.textViewCount;
      String copyCountText;
      // A count of 0 shows "-" instead of "0"; a count of 3 shows "3".
      if (currentItem.copyCount == 0) {
         copyCountText = "-";
      } else {
         copyCountText = String.valueOf(currentItem.copyCount);
      }

      textCopyCount.setText(copyCountText);
      Resources.Theme timeTheme = h.context.getTheme();
      Intrinsics.checkNotNullExpressionValue(timeTheme, "context.theme");
      // Default time styling: registration time, secondary text color and clock icon.
      int timeColorRes = DayNightHelper.resolveColor(timeTheme, android.R.attr.textColorSecondary);
      LocalDateTime shownTime = currentItem.registered;
      int timeIcon;
      // When updated differs from registered (compared with equals, so two nulls count as equal),
      // the update time, tertiary color and update icon are shown instead.
      if (!Intrinsics.areEqual(currentItem.updated, shownTime)) {
         shownTime = currentItem.updated;
         Resources.Theme updatedTheme = h.context.getTheme();
         Intrinsics.checkNotNullExpressionValue(updatedTheme, "context.theme");
         timeColorRes = DayNightHelper.resolveColor(updatedTheme, R.attr.colorTertiary);
         timeIcon = R.drawable.ic_baseline_update_24;
      } else {
         timeIcon = R.drawable.ic_baseline_access_time_24;
      }

      // One color drives both the icon tint and the date text, so the two always match.
      int timeColor = h.context.getColor(timeColorRes);
      ImageView imageViewTime = h.binding.imageViewTime;
      imageViewTime.setImageResource(timeIcon);
      imageViewTime.setImageTintList(ColorStateList.valueOf(timeColor));
      TextView textUpdated = h.binding.textViewDate;
      textUpdated.setTextColor(timeColor);
      textUpdated.setText(DayNightHelper.formatDateTime(shownTime));
   }

   // Creates the holder for one row.
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the row itself.
      ListItemClipboardBinding binding = ListItemClipboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      // The parent's context is stored in the holder so binding can resolve strings, theme
      // attributes and colors.
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      return new MemoViewHolder(binding, context);
   }

   // Called when the shown list has been replaced.
   @Override
   public void onCurrentListChanged(List previousList, List currentList) {
      Intrinsics.checkNotNullParameter(previousList, "previousList");
      Intrinsics.checkNotNullParameter(currentList, "currentList");
      // The field is copied to a local so the same reference is both null-checked and called.
      MemoAdapter.CurrentListChangedCallback listener = this.currentListChangedListener;
      if (listener != null) {
         listener.onListChanged(previousList, currentList);
      }

   }

   /**
    * Receives the previous and the new list after ListAdapter has swapped them.
    */
   public interface CurrentListChangedCallback {
      void onListChanged(List<MemoItemSummary> previousList, List<MemoItemSummary> currentList);
   }

   public interface ItemClickCallback {
      void onItemClick(MemoItemSummary item);
   }

   /**
    * The menu and pin callbacks also receive the clicked button view, unlike the row callback.
    */
   public interface MenuButtonClickCallback {
      void onMenuButtonClick(MemoItemSummary item, View view);
   }

   public interface PinButtonClickCallback {
      void onPinButtonClick(MemoItemSummary item, View view);
   }
}
