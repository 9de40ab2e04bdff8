// Thin class under a minified name: androidx.room.EntityInsertionAdapter (room-runtime).
package g1;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class l_2<T> extends EntityInsertionAdapter<T> {
    public l_2(s_2 database) { super(database); }

    /** createQuery */
    public abstract String c();

    /** bind */
    public abstract void e(j1.f_2 statement, T entity);

    @Override protected String createQuery() { return c(); }

    @Override protected void bind(SupportSQLiteStatement statement, T entity) { e(new j1.f_2(statement), entity); }

    /** insert */
    public final void f(Iterable<? extends T> entities) { insert(entities); }

    /** insertAndReturnId */
    public final long h(T entity) { return insertAndReturnId(entity); }
}
