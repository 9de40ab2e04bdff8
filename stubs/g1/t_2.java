// Thin class under a minified name: androidx.room.RoomOpenHelper (room-runtime) with its Delegate and ValidationResult.
package g1;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class t_2 extends RoomOpenHelper {
    public t_2(i config, a_2 delegate, String identityHash, String legacyHash) {
        super(config.d, delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) { super(version); }

        public abstract void a(j1.b_2 db);
        public abstract void b(j1.b_2 db);
        public abstract void c(j1.b_2 db);
        public abstract void d(j1.b_2 db);
        public abstract void e(j1.b_2 db);
        public abstract void f(j1.b_2 db);
        public abstract b_2 g(j1.b_2 db);

        @Override public void createAllTables(SupportSQLiteDatabase db) { a(new j1.b_2(db)); }
        @Override public void dropAllTables(SupportSQLiteDatabase db) { b(new j1.b_2(db)); }
        @Override public void onCreate(SupportSQLiteDatabase db) { c(new j1.b_2(db)); }
        @Override public void onOpen(SupportSQLiteDatabase db) { d(new j1.b_2(db)); }
        @Override public void onPostMigrate(SupportSQLiteDatabase db) { e(new j1.b_2(db)); }
        @Override public void onPreMigrate(SupportSQLiteDatabase db) { f(new j1.b_2(db)); }
        @Override public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) { return g(new j1.b_2(db)); }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) { super(isValid, expectedFoundMsg); }
    }
}
