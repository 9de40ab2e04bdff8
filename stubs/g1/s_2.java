// Thin class under a minified name: androidx.room.RoomDatabase (room-runtime), its minified hooks mapped.
package g1;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class s_2 extends RoomDatabase {
    /** mDatabase as the generated code sees it. */
    public volatile j1.b_2 a;
    /** The invalidation tracker; set while RoomDatabase's constructor runs, so no initializer. */
    public q_2 e;
    /** mCallbacks: none are registered by the builder. */
    public List<b_2> g;

    /** RoomDatabase.Callback (a = onOpen). */
    public abstract static class b_2 {
        public void a(j1.b_2 db) {}
    }

    public abstract j1.c_2 d(i config);

    public abstract q_2 c();

    public abstract Map<Class<?>, List<Class<?>>> g();

    public abstract Set<Class<? extends h1.a_2>> f();

    public abstract List<h1.b_2> e(Map<Class<? extends h1.a_2>, h1.a_2> autoMigrationSpecsMap);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { return d(new i(config)).h; }

    @Override
    protected InvalidationTracker createInvalidationTracker() { return e = c(); }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() { return g(); }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() { return (Set) f(); }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) { return (List) e((Map) specs); }

    /** assertNotSuspendingTransaction */
    public void a() { assertNotSuspendingTransaction(); }

    /** beginTransaction */
    public void i() { beginTransaction(); }

    /** endTransaction */
    public void j() { endTransaction(); }

    /** setTransactionSuccessful */
    public void n() { setTransactionSuccessful(); }

    /** internalInitInvalidationTracker; Room's own mDatabase is set here too. */
    public void k(j1.b_2 db) {
        mDatabase = db.d;
        internalInitInvalidationTracker(db.d);
    }
}
