/*
 * Upgrades the schema from version 5 to 6 by creating the STATISTIK table. It then builds a
 * single-column index on every column except the two key columns, PRUEFLING_ID and AUFGABE_ID.
 * Because the table is new, no existing data is touched; the eleven index statements only prepare
 * lookups on the remaining columns.
 */
package de.jalbetro.gfi.prueferapplib.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Respresents the Migration from DB-Version 5 to 6.
 */
public final class AppDatabaseMigration_5_6 extends Migration {
    public AppDatabaseMigration_5_6() {
        super(5, 6);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The key allows one row per PRUEFLING_ID and AUFGABE_ID pair. BASIS_BERUFS_NR and
        // BASIS_FACH_NR are the only nullable columns, so every other value must be supplied on
        // insert.
        database.execSQL("CREATE TABLE IF NOT EXISTS STATISTIK (" +
                "PRUEFLING_ID TEXT NOT NULL, " +
                "AUFGABE_ID TEXT NOT NULL, " +
                "KNR INTEGER NOT NULL, " +
                "BERUFS_NR INTEGER NOT NULL, " +
                "FACH_NR INTEGER NOT NULL, " +
                "BASIS_BERUFS_NR INTEGER, " +
                "BASIS_FACH_NR INTEGER, " +
                "TERMIN_ID TEXT NOT NULL, " +
                "BILDUNG TEXT NOT NULL, " +
                "VORSITZENDER INTEGER NOT NULL, " +
                "ANZAHL_AUFGABEN INTEGER NOT NULL, " +
                "ANZAHL_BEWERTUNGEN INTEGER NOT NULL, " +
                "ANZAHL_ERGEBNISSE INTEGER NOT NULL, " +
                "PRIMARY KEY(PRUEFLING_ID, AUFGABE_ID)" +
                ")");
        // Index names follow the index_<TABLE>_<COLUMN> pattern. Room compares tables and their
        // indexes with the entity definitions after migrating, so a name or column that differs
        // here makes opening the database fail.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_STATISTIK_KNR ON STATISTIK (KNR);");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_STATISTIK_BERUFS_NR ON STATISTIK (BERUFS_NR);");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_STATISTIK_FACH_NR ON STATISTIK (FACH_NR);");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_STATISTIK_BASIS_BERUFS_NR ON STATISTIK (BASIS_BERUFS_NR);");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_STATISTIK_BASIS_FACH_NR ON STATISTIK (BASIS_FACH_NR);");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_STATISTIK_TERMIN_ID ON STATISTIK (TERMIN_ID);");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_STATISTIK_BILDUNG ON STATISTIK (BILDUNG);");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_STATISTIK_VORSITZENDER ON STATISTIK (VORSITZENDER);");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_STATISTIK_ANZAHL_AUFGABEN ON STATISTIK (ANZAHL_AUFGABEN);");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_STATISTIK_ANZAHL_BEWERTUNGEN ON STATISTIK (ANZAHL_BEWERTUNGEN);");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_STATISTIK_ANZAHL_ERGEBNISSE ON STATISTIK (ANZAHL_ERGEBNISSE);");
    }
}
