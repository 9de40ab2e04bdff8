// Thin class under a minified name: androidx.room.migration.AutoMigrationSpec (room-runtime).
package h1;

import androidx.room.migration.AutoMigrationSpec;

public interface a_2 extends AutoMigrationSpec {
}
