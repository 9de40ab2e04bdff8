// Thin class under a minified name: androidx.sqlite.db.SupportSQLiteDatabase (sqlite), wrapped.
package j1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {
    public final SupportSQLiteDatabase d;

    public b_2(SupportSQLiteDatabase d) { this.d = d; }

    /** execSQL */
    public void g(String sql) { d.execSQL(sql); }
}
