// Thin class under a minified name: androidx.sqlite.db.SupportSQLiteStatement (sqlite), wrapped.
package j1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement s;

    public f_2(SupportSQLiteStatement s) { this.s = s; }

    /** bindLong */
    public void w(int index, long value) { s.bindLong(index, value); }

    /** bindNull */
    public void l(int index) { s.bindNull(index); }

    /** bindString */
    public void h(int index, String value) { s.bindString(index, value); }

    /** executeUpdateDelete */
    public int j() { return s.executeUpdateDelete(); }
}
