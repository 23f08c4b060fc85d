/*
 * Upgrades the schema from version 4 to 5. It adds columns to FACH, AUFGABE, PRUEFLING_FELD,
 * PRUEFER_GRUPPE and PRUEFLING, and creates the PRUEFER_ANZEIGEN table with two indexes. The
 * statements run in order on the database handle Room passes in, as one step of Room's version
 * chain.
 */
package de.jalbetro.gfi.prueferapplib.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Respresents the Migration from DB-Version 4 to 5.
 */
public final class AppDatabaseMigration_4_5 extends Migration {
    public AppDatabaseMigration_4_5() {
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // These TEXT columns default to an empty string, so existing FACH rows hold '' rather than
        // null, but the columns stay nullable because no NOT NULL is given.
        database.execSQL("alter table FACH add column FACH_GESAMTPUNKTZAHL TEXT default('');");
        database.execSQL("alter table FACH add column FACH_FAKTOR TEXT default('');");
        database.execSQL("alter table FACH add column FACH_DIVISOR TEXT default('');");
        // The NOT NULL integer columns need default(0) for SQLite to add them to a table that may
        // already hold rows.
        database.execSQL("alter table FACH add column ANZAHL_AUFGABEN INTEGER not null default(0);");
        database.execSQL("alter table FACH add column ABWAHL INTEGER not null default(0);");
        database.execSQL("alter table FACH add column UNBEANTWORTET INTEGER not null default(0);");
        database.execSQL("alter table FACH add column UNLESERLICH INTEGER not null default(0);");
        database.execSQL("alter table FACH add column ANZAHL_ABWAHL INTEGER not null default(0);");
        database.execSQL("alter table FACH add column MAX_ABWEICHENDE_PUNKTZAHL TEXT default('');");

        // FAKTOR has no default, so it is null in every AUFGABE row that exists at upgrade time.
        database.execSQL("alter table AUFGABE add column FAKTOR TEXT;");
        database.execSQL("alter table AUFGABE add column IMMER_RICHTIG INTEGER not null default(0);");

        database.execSQL("alter table PRUEFLING_FELD add column IMMER_RICHIG INTEGER not null default(0);");

        // Existing groups get GRUPPETYP 'normal' and BEWERTUNGEN_ERLAUBT 1.
        // BEWERTUNG_ABSCHLIESSBAR and MAX_ABWEICHENDE_PUNKTZAHL_PRUEFEN start at 0.
        database.execSQL("alter table PRUEFER_GRUPPE add column GRUPPETYP TEXT not null default('normal');");
        database.execSQL("alter table PRUEFER_GRUPPE add column BEWERTUNG_ABSCHLIESSBAR INTEGER not null default(0);");
        database.execSQL("alter table PRUEFER_GRUPPE add column BEWERTUNGEN_ERLAUBT INTEGER not null default(1);");
        database.execSQL("alter table PRUEFER_GRUPPE add column MAX_ABWEICHENDE_PUNKTZAHL_PRUEFEN INTEGER not null default(0);");

        // With AUTOINCREMENT, SQLite never reuses an id, even after rows are deleted. The two
        // indexes below cover lookups by PRUEFUNGSGRUPPE_ID and by PRUEFLING_ID.
        database.execSQL("CREATE TABLE IF NOT EXISTS PRUEFER_ANZEIGEN (" +
            "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "PRUEFUNGSGRUPPE_ID TEXT NOT NULL, " +
            "PRUEFLING_ID TEXT NOT NULL, " +
            "PRUEFER_KAMMER_ID TEXT NOT NULL, " +
            "SELBST INTEGER NOT NULL, " +
            "REIHENFOLGE INTEGER NOT NULL" +
            ");");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_PRUEFER_ANZEIGEN_PRUEFUNGSGRUPPE_ID " +
            "ON PRUEFER_ANZEIGEN (PRUEFUNGSGRUPPE_ID);");
        database.execSQL("CREATE INDEX IF NOT EXISTS index_PRUEFER_ANZEIGEN_PRUEFLING_ID " +
            "ON PRUEFER_ANZEIGEN (PRUEFLING_ID);");

        // Neither column has a default, so PRUEFLING rows stored before the upgrade have null in
        // VORNAME and NACHNAME.
        database.execSQL("alter table PRUEFLING add column VORNAME TEXT;");
        database.execSQL("alter table PRUEFLING add column NACHNAME TEXT;");
    }
}
