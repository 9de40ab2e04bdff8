// Thin class under a minified name: androidx.room.CoroutinesRoom (room-ktx).
package g1;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

public final class h_2 {
    private h_2() {}

    /** execute */
    public static <R> Object h(s_2 db, boolean inTransaction, Callable<R> callable, c6.d_2<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, callable, continuation);
    }

    /** execute with a CancellationSignal */
    public static <R> Object g(s_2 db, boolean inTransaction, CancellationSignal signal, Callable<R> callable, c6.d_2<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }

    /** createFlow */
    public static <R> t6.b_2<R> f(s_2 db, boolean inTransaction, String[] tableNames, Callable<R> callable) {
        return t6.b_2.of(CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable));
    }
}
