/*
 * Upgrades the schema from version 7 to 8 by adding two text columns to SCAN and two integer
 * columns to STATISTIK.
 */
package de.jalbetro.gfi.prueferapplib.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Respresents the Migration from DB-Version 7 to 8.
 */
public final class AppDatabaseMigration_7_8 extends Migration {
    public AppDatabaseMigration_7_8() {
        super(7, 8);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The NOT NULL columns need a non-null default on a filled table, so existing SCAN rows
        // receive an empty string.
        database.execSQL("alter table SCAN add column AUFGABEN_NR TEXT NOT NULL DEFAULT '';");
        database.execSQL("alter table SCAN add column AUFGABE_ID TEXT NOT NULL DEFAULT '';");

        // These columns have no default, so STATISTIK rows from before the upgrade hold null in
        // both.
        database.execSQL("alter table STATISTIK add column " +
                "ANZAHL_AUFGABEN_BEWERTUNGEN INTEGER;");
        database.execSQL("alter table STATISTIK add column " +
                "ANZAHL_AUFGABEN_ERGEBNISSE INTEGER;");
    }
}
