// Thin class under a minified name: androidx.room.DatabaseConfiguration (room-runtime), wrapped.
package g1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class i {
    public final j1.c_2.a_2 a;
    public final Context b;
    public final String c;
    public final DatabaseConfiguration d;

    public i(DatabaseConfiguration config) {
        d = config;
        a = new j1.c_2.a_2(config.sqliteOpenHelperFactory);
        b = config.context;
        c = config.name;
    }
}
