/*
 * Upgrades the schema from version 2 to 3 by adding a TERMIN_ID text column to PRUEFER.
 */
package de.jalbetro.gfi.prueferapplib.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Respresents the Migration from DB-Version 2 to 3.
 */
public final class AppDatabaseMigration_2_3 extends Migration {
    public AppDatabaseMigration_2_3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The column has no NOT NULL and no default, so rows stored before the upgrade hold null.
        database.execSQL("alter table PRUEFER add column TERMIN_ID TEXT;");
    }
}
