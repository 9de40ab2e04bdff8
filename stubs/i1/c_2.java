// Thin class under a minified name: androidx.room.util.DBUtil (room-runtime).
package i1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

public final class c_2 {
    private c_2() {}

    /** dropFtsSyncTriggers */
    public static void a(j1.b_2 db) { DBUtil.dropFtsSyncTriggers(db.d); }

    /** query */
    public static Cursor b(g1.s_2 db, g1.u_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.q, maybeCopy, signal);
    }
}
