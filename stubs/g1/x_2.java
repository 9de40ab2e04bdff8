// Thin class under a minified name: androidx.room.SharedSQLiteStatement (room-runtime); its private
// lock (a) and cached statement (c) are read by the generated code's inlined release, so they are kept here.
package g1;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class x_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile j1.f_2 c;
    public final s_2 b;

    public x_2(s_2 database) { b = database; }

    /** createQuery */
    public abstract String c();

    /** acquire */
    public j1.f_2 a() {
        b.assertNotMainThread();
        if (!a.compareAndSet(false, true)) return new j1.f_2(b.compileStatement(c()));
        if (c == null) c = new j1.f_2(b.compileStatement(c()));
        return c;
    }

    /** release */
    public void d(j1.f_2 statement) {
        if (statement == c) a.set(false);
    }
}
