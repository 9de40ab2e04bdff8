/*
 * Holds one stored memo: its content strings, two timestamps, a pending-removal flag, an ordering
 * slot, a copy count and a clipboard-origin flag. Equality and hashing cover all eleven fields.
 * New items come only through Factory.fromDraft, which copies content from a ClipboardItem, stamps
 * both timestamps with one clock reading, and fills the remaining fields through the default-mask
 * constructor. MemoItemDaoImpl binds these fields, in declaration order, to the memo_item columns
 * and rebuilds items from query rows with the plain constructor.
 */
package app.clipboard.db;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class MemoItem extends ClipItem {
  /**
   * Single Factory instance that the static from and fromClipboard methods both delegate to.
   */
  public static final Factory Companion = new Factory(null);

  /**
   * Zero for an item built by fromDraft; the insert statement turns an id of 0 into NULL, so only
   * a nonzero id is stored as given.
   */
  @g5.b_2("01")
  private final int id;

  @g5.b_2("02")
  private String mimeType;

  @g5.b_2("03")
  private String label;

  @g5.b_2("04")
  private String text;

  @g5.b_2("05")
  private String htmlText;

  /**
   * Final with no setter, so after construction only updated can change; fromDraft gives both
   * timestamps the same instant.
   */
  @g5.b_2("06")
  private final LocalDateTime registered;

  @g5.b_2("07")
  private LocalDateTime updated;

  @g5.b_2("08")
  private boolean removePending;

  /**
   * An item built by fromDraft gets -1 here, because bit 0x100 of its mask replaces the passed 0.
   */
  @g5.b_2("09")
  private int orderIndex;

  @g5.b_2("10")
  private int copyCount;

  /**
   * Final; every item built by fromDraft has true here.
   */
  @g5.b_2("11")
  private final boolean fromClipboard;

  public static final class Factory {
    public Factory(DefaultConstructorMarker marker) {
    }

    /**
     * Worked mask: 385 is 0x100 + 0x80 + 0x1, so id becomes 0, removePending becomes false and
     * orderIndex becomes -1, while bit 0x200 is clear and the draft's copyCount is kept.
     */
    public final MemoItem fromDraft(ClipboardItem draft) {
      // One clock reading feeds both registered and updated, so on a new item the two are equal.
      LocalDateTime now = LocalDateTime.now();
      String mimeType = draft.getMimeType();
      String label = draft.getLabel();
      String text = draft.getText();
      String htmlText = draft.getHtmlText();
      int copyCount = draft.getCopyCount();
      Intrinsics.checkNotNullExpressionValue(now, "now");
      // mask 385 takes the defaults for id, removePending and orderIndex
      return new MemoItem(0, mimeType, label, text, htmlText, now, now, false, 0, copyCount, true, 385);
    }
  }

  public static MemoItem from(ClipboardItem item) {
    return Companion.fromDraft(item);
  }

  /**
   * Same result as from; both call fromDraft with the same argument.
   */
  public static MemoItem fromClipboard(ClipboardItem item) {
    return Companion.fromDraft(item);
  }

  @Override
  public String getMimeType() {
    return mimeType;
  }

  public void setMimeType(String mimeType) {
    this.mimeType = mimeType;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getText() {
    return text;
  }

  /**
   * Throws on null, the same check the constructor applies to text.
   */
  public void setText(String text) {
    Intrinsics.checkNotNullParameter(text, "<set-?>");
    this.text = text;
  }

  @Override
  public String getHtmlText() {
    return htmlText;
  }

  @Override
  public LocalDateTime getRegistered() {
    return registered;
  }

  @Override
  public LocalDateTime getUpdated() {
    return updated;
  }

  public void setUpdated(LocalDateTime updated) {
    this.updated = updated;
  }

  public int getId() {
    return id;
  }

  public boolean getRemovePending() {
    return removePending;
  }

  public void setRemovePending(boolean removePending) {
    this.removePending = removePending;
  }

  public int getOrderIndex() {
    return orderIndex;
  }

  public void setOrderIndex(int orderIndex) {
    this.orderIndex = orderIndex;
  }

  @Override
  public int getCopyCount() {
    return copyCount;
  }

  public void setCopyCount(int copyCount) {
    this.copyCount = copyCount;
  }

  public final boolean getFromClipboard() {
    return fromClipboard;
  }

  /**
   * Throws if mimeType, label, text, registered or updated is null; htmlText is the only object
   * field that may be null.
   */
  public MemoItem(int id, String mimeType, String label, String text, String htmlText, LocalDateTime registered,
      LocalDateTime updated, boolean removePending, int orderIndex, int copyCount, boolean fromClipboard) {
    super();
    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(registered, "registered");
    Intrinsics.checkNotNullParameter(updated, "updated");
    this.id = id;
    this.mimeType = mimeType;
    this.label = label;
    this.text = text;
    this.htmlText = htmlText;
    this.registered = registered;
    this.updated = updated;
    this.removePending = removePending;
    this.orderIndex = orderIndex;
    this.copyCount = copyCount;
    this.fromClipboard = fromClipboard;
  }

  // Default-argument constructor: a set bit in defaults picks that parameter's default value
  public MemoItem(int id, String mimeType, String label, String text, String htmlText, LocalDateTime registered,
      LocalDateTime updated, boolean removePending, int orderIndex, int copyCount, boolean fromClipboard,
      int defaults) {
    // Each set bit swaps in a fixed default: 0x1 gives id 0, 0x80 gives removePending false, 0x100
    // gives orderIndex -1, 0x200 gives copyCount 0. All other parameters pass through unchanged.
    this((defaults & 1) != 0 ? 0 : id, mimeType, label, text, htmlText, registered, updated,
        (defaults & 0x80) != 0 ? false : removePending, (defaults & 0x100) != 0 ? -1 : orderIndex,
        (defaults & 0x200) != 0 ? 0 : copyCount, fromClipboard);
  }

  @Override
  public int hashCode() {
    // Each field is added and the running value multiplied by 31, in declaration order. The same
    // eleven fields are compared in equals, so equal items hash equally; a null htmlText adds 0.
    int result = Integer.hashCode(id) * 31;
    result = (result + mimeType.hashCode()) * 31;
    result = (result + label.hashCode()) * 31;
    result = (result + text.hashCode()) * 31;
    result = (result + (htmlText == null ? 0 : htmlText.hashCode())) * 31;
    result = (registered.hashCode() + result) * 31;
    result = (updated.hashCode() + result) * 31;
    result = (result + (removePending ? 1 : 0)) * 31;
    result = (Integer.hashCode(orderIndex) + result) * 31;
    result = (Integer.hashCode(copyCount) + result) * 31;
    return result + (fromClipboard ? 1 : 0);
  }

  @Override
  public boolean equals(Object other) {
    // Compares all eleven fields and stops at the first one that differs.
    if (this == other) {
      return true;
    }
    if (!(other instanceof MemoItem)) {
      return false;
    }
    MemoItem item = (MemoItem) other;
    if (id != item.id) {
      return false;
    }
    if (!Intrinsics.areEqual(mimeType, item.mimeType)) {
      return false;
    }
    if (!Intrinsics.areEqual(label, item.label)) {
      return false;
    }
    if (!Intrinsics.areEqual(text, item.text)) {
      return false;
    }
    if (!Intrinsics.areEqual(htmlText, item.htmlText)) {
      return false;
    }
    if (!Intrinsics.areEqual(registered, item.registered)) {
      return false;
    }
    if (!Intrinsics.areEqual(updated, item.updated)) {
      return false;
    }
    if (removePending != item.removePending) {
      return false;
    }
    if (orderIndex != item.orderIndex) {
      return false;
    }
    if (copyCount != item.copyCount) {
      return false;
    }
    return fromClipboard == item.fromClipboard;
  }

  @Override
  public String toString() {
    // Includes the full text and htmlText, so the result grows with the memo's size.
    return new StringBuilder("MemoItem(id=").append(id).append(", mimeType=").append(mimeType)
        .append(", label=").append(label).append(", text=").append(text).append(", htmlText=")
        .append(htmlText).append(", registered=").append(registered).append(", updated=")
        .append(updated).append(", removePending=").append(removePending).append(", orderIndex=")
        .append(orderIndex).append(", copyCount=").append(copyCount).append(", fromClipboard=")
        .append(fromClipboard).append(')').toString();
  }
}
