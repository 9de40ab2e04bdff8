// Thin class under a minified name: androidx.room.migration.Migration (room-runtime).
package h1;

import androidx.room.migration.Migration;

public abstract class b_2 extends Migration {
    public b_2(int startVersion, int endVersion) { super(startVersion, endVersion); }
}
