package app.clipboard.db;

import java.time.LocalDateTime;

/**
 * The database's type converters: a LocalDateTime is stored as its ISO text, which sorts in time
 * order.
 */
public final class Converters {
    public String fromDateTime(LocalDateTime dateTime) {
        return dateTime == null ? null : dateTime.toString();
    }

    public LocalDateTime toDateTime(String text) {
        return text == null ? null : LocalDateTime.parse(text);
    }
}
