// Thin class under a minified name: androidx.room.EntityDeletionOrUpdateAdapter (room-runtime).
package g1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class k_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public k_2(s_2 database) { super(database); }

    /** createQuery */
    public abstract String c();

    /** bind */
    public abstract void e(j1.f_2 statement, T entity);

    @Override protected String createQuery() { return c(); }

    @Override protected void bind(SupportSQLiteStatement statement, T entity) { e(new j1.f_2(statement), entity); }

    /** handle */
    public final int f(T entity) { return handle(entity); }

    /** handleMultiple */
    public final int g(Iterable<? extends T> entities) { return handleMultiple(entities); }
}
