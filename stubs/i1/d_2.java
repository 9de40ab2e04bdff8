// Thin class under a minified name: androidx.room.util.TableInfo (room-runtime, final: wrapped) with Column, ForeignKey, Index.
package i1;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class d_2 {
    public final TableInfo t;

    private d_2(TableInfo t) { this.t = t; }

    public d_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_3> indices) {
        Map<String, TableInfo.Column> c = new HashMap<>();
        columns.forEach((k, v) -> c.put(k, v.c));
        Set<TableInfo.ForeignKey> f = new HashSet<>();
        foreignKeys.forEach(v -> f.add(v.f));
        Set<TableInfo.Index> x = new HashSet<>();
        indices.forEach(v -> x.add(v.x));
        t = new TableInfo(name, c, f, x);
    }

    /** read */
    public static d_2 a(j1.b_2 db, String tableName) { return new d_2(TableInfo.read(db.d, tableName)); }

    @Override public boolean equals(Object other) { return other instanceof d_2 && t.equals(((d_2) other).t); }

    @Override public int hashCode() { return t.hashCode(); }

    @Override public String toString() { return t.toString(); }

    /** TableInfo.Column */
    public static final class a_2 {
        public final TableInfo.Column c;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            c = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.ForeignKey */
    public static final class b_2 {
        public final TableInfo.ForeignKey f;

        public b_2(TableInfo.ForeignKey f) { this.f = f; }
    }

    /** TableInfo.Index */
    public static final class d_3 {
        public final TableInfo.Index x;

        public d_3(TableInfo.Index x) { this.x = x; }
    }
}
