// Thin class under a minified name: androidx.room.RoomSQLiteQuery (room-runtime, final: wrapped).
package g1;

import androidx.room.RoomSQLiteQuery;

public final class u_2 {
    public final RoomSQLiteQuery q;

    private u_2(RoomSQLiteQuery q) { this.q = q; }

    /** acquire */
    public static u_2 e(String sql, int argumentCount) { return new u_2(RoomSQLiteQuery.acquire(sql, argumentCount)); }

    /** bindLong */
    public void w(int index, long value) { q.bindLong(index, value); }

    /** bindNull */
    public void l(int index) { q.bindNull(index); }

    /** bindString */
    public void h(int index, String value) { q.bindString(index, value); }

    /** release */
    public void i() { q.release(); }
}
