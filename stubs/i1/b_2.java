// Thin class under a minified name: androidx.room.util.CursorUtil (room-runtime).
package i1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {}

    /** getColumnIndexOrThrow */
    public static int a(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
