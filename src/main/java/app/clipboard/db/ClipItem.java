package app.clipboard.db;

import java.time.LocalDateTime;

/**
 * What a clipboard item and a memo have in common (the detail screen shows either one).
 */
public abstract class ClipItem {
    public abstract String getMimeType();

    public abstract String getLabel();

    public abstract String getText();

    public abstract String getHtmlText();

    public abstract LocalDateTime getRegistered();

    public abstract LocalDateTime getUpdated();

    public abstract int getCopyCount();
}
