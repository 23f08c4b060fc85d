/*
 * Builds the app's Room SQLite database and hands out one DAO per table area, so callers reach
 * stored data only through the instance that create returns. Before any DAO runs, Room upgrades an
 * older file on the device by chaining the registered migration objects, which are named for steps
 * 1→2 through 7→8. For example, a file at version 3 would pass through the 3_4 step and each later
 * step in turn.
 */
package de.jalbetro.gfi.prueferapplib.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import de.jalbetro.gfi.prueferapplib.database.migration.AppDatabaseMigration_1_2;
import de.jalbetro.gfi.prueferapplib.database.migration.AppDatabaseMigration_2_3;
import de.jalbetro.gfi.prueferapplib.database.migration.AppDatabaseMigration_3_4;
import de.jalbetro.gfi.prueferapplib.database.migration.AppDatabaseMigration_4_5;
import de.jalbetro.gfi.prueferapplib.database.migration.AppDatabaseMigration_5_6;
import de.jalbetro.gfi.prueferapplib.database.migration.AppDatabaseMigration_6_7;
import de.jalbetro.gfi.prueferapplib.database.migration.AppDatabaseMigration_7_8;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Each call builds a new database object over the same file. Room must find a chain of
     * registered migrations from the stored version to the schema version. No destructive fallback
     * is set, so if no chain fits, opening the database fails instead of wiping the data.
     */
    public static AppDatabase create(Context context) {
        // The file name decides where the data lives. If it changes, the app opens a new empty
        // file and leaves the existing data behind.
        return Room.databaseBuilder(context, AppDatabase.class, "ihk-pruefer-app.db")
                   .addMigrations(new AppDatabaseMigration_1_2(),
                                  new AppDatabaseMigration_2_3(),
                                  new AppDatabaseMigration_3_4(),
                                  new AppDatabaseMigration_4_5(),
                                  new AppDatabaseMigration_5_6(),
                                  new AppDatabaseMigration_6_7(),
                                  new AppDatabaseMigration_7_8())
                   .build();
    }

    /**
     * Room implements these abstract accessors for the built instance. Each one returns a DAO that
     * works on this database's connection.
     */
    public abstract BerufDao berufDao();
    public abstract ScanDao scanDao();
    public abstract ScanCommentDao scanCommentDao();
    public abstract FachAufgabenDao fachAufgabenDao();
    public abstract PrueflingFeldDao prueflingFeldDao();
    public abstract ExceptionDao exceptionDao();
    public abstract MessageDao messageDao();
    public abstract TerminDao terminDao();
    public abstract IhkDao ihkDao();
    public abstract IhkEinstellungenDao ihkEinstellungenDao();
    public abstract FachDao fachDao();
    public abstract AufgabeDao aufgabeDao();
    public abstract StatistikDao statistikDao();
    public abstract PrueferKammerDao prueferKammerDao();
    public abstract PrueflingDao prueflingDao();
    public abstract PrueferGruppeDao prueferGruppeDao();
    public abstract PrueferAnzeigenDao prueferAnzeigenDao();
}
