/*
 * An immutable row for the clipboard list, set once by the constructor and read through public
 * final fields. ClipboardDao.getPreviews emits lists of it. It carries the id that getById needs
 * to load the full ClipboardItem, along with the flags and counts, but no label, html, intent or
 * uri.
 */
package app.clipboard.db;

import java.time.LocalDateTime;

/**
 * One row of the clipboard list: a clipboard_item without label, html, intent and uri, its text
 * cut to 200 characters.
 */
public final class ClipboardItemSummary {
    public final int id;
    public final String mimeType;
    public final String text;
    public final LocalDateTime registered;
    public final LocalDateTime updated;
    public final boolean removePending;
    public final int orderIndex;
    public final int copyCount;
    public final boolean fromService;

    public ClipboardItemSummary(int id, String mimeType, String text, LocalDateTime registered, LocalDateTime updated,
            boolean removePending, int orderIndex, int copyCount, boolean fromService) {
        this.id = id;
        this.mimeType = mimeType;
        this.text = text;
        this.registered = registered;
        this.updated = updated;
        this.removePending = removePending;
        this.orderIndex = orderIndex;
        this.copyCount = copyCount;
        this.fromService = fromService;
    }
}
