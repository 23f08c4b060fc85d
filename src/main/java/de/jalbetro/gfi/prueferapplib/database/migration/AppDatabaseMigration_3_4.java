/*
 * Upgrades the schema from version 3 to 4 by creating the IHK_EINSTELLUNGEN2 table, keyed by KNR
 * and TERMIN_ID.
 */
package de.jalbetro.gfi.prueferapplib.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Respresents the Migration from DB-Version 3 to 4.
 */
public final class AppDatabaseMigration_3_4 extends Migration {
    public AppDatabaseMigration_3_4() {
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // ID is not part of the primary key, so uniqueness comes only from the KNR and TERMIN_ID
        // pair.
        database.execSQL("CREATE TABLE IF NOT EXISTS IHK_EINSTELLUNGEN2 (" +
                "ID TEXT NOT NULL, " +
                "TERMIN_ID TEXT NOT NULL, " +
                "KNR INTEGER NOT NULL, " +
                "AUTO_MITTELWERT INTEGER NOT NULL, " +
                "PRUEFUNG_PROZ_DIFFERENZ INTEGER NOT NULL, " +
                "PRUEFUNG_PROZ_DIFFERENZ_WERT TEXT, " +
                "PRIMARY KEY(KNR, TERMIN_ID))");
        // The 1→2 step already creates this index, and IF NOT EXISTS makes the statement do
        // nothing when the index is present.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_FACH_AUFGABEN_BERUFS_NR ON FACH_AUFGABEN (BERUFS_NR)");
    }
}
