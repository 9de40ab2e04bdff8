/*
 * A clipboard_item row held as a mutable object. id, registered, intent, uri and fromService are
 * fixed at construction. The content fields, updated, removePending, orderIndex and copyCount have
 * setters, so a loaded row can be changed and written back with ClipboardDao.update. Each
 * one-letter getter returns one field as stored: i id, d mimeType, c label, f text, b htmlText, e
 * registered, g updated, l removePending, k orderIndex, a copyCount, j intent, m uri, h
 * fromService. intent, uri and fromService are readable only through those one-letter getters. The
 * ClipItem overrides let detail code read it the same way as a memo.
 */
package app.clipboard.db;

import java.time.LocalDateTime;

/**
 * One row of clipboard_item. The generated DAO reads the columns through the one-letter getters;
 * the app uses the named getters and setters.
 */
public final class ClipboardItem extends ClipItem {
    private final int id;
    private String mimeType;
    private String label;
    private String text;
    private String htmlText;
    /**
     * Has no setter, so an update can change updated but never the registered time.
     */
    private final LocalDateTime registered;
    private LocalDateTime updated;
    private boolean removePending;
    /**
     * ClipboardDao selects rows by this value: getLatest asks for -1, and removeAll deletes every
     * row with a given value.
     */
    private int orderIndex;
    private int copyCount;
    private final String intent;
    private final String uri;
    private final boolean fromService;

    /**
     * Stores every argument as given, with no checks, so null strings and times pass straight into
     * the row.
     */
    public ClipboardItem(int id, String mimeType, String label, String text, String htmlText, LocalDateTime registered,
            LocalDateTime updated, boolean removePending, int orderIndex, int copyCount, String intent, String uri,
            boolean fromService) {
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
        this.intent = intent;
        this.uri = uri;
        this.fromService = fromService;
    }

    public int getId() { return id; }

    @Override public String getMimeType() { return mimeType; }

    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    @Override public String getLabel() { return label; }

    public void setLabel(String label) { this.label = label; }

    @Override public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    @Override public String getHtmlText() { return htmlText; }

    public void setHtmlText(String htmlText) { this.htmlText = htmlText; }

    @Override public LocalDateTime getRegistered() { return registered; }

    @Override public LocalDateTime getUpdated() { return updated; }

    public void setUpdated(LocalDateTime updated) { this.updated = updated; }

    public boolean getRemovePending() { return removePending; }

    public void setRemovePending(boolean removePending) { this.removePending = removePending; }

    public int getOrderIndex() { return orderIndex; }

    public void setOrderIndex(int orderIndex) { this.orderIndex = orderIndex; }

    @Override public int getCopyCount() { return copyCount; }

    public void setCopyCount(int copyCount) { this.copyCount = copyCount; }

    public int i() { return id; }

    public String d() { return mimeType; }

    public String c() { return label; }

    public String f() { return text; }

    public String b() { return htmlText; }

    public LocalDateTime e() { return registered; }

    public LocalDateTime g() { return updated; }

    public boolean l() { return removePending; }

    public int k() { return orderIndex; }

    public int a() { return copyCount; }

    public String j() { return intent; }

    public String m() { return uri; }

    public boolean h() { return fromService; }
}
