/*
 * Upgrades the schema from version 6 to 7. It creates the SCAN and SCAN_COMMENT tables with their
 * indexes, then adds one column to FACH and two to PRUEFER_GRUPPE.
 */
package de.jalbetro.gfi.prueferapplib.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Respresents the Migration from DB-Version 6 to 7.
 */
public final class AppDatabaseMigration_6_7 extends Migration {
    public AppDatabaseMigration_6_7() {
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // SCAN is keyed by SCAN_ID and PRUEFLING_ID together, so the same SCAN_ID can appear once
        // for each PRUEFLING_ID.
        database.execSQL("CREATE TABLE IF NOT EXISTS SCAN (" +
                "SCAN_ID TEXT NOT NULL, " +
                "PRUEFLING_ID TEXT NOT NULL, " +
                "KNR INTEGER NOT NULL, " +
                "NAME TEXT NOT NULL, " +
                "LAENGE_SCAN INTEGER NOT NULL, " +
                "LAENGE_VORSCHAU INTEGER NOT NULL, " +
                "SEITE INTEGER NOT NULL, " +
                "SEITE_INFO TEXT, " +
                "DOWNLOADTIME INTEGER NOT NULL, " +
                "PRIMARY KEY(SCAN_ID, PRUEFLING_ID)" +
                ")");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_SCAN_PRUEFLING_ID ON SCAN (PRUEFLING_ID)");

        // SCAN_COMMENT is keyed by UNIQUE_ID alone, so many rows may share a SCAN_ID; the index
        // below speeds up lookups by that column.
        database.execSQL("CREATE TABLE IF NOT EXISTS SCAN_COMMENT (" +
                "SCAN_ID TEXT NOT NULL, " +
                "PRUEFER_KAMMER_ID TEXT NOT NULL, " +
                "PRUEFLING_ID TEXT NOT NULL, " +
                "KNR INTEGER NOT NULL, " +
                "UNIQUE_ID TEXT NOT NULL, " +
                "KOMMENTAR TEXT, " +
                "ERSTELLT_AM INTEGER NOT NULL, " +
                "REIHENFOLGE INTEGER NOT NULL, " +
                "SELBST INTEGER NOT NULL, " +
                "MODIFIED INTEGER NOT NULL, " +
                "PRIMARY KEY(UNIQUE_ID)" +
                ")");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_SCAN_COMMENT_SCAN_ID ON SCAN_COMMENT (SCAN_ID)");

        // A separate index on MODIFIED serves queries that filter or sort by that column.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_SCAN_COMMENT_MODIFIED ON SCAN_COMMENT (MODIFIED)");

        // KOMMASTELLEN is nullable and has no default, so existing FACH rows get null.
        database.execSQL("alter table FACH add column KOMMASTELLEN INTEGER;");

        // Both new flags default to 1, so existing groups start with them set.
        database.execSQL("alter table PRUEFER_GRUPPE add column ERGEBNISSE_ERLAUBT INTEGER not null default(1);");
        database.execSQL("alter table PRUEFER_GRUPPE add column ERGEBNISSE_VORBELEGEN INTEGER not null default(1);");
    }
}
