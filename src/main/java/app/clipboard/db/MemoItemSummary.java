/*
 * An immutable row for the memo list, set once by the constructor and read through public final
 * fields. It matches ClipboardItemSummary field for field, except that its last flag is
 * fromClipboard instead of fromService. MemoDao.observeActiveSummaries emits lists of it.
 */
package app.clipboard.db;

import java.time.LocalDateTime;

/**
 * One row of the memo list: a memo_item without label and html, its text cut short.
 */
public final class MemoItemSummary {
    public final int id;
    public final String mimeType;
    public final String text;
    public final LocalDateTime registered;
    public final LocalDateTime updated;
    public final boolean removePending;
    public final int orderIndex;
    public final int copyCount;
    public final boolean fromClipboard;

    public MemoItemSummary(int id, String mimeType, String text, LocalDateTime registered, LocalDateTime updated,
            boolean removePending, int orderIndex, int copyCount, boolean fromClipboard) {
        this.id = id;
        this.mimeType = mimeType;
        this.text = text;
        this.registered = registered;
        this.updated = updated;
        this.removePending = removePending;
        this.orderIndex = orderIndex;
        this.copyCount = copyCount;
        this.fromClipboard = fromClipboard;
    }
}
