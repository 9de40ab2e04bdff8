// Thin class under a minified name: androidx.sqlite.db.SupportSQLiteOpenHelper (sqlite), wrapped, with its
// Factory (a_2) and Configuration (b_2).
package j1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 {
    public final SupportSQLiteOpenHelper h;

    public c_2(SupportSQLiteOpenHelper h) { this.h = h; }

    /** SupportSQLiteOpenHelper.Factory */
    public static final class a_2 {
        public final SupportSQLiteOpenHelper.Factory f;

        public a_2(SupportSQLiteOpenHelper.Factory f) { this.f = f; }

        /** create */
        public c_2 a(b_2 configuration) { return new c_2(f.create(configuration.c)); }
    }

    /** SupportSQLiteOpenHelper.Configuration */
    public static final class b_2 {
        public final SupportSQLiteOpenHelper.Configuration c;

        public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
            c = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
                    .noBackupDirectory(useNoBackupDirectory).build();
        }
    }
}
