package androidx.appcompat.widget;

import java.time.LocalDateTime;

/**
 * The database's type converters: a LocalDateTime is stored as its ISO text, which sorts in time
 * order.
 */
public final class p_2 {
    public String c(LocalDateTime dateTime) {
        return dateTime == null ? null : dateTime.toString();
    }

    public LocalDateTime e(String text) {
        return text == null ? null : LocalDateTime.parse(text);
    }
}
