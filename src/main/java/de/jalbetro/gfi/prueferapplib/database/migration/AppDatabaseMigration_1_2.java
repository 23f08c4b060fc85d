/*
 * Upgrades the Room database schema from version 1 to 2. It adds three integer columns to
 * PRUEFLING_FELD and to AUFGABE, then creates the FACH_AUFGABEN table with an index on BERUFS_NR.
 * Room calls migrate when it opens a version-1 database and checks the resulting schema against
 * its entity definitions.
 */
package de.jalbetro.gfi.prueferapplib.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Respresents the Migration from DB-Version 1 to 2.
 */
public final class AppDatabaseMigration_1_2 extends Migration {
    public AppDatabaseMigration_1_2() {
        // Passing 1 and 2 lets Room chain this step with later ones; for example, a version-1
        // database opened as version 3 runs 1→2 and then 2→3.
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // SQLite only accepts adding a NOT NULL column when it has a non-null default, so
        // default(0) is required, and every existing row reads 0 here.
        database.execSQL("alter table PRUEFLING_FELD add column ABWAHL INTEGER not null default(0);");
        database.execSQL("alter table PRUEFLING_FELD add column UNBEANTWORTET INTEGER not null default(0);");
        database.execSQL("alter table PRUEFLING_FELD add column UNLESERLICH INTEGER not null default(0);");

        database.execSQL("alter table AUFGABE add column ABWAHL INTEGER not null default(0);");
        database.execSQL("alter table AUFGABE add column UNBEANTWORTET INTEGER not null default(0);");
        database.execSQL("alter table AUFGABE add column UNLESERLICH INTEGER not null default(0);");

        // The composite key allows one row per TERMIN_ID, BERUFS_NR and FACH_NR triple.
        database.execSQL("CREATE TABLE IF NOT EXISTS FACH_AUFGABEN (" +
            "  TERMIN_ID TEXT NOT NULL, " +
            "  BERUFS_NR INTEGER NOT NULL, " +
            "  FACH_NR INTEGER NOT NULL, " +
            "  ANZAHL_AUFGABEN INTEGER NOT NULL, " +
            "  ABWAHL INTEGER NOT NULL, " +
            "  UNBEANTWORTET INTEGER NOT NULL, " +
            "  UNLESERLICH INTEGER NOT NULL, " +
            "  ANZAHL_ABWAHL INTEGER NOT NULL, " +
            "  PRIMARY KEY(TERMIN_ID, BERUFS_NR, FACH_NR)" +
            ");");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_FACH_AUFGABEN_BERUFS_NR ON FACH_AUFGABEN (BERUFS_NR)");
    }
}
