/*
 * Builds and checks the SQLite schema behind AppDatabase and hands out the data access objects
 * that read and write it. createOpenHelper wires a RoomOpenHelper delegate whose callbacks do four
 * jobs: create the seventeen tables and their indices on a fresh file, drop them on a destructive
 * upgrade, switch on foreign keys on every open, and compare each live table with the expected
 * layout. createInvalidationTracker lists the same seventeen tables so observers hear about
 * changes. clearAllTables empties them all in one transaction. Each DAO getter creates its
 * implementation once, lazily, and caches it in a volatile field guarded by the database object's
 * own lock.
 */
package de.jalbetro.gfi.prueferapplib.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDatabase: the abstract DAO accessors of the parent are implemented at the end of the
 * class, each backed by one cached field below, while schema creation and checking sit in
 * createOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached IhkDao, null until ihkDao() first runs. It is volatile so that a thread reading it
  // outside the lock in ihkDao() sees a fully built object rather than a partly initialised one.
  private volatile IhkDao _ihkDao;

  // Filled on first call of ihkEinstellungenDao(), under the same double-checked rule as _ihkDao.
  private volatile IhkEinstellungenDao _ihkEinstellungenDao;

  // Filled on first call of terminDao(); it stays null until then and is never reset afterwards.
  private volatile TerminDao _terminDao;

  // Filled on first call of berufDao(), following the same volatile and lock rule.
  private volatile BerufDao _berufDao;

  // Filled on first call of fachDao(); only the getter writes it, inside synchronized(this).
  private volatile FachDao _fachDao;

  // Filled on first call of prueflingDao(), which reads it once without the lock and once with it.
  private volatile PrueflingDao _prueflingDao;

  // Filled on first call of prueflingFeldDao(); volatile so the unlocked read in that getter is
  // sound.
  private volatile PrueflingFeldDao _prueflingFeldDao;

  // Filled on first call of aufgabeDao(), and shared by every later caller of that getter.
  private volatile AufgabeDao _aufgabeDao;

  // Filled on first call of prueferKammerDao(), under the same once-only creation as the other DAO
  // fields.
  private volatile PrueferKammerDao _prueferKammerDao;

  // Filled on first call of prueferGruppeDao(); the lock is this database object.
  private volatile PrueferGruppeDao _prueferGruppeDao;

  // Filled on first call of exceptionDao(), then handed out unchanged.
  private volatile ExceptionDao _exceptionDao;

  // Filled on first call of statistikDao(), following the double-checked pattern.
  private volatile StatistikDao _statistikDao;

  // Filled on first call of messageDao(); only that getter assigns it.
  private volatile MessageDao _messageDao;

  // Filled on first call of fachAufgabenDao(), under the same lock as the other getters.
  private volatile FachAufgabenDao _fachAufgabenDao;

  // Filled on first call of prueferAnzeigenDao(), once per database instance.
  private volatile PrueferAnzeigenDao _prueferAnzeigenDao;

  // Filled on first call of scanDao(); volatile so it is published safely to other threads.
  private volatile ScanDao _scanDao;

  // Filled on first call of scanCommentDao(), the last of the seventeen cached DAOs.
  private volatile ScanCommentDao _scanCommentDao;

  // Builds the SupportSQLiteOpenHelper that opens the file and routes its lifecycle events
  // (create, upgrade, open) into the delegate defined inline below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 8 is the schema version, which RoomOpenHelper compares with the
    // version stored in the file to choose between create, upgrade or a plain open. The two
    // strings passed after the delegate are the identity hash and a legacy hash. The first must
    // equal the value createAllTables writes into room_master_table, or opening an existing file
    // fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs the DDL for a new or just-wiped file. Every statement uses IF NOT EXISTS, so running
      // it over tables that already exist leaves them and their rows alone instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IHK is keyed by KNR alone; BEZEICHNUNG is the only other column and may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IHK` (`KNR` INTEGER NOT NULL, `BEZEICHNUNG` TEXT, PRIMARY KEY(`KNR`))");
        // TERMIN uses a three-part key (ID, BERUFS_NR, FACH_NR), so one ID may appear once for
        // each BERUFS_NR and FACH_NR pair. JAHR is required while QUARTAL, MONAT, WOCHE and TAG
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TERMIN` (`ID` TEXT NOT NULL, `BILDUNG` TEXT NOT NULL, `AUSW_GES` TEXT NOT NULL, `BERUFS_NR` INTEGER NOT NULL, `FACH_NR` INTEGER NOT NULL, `JAHR` INTEGER NOT NULL, `QUARTAL` INTEGER, `MONAT` INTEGER, `WOCHE` INTEGER, `TAG` INTEGER, `BEZEICHNUNG` TEXT, PRIMARY KEY(`ID`, `BERUFS_NR`, `FACH_NR`))");
        // Single-column indices on TERMIN. onValidateSchema expects exactly these three names, so
        // renaming one here without changing the check makes validation report a mismatch.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TERMIN_BILDUNG` ON `TERMIN` (`BILDUNG`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TERMIN_BERUFS_NR` ON `TERMIN` (`BERUFS_NR`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TERMIN_FACH_NR` ON `TERMIN` (`FACH_NR`)");
        // BERUF's key combines TERMIN_ID, AUSW_GES and BERUFS_NR. BASIS_BERUFS_NR is its only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BERUF` (`TERMIN_ID` TEXT NOT NULL, `BILDUNG` TEXT NOT NULL, `AUSW_GES` TEXT NOT NULL, `BERUFS_NR` INTEGER NOT NULL, `BASIS_BERUF` INTEGER NOT NULL, `BASIS_BERUFS_NR` INTEGER, `BEZEICHNUNG` TEXT NOT NULL, PRIMARY KEY(`TERMIN_ID`, `AUSW_GES`, `BERUFS_NR`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BERUF_BASIS_BERUFS_NR` ON `BERUF` (`BASIS_BERUFS_NR`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BERUF_BILDUNG` ON `BERUF` (`BILDUNG`)");
        // FACH has nineteen columns keyed by TERMIN_ID, BERUFS_NR and FACH_NR.
        // FACH_GESAMTPUNKTZAHL, FACH_FAKTOR, FACH_DIVISOR and MAX_ABWEICHENDE_PUNKTZAHL are stored
        // as TEXT, so any arithmetic on them happens outside SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FACH` (`TERMIN_ID` TEXT NOT NULL, `BILDUNG` TEXT NOT NULL, `AUSW_GES` TEXT NOT NULL, `BERUFS_NR` INTEGER NOT NULL, `FACH_NR` INTEGER NOT NULL, `BASIS_FACH` INTEGER NOT NULL, `BASIS_BERUFS_NR` INTEGER, `BASIS_FACH_NR` INTEGER, `BEZEICHNUNG` TEXT, `FACH_GESAMTPUNKTZAHL` TEXT, `FACH_FAKTOR` TEXT, `FACH_DIVISOR` TEXT, `ANZAHL_AUFGABEN` INTEGER NOT NULL, `ABWAHL` INTEGER NOT NULL, `UNBEANTWORTET` INTEGER NOT NULL, `UNLESERLICH` INTEGER NOT NULL, `ANZAHL_ABWAHL` INTEGER NOT NULL, `MAX_ABWEICHENDE_PUNKTZAHL` TEXT, `KOMMASTELLEN` INTEGER, PRIMARY KEY(`TERMIN_ID`, `BERUFS_NR`, `FACH_NR`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FACH_BILDUNG` ON `FACH` (`BILDUNG`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FACH_AUSW_GES` ON `FACH` (`AUSW_GES`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FACH_BERUFS_NR` ON `FACH` (`BERUFS_NR`)");
        // PRUEFLING is keyed by ID only; the unique index created next adds a second uniqueness
        // rule on five other columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PRUEFLING` (`ID` TEXT NOT NULL, `KNR` INTEGER NOT NULL, `BERUFS_NR` INTEGER NOT NULL, `FACH_NR` INTEGER NOT NULL, `BASIS_BERUFS_NR` INTEGER, `BASIS_FACH_NR` INTEGER, `TERMIN_ID` TEXT NOT NULL, `PRUEFUNGSGRUPPE_ID` TEXT NOT NULL, `PRUEFLINGS_NR` INTEGER NOT NULL, `ANZAHL_AUFGABEN` INTEGER NOT NULL, `VORNAME` TEXT, `NACHNAME` TEXT, PRIMARY KEY(`ID`))");
        // SQLite rejects a second row that repeats KNR, BERUFS_NR, FACH_NR, TERMIN_ID and
        // PRUEFLINGS_NR under another ID. For example, rows with ID 'a' and ID 'b' that share all
        // five values cannot both exist, so inserts must expect a conflict even when ID is new.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PRUEFLING_KNR_BERUFS_NR_FACH_NR_TERMIN_ID_PRUEFLINGS_NR` ON `PRUEFLING` (`KNR`, `BERUFS_NR`, `FACH_NR`, `TERMIN_ID`, `PRUEFLINGS_NR`)");
        // AUFGABE is keyed by ID. Unlike most tables here, its TERMIN_ID may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AUFGABE` (`ID` TEXT NOT NULL, `TERMIN_ID` TEXT, `BERUFS_NR` INTEGER NOT NULL, `FACH_NR` INTEGER NOT NULL, `AUFGABEN_NR` TEXT, `BEZEICHNUNG` TEXT, `DIVISOR` TEXT, `FAKTOR` TEXT, `ERFASSUNGS_STELLEN` INTEGER NOT NULL, `KOMMA_STELLEN` INTEGER NOT NULL, `MAXIMAL_PUNKTE` TEXT, `REIHENFOLGE` INTEGER NOT NULL, `ABWAHL` INTEGER NOT NULL, `UNBEANTWORTET` INTEGER NOT NULL, `UNLESERLICH` INTEGER NOT NULL, `IMMER_RICHTIG` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // PRUEFLING_FELD has a four-part key that includes FELDTYP, so one AUFGABE_ID,
        // PRUEFER_KAMMER_ID and PRUEFLING_ID combination can hold one row per FELDTYP. Its foreign
        // key makes deleting a PRUEFLING row delete the matching PRUEFLING_FELD rows. It also
        // rejects rows whose PRUEFLING_ID has no PRUEFLING, but only while foreign_keys is on,
        // which onOpen sets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PRUEFLING_FELD` (`AUFGABE_ID` TEXT NOT NULL, `PRUEFER_KAMMER_ID` TEXT NOT NULL, `PRUEFLING_ID` TEXT NOT NULL, `PUNKTE` TEXT, `FELDTYP` TEXT NOT NULL, `HAENDISCH_BEWERTET` INTEGER NOT NULL, `ABGESCHLOSSEN` INTEGER NOT NULL, `GEAENDERT` INTEGER NOT NULL, `VERSION` INTEGER NOT NULL, `ABWAHL` INTEGER NOT NULL, `UNBEANTWORTET` INTEGER NOT NULL, `UNLESERLICH` INTEGER NOT NULL, `IMMER_RICHIG` INTEGER NOT NULL, PRIMARY KEY(`AUFGABE_ID`, `PRUEFER_KAMMER_ID`, `PRUEFLING_ID`, `FELDTYP`), FOREIGN KEY(`PRUEFLING_ID`) REFERENCES `PRUEFLING`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Separate single-column indices on AUFGABE_ID, PRUEFLING_ID, GEAENDERT and ABGESCHLOSSEN
        // let lookups filter on any one of them without a full table scan. The PRUEFLING_ID index
        // also serves the cascade when a PRUEFLING row is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PRUEFLING_FELD_AUFGABE_ID` ON `PRUEFLING_FELD` (`AUFGABE_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PRUEFLING_FELD_PRUEFLING_ID` ON `PRUEFLING_FELD` (`PRUEFLING_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PRUEFLING_FELD_GEAENDERT` ON `PRUEFLING_FELD` (`GEAENDERT`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PRUEFLING_FELD_ABGESCHLOSSEN` ON `PRUEFLING_FELD` (`ABGESCHLOSSEN`)");
        // PRUEFER is keyed by ID. The validation message below ties this table to
        // PrueferKammerData, not to a class named after the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PRUEFER` (`ID` TEXT NOT NULL, `EMAIL` TEXT, `MOBIL` TEXT, `FESTNETZ` TEXT, `VORNAME` TEXT, `NACHNAME` TEXT, `KUERZEL` TEXT, `KNR` INTEGER NOT NULL, `IDENT` INTEGER NOT NULL, `SELBST` INTEGER NOT NULL, `TERMIN_ID` TEXT, PRIMARY KEY(`ID`))");
        // PRUEFER_GRUPPE is keyed by PRUEFUNGSGRUPPE_ID and PRUEFER_KAMMER_ID.
        // BEWERTUNGEN_ERLAUBT, ERGEBNISSE_ERLAUBT and ERGEBNISSE_VORBELEGEN default to 1, so an
        // insert that omits them stores 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PRUEFER_GRUPPE` (`PRUEFUNGSGRUPPE_ID` TEXT NOT NULL, `PRUEFUNGSGRUPPE_PRUEFER_ID` TEXT NOT NULL, `PRUEFER_KAMMER_ID` TEXT NOT NULL, `VORSITZENDER` INTEGER NOT NULL, `GRUPPETYP` TEXT NOT NULL, `BEWERTUNG_ABSCHLIESSBAR` INTEGER NOT NULL, `BEWERTUNGEN_ERLAUBT` INTEGER NOT NULL DEFAULT 1, `MAX_ABWEICHENDE_PUNKTZAHL_PRUEFEN` INTEGER NOT NULL, `ERGEBNISSE_ERLAUBT` INTEGER NOT NULL DEFAULT 1, `ERGEBNISSE_VORBELEGEN` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`PRUEFUNGSGRUPPE_ID`, `PRUEFER_KAMMER_ID`))");
        // AUTOINCREMENT makes SQLite hand out rising IDs and never reuse the ID of a deleted row.
        // Emptying the table with DELETE, as clearAllTables does, does not reset that counter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EXCEPTION` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MESSAGE` TEXT, `STACK_TRACE` TEXT, `EXCEPTION_TIME` INTEGER, `SYSTEM` TEXT, `FINGER_PRINT` TEXT, `REPORTED` INTEGER NOT NULL)");
        // MESSAGES stores PRUEFLING_ID as plain text with no foreign key, so message rows remain
        // when the PRUEFLING they name is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MESSAGES` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TITLE` TEXT, `MESSAGE` TEXT, `MESSAGE_CODE` INTEGER NOT NULL, `MESSAGE_TYPE` TEXT, `IS_EXCEPTION` INTEGER NOT NULL, `HAS_REFERENCE` INTEGER NOT NULL, `PRUEFLING_ID` TEXT, `MESSAGE_READ` INTEGER NOT NULL, `MESSAGE_TIME` INTEGER)");
        // IHK_EINSTELLUNGEN2 is keyed by (KNR, TERMIN_ID). ID is required but outside the key, so
        // two rows may share an ID as long as their KNR and TERMIN_ID pairs differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IHK_EINSTELLUNGEN2` (`ID` TEXT NOT NULL, `TERMIN_ID` TEXT NOT NULL, `KNR` INTEGER NOT NULL, `AUTO_MITTELWERT` INTEGER NOT NULL, `PRUEFUNG_PROZ_DIFFERENZ` INTEGER NOT NULL, `PRUEFUNG_PROZ_DIFFERENZ_WERT` TEXT, PRIMARY KEY(`KNR`, `TERMIN_ID`))");
        // FACH_AUFGABEN uses the same three-part key shape as FACH (TERMIN_ID, BERUFS_NR,
        // FACH_NR), plus an index on BERUFS_NR.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FACH_AUFGABEN` (`TERMIN_ID` TEXT NOT NULL, `BERUFS_NR` INTEGER NOT NULL, `FACH_NR` INTEGER NOT NULL, `ANZAHL_AUFGABEN` INTEGER NOT NULL, `ABWAHL` INTEGER NOT NULL, `UNBEANTWORTET` INTEGER NOT NULL, `UNLESERLICH` INTEGER NOT NULL, `ANZAHL_ABWAHL` INTEGER NOT NULL, PRIMARY KEY(`TERMIN_ID`, `BERUFS_NR`, `FACH_NR`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FACH_AUFGABEN_BERUFS_NR` ON `FACH_AUFGABEN` (`BERUFS_NR`)");
        // PRUEFER_ANZEIGEN has an auto-incremented lower-case id as its key. Its group, PRUEFLING
        // and examiner columns are unconstrained text, so the same combination may appear many
        // times.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PRUEFER_ANZEIGEN` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PRUEFUNGSGRUPPE_ID` TEXT NOT NULL, `PRUEFLING_ID` TEXT NOT NULL, `PRUEFER_KAMMER_ID` TEXT NOT NULL, `SELBST` INTEGER NOT NULL, `REIHENFOLGE` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PRUEFER_ANZEIGEN_PRUEFUNGSGRUPPE_ID` ON `PRUEFER_ANZEIGEN` (`PRUEFUNGSGRUPPE_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PRUEFER_ANZEIGEN_PRUEFLING_ID` ON `PRUEFER_ANZEIGEN` (`PRUEFLING_ID`)");
        // STATISTIK holds one row per PRUEFLING_ID and AUFGABE_ID pair. The eleven single-column
        // indices that follow allow filtering and counting on most of its attributes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `STATISTIK` (`PRUEFLING_ID` TEXT NOT NULL, `AUFGABE_ID` TEXT NOT NULL, `KNR` INTEGER NOT NULL, `BERUFS_NR` INTEGER NOT NULL, `FACH_NR` INTEGER NOT NULL, `BASIS_BERUFS_NR` INTEGER, `BASIS_FACH_NR` INTEGER, `TERMIN_ID` TEXT NOT NULL, `BILDUNG` TEXT NOT NULL, `VORSITZENDER` INTEGER NOT NULL, `ANZAHL_AUFGABEN` INTEGER NOT NULL, `ANZAHL_BEWERTUNGEN` INTEGER NOT NULL, `ANZAHL_ERGEBNISSE` INTEGER NOT NULL, `ANZAHL_AUFGABEN_BEWERTUNGEN` INTEGER, `ANZAHL_AUFGABEN_ERGEBNISSE` INTEGER, PRIMARY KEY(`PRUEFLING_ID`, `AUFGABE_ID`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_STATISTIK_KNR` ON `STATISTIK` (`KNR`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_STATISTIK_BERUFS_NR` ON `STATISTIK` (`BERUFS_NR`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_STATISTIK_FACH_NR` ON `STATISTIK` (`FACH_NR`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_STATISTIK_BASIS_BERUFS_NR` ON `STATISTIK` (`BASIS_BERUFS_NR`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_STATISTIK_BASIS_FACH_NR` ON `STATISTIK` (`BASIS_FACH_NR`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_STATISTIK_TERMIN_ID` ON `STATISTIK` (`TERMIN_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_STATISTIK_BILDUNG` ON `STATISTIK` (`BILDUNG`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_STATISTIK_VORSITZENDER` ON `STATISTIK` (`VORSITZENDER`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_STATISTIK_ANZAHL_AUFGABEN` ON `STATISTIK` (`ANZAHL_AUFGABEN`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_STATISTIK_ANZAHL_BEWERTUNGEN` ON `STATISTIK` (`ANZAHL_BEWERTUNGEN`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_STATISTIK_ANZAHL_ERGEBNISSE` ON `STATISTIK` (`ANZAHL_ERGEBNISSE`)");
        // AUFGABEN_NR and AUFGABE_ID carry a DEFAULT clause, so an INSERT that omits them still
        // satisfies NOT NULL. The key is (SCAN_ID, PRUEFLING_ID), which lets the same SCAN_ID
        // appear for several PRUEFLING_ID values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SCAN` (`SCAN_ID` TEXT NOT NULL, `PRUEFLING_ID` TEXT NOT NULL, `KNR` INTEGER NOT NULL, `NAME` TEXT NOT NULL, `LAENGE_SCAN` INTEGER NOT NULL, `LAENGE_VORSCHAU` INTEGER NOT NULL, `SEITE` INTEGER NOT NULL, `SEITE_INFO` TEXT, `DOWNLOADTIME` INTEGER NOT NULL, `AUFGABEN_NR` TEXT NOT NULL DEFAULT '', `AUFGABE_ID` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`SCAN_ID`, `PRUEFLING_ID`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SCAN_PRUEFLING_ID` ON `SCAN` (`PRUEFLING_ID`)");
        // SCAN_COMMENT is keyed by UNIQUE_ID alone. SCAN_ID and PRUEFLING_ID have no foreign keys,
        // so comments are not removed when a SCAN row goes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SCAN_COMMENT` (`SCAN_ID` TEXT NOT NULL, `PRUEFER_KAMMER_ID` TEXT NOT NULL, `PRUEFLING_ID` TEXT NOT NULL, `KNR` INTEGER NOT NULL, `UNIQUE_ID` TEXT NOT NULL, `KOMMENTAR` TEXT, `ERSTELLT_AM` INTEGER NOT NULL, `REIHENFOLGE` INTEGER NOT NULL, `SELBST` INTEGER NOT NULL, `MODIFIED` INTEGER NOT NULL, PRIMARY KEY(`UNIQUE_ID`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SCAN_COMMENT_SCAN_ID` ON `SCAN_COMMENT` (`SCAN_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SCAN_COMMENT_MODIFIED` ON `SCAN_COMMENT` (`MODIFIED`)");
        // room_master_table keeps one row, with a fixed id, that holds the identity hash. INSERT
        // OR REPLACE keeps it at a single row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must equal the first hash passed to RoomOpenHelper below; RoomOpenHelper
        // reads it back on open to detect a file whose schema does not match this class.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '368fb58890e19e0775678c193284a1e5')");
      }

      // Used for destructive upgrades. It drops all seventeen tables by name, then tells each
      // registered callback through onDestructiveMigration. IF EXISTS lets it run on files where
      // some tables were never made. A table added to createAllTables but left out here would keep
      // its old rows across such a reset.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `IHK`");
        _db.execSQL("DROP TABLE IF EXISTS `TERMIN`");
        _db.execSQL("DROP TABLE IF EXISTS `BERUF`");
        _db.execSQL("DROP TABLE IF EXISTS `FACH`");
        _db.execSQL("DROP TABLE IF EXISTS `PRUEFLING`");
        _db.execSQL("DROP TABLE IF EXISTS `AUFGABE`");
        _db.execSQL("DROP TABLE IF EXISTS `PRUEFLING_FELD`");
        _db.execSQL("DROP TABLE IF EXISTS `PRUEFER`");
        _db.execSQL("DROP TABLE IF EXISTS `PRUEFER_GRUPPE`");
        _db.execSQL("DROP TABLE IF EXISTS `EXCEPTION`");
        _db.execSQL("DROP TABLE IF EXISTS `MESSAGES`");
        _db.execSQL("DROP TABLE IF EXISTS `IHK_EINSTELLUNGEN2`");
        _db.execSQL("DROP TABLE IF EXISTS `FACH_AUFGABEN`");
        _db.execSQL("DROP TABLE IF EXISTS `PRUEFER_ANZEIGEN`");
        _db.execSQL("DROP TABLE IF EXISTS `STATISTIK`");
        _db.execSQL("DROP TABLE IF EXISTS `SCAN`");
        _db.execSQL("DROP TABLE IF EXISTS `SCAN_COMMENT`");
        // mCallbacks holds the callbacks given to the builder and may be null when none were
        // added, hence the guard before each indexed loop in this delegate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, when the file is first created. RoomOpenHelper has already run createAllTables
      // and stored the identity hash by then, so callbacks see the complete schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or upgrade handling, and prepares the connection
      // before user callbacks get it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection in mDatabase first makes the RoomDatabase base class treat the
        // database as open for everything that follows.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the InvalidationTracker built by createInvalidationTracker on this connection,
        // before the user callbacks below run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes any FTS sync triggers Room keeps, so migration
      // statements do not fire them; no FTS tables are declared here, so it normally finds nothing
      // to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do after migrations. The schema check has already run in onValidateSchema by
      // the time this is called.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each of the seventeen tables with what SQLite reports, in the same order as
      // createAllTables. It returns at the first mismatch with a message naming the table, its
      // entity class and both layouts. RoomOpenHelper calls this after migrations and when a
      // prepackaged file is opened, and throws on a false result, so this must stay in step with
      // createAllTables.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes the name, SQL type, not-null flag, position in the primary
        // key (0 when outside it, 1 for the first key column), default value, and a marker that
        // the expectation comes from the entity. For IHK, KNR gets 1 as the sole key column, and
        // BEZEICHNUNG gets false and 0 because it is nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnsIHK = new HashMap<String, TableInfo.Column>(2);
        _columnsIHK.put("KNR", new TableInfo.Column("KNR", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIHK.put("BEZEICHNUNG", new TableInfo.Column("BEZEICHNUNG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean IHK must have no foreign keys and no indices. An index added to the DDL
        // without adding it here would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIHK = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIHK = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIHK = new TableInfo("IHK", _columnsIHK, _foreignKeysIHK, _indicesIHK);
        // TableInfo.read asks the open file for the actual columns, keys and indices of IHK. A
        // missing table yields no columns, so the comparison below fails and names the table.
        final TableInfo _existingIHK = TableInfo.read(_db, "IHK");
        if (!_infoIHK.equals(_existingIHK)) {
          return new RoomOpenHelper.ValidationResult(false, "IHK(de.jalbetro.gfi.prueferapplib.data.IhkData).\n"
                  + " Expected:\n" + _infoIHK + "\n"
                  + " Found:\n" + _existingIHK);
        }
        // The capacity of 11 matches TERMIN's column count. Key positions trace PRIMARY KEY(ID,
        // BERUFS_NR, FACH_NR): ID 1, BERUFS_NR 2, FACH_NR 3, and every other column 0.
        final HashMap<String, TableInfo.Column> _columnsTERMIN = new HashMap<String, TableInfo.Column>(11);
        _columnsTERMIN.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTERMIN.put("BILDUNG", new TableInfo.Column("BILDUNG", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTERMIN.put("AUSW_GES", new TableInfo.Column("AUSW_GES", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTERMIN.put("BERUFS_NR", new TableInfo.Column("BERUFS_NR", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTERMIN.put("FACH_NR", new TableInfo.Column("FACH_NR", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTERMIN.put("JAHR", new TableInfo.Column("JAHR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTERMIN.put("QUARTAL", new TableInfo.Column("QUARTAL", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTERMIN.put("MONAT", new TableInfo.Column("MONAT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTERMIN.put("WOCHE", new TableInfo.Column("WOCHE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTERMIN.put("TAG", new TableInfo.Column("TAG", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTERMIN.put("BEZEICHNUNG", new TableInfo.Column("BEZEICHNUNG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTERMIN = new HashSet<TableInfo.ForeignKey>(0);
        // Three index descriptions, each non-unique with one ascending column, mirror the CREATE
        // INDEX statements for TERMIN one for one.
        final HashSet<TableInfo.Index> _indicesTERMIN = new HashSet<TableInfo.Index>(3);
        _indicesTERMIN.add(new TableInfo.Index("index_TERMIN_BILDUNG", false, Arrays.asList("BILDUNG"), Arrays.asList("ASC")));
        _indicesTERMIN.add(new TableInfo.Index("index_TERMIN_BERUFS_NR", false, Arrays.asList("BERUFS_NR"), Arrays.asList("ASC")));
        _indicesTERMIN.add(new TableInfo.Index("index_TERMIN_FACH_NR", false, Arrays.asList("FACH_NR"), Arrays.asList("ASC")));
        final TableInfo _infoTERMIN = new TableInfo("TERMIN", _columnsTERMIN, _foreignKeysTERMIN, _indicesTERMIN);
        final TableInfo _existingTERMIN = TableInfo.read(_db, "TERMIN");
        if (!_infoTERMIN.equals(_existingTERMIN)) {
          return new RoomOpenHelper.ValidationResult(false, "TERMIN(de.jalbetro.gfi.prueferapplib.data.TerminData).\n"
                  + " Expected:\n" + _infoTERMIN + "\n"
                  + " Found:\n" + _existingTERMIN);
        }
        // Key positions follow PRIMARY KEY(TERMIN_ID, AUSW_GES, BERUFS_NR), so AUSW_GES is 2 here,
        // while in TERMIN and FACH it sits outside the key with 0.
        final HashMap<String, TableInfo.Column> _columnsBERUF = new HashMap<String, TableInfo.Column>(7);
        _columnsBERUF.put("TERMIN_ID", new TableInfo.Column("TERMIN_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBERUF.put("BILDUNG", new TableInfo.Column("BILDUNG", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBERUF.put("AUSW_GES", new TableInfo.Column("AUSW_GES", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBERUF.put("BERUFS_NR", new TableInfo.Column("BERUFS_NR", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBERUF.put("BASIS_BERUF", new TableInfo.Column("BASIS_BERUF", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBERUF.put("BASIS_BERUFS_NR", new TableInfo.Column("BASIS_BERUFS_NR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBERUF.put("BEZEICHNUNG", new TableInfo.Column("BEZEICHNUNG", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBERUF = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBERUF = new HashSet<TableInfo.Index>(2);
        _indicesBERUF.add(new TableInfo.Index("index_BERUF_BASIS_BERUFS_NR", false, Arrays.asList("BASIS_BERUFS_NR"), Arrays.asList("ASC")));
        _indicesBERUF.add(new TableInfo.Index("index_BERUF_BILDUNG", false, Arrays.asList("BILDUNG"), Arrays.asList("ASC")));
        final TableInfo _infoBERUF = new TableInfo("BERUF", _columnsBERUF, _foreignKeysBERUF, _indicesBERUF);
        final TableInfo _existingBERUF = TableInfo.read(_db, "BERUF");
        if (!_infoBERUF.equals(_existingBERUF)) {
          return new RoomOpenHelper.ValidationResult(false, "BERUF(de.jalbetro.gfi.prueferapplib.data.BerufData).\n"
                  + " Expected:\n" + _infoBERUF + "\n"
                  + " Found:\n" + _existingBERUF);
        }
        // FACH's nineteen expected columns use key positions TERMIN_ID 1, BERUFS_NR 2 and FACH_NR
        // 3. The nullable flags must follow the DDL exactly, for example KOMMASTELLEN false and
        // ANZAHL_AUFGABEN true.
        final HashMap<String, TableInfo.Column> _columnsFACH = new HashMap<String, TableInfo.Column>(19);
        _columnsFACH.put("TERMIN_ID", new TableInfo.Column("TERMIN_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("BILDUNG", new TableInfo.Column("BILDUNG", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("AUSW_GES", new TableInfo.Column("AUSW_GES", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("BERUFS_NR", new TableInfo.Column("BERUFS_NR", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("FACH_NR", new TableInfo.Column("FACH_NR", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("BASIS_FACH", new TableInfo.Column("BASIS_FACH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("BASIS_BERUFS_NR", new TableInfo.Column("BASIS_BERUFS_NR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("BASIS_FACH_NR", new TableInfo.Column("BASIS_FACH_NR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("BEZEICHNUNG", new TableInfo.Column("BEZEICHNUNG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("FACH_GESAMTPUNKTZAHL", new TableInfo.Column("FACH_GESAMTPUNKTZAHL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("FACH_FAKTOR", new TableInfo.Column("FACH_FAKTOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("FACH_DIVISOR", new TableInfo.Column("FACH_DIVISOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("ANZAHL_AUFGABEN", new TableInfo.Column("ANZAHL_AUFGABEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("ABWAHL", new TableInfo.Column("ABWAHL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("UNBEANTWORTET", new TableInfo.Column("UNBEANTWORTET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("UNLESERLICH", new TableInfo.Column("UNLESERLICH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("ANZAHL_ABWAHL", new TableInfo.Column("ANZAHL_ABWAHL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("MAX_ABWEICHENDE_PUNKTZAHL", new TableInfo.Column("MAX_ABWEICHENDE_PUNKTZAHL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH.put("KOMMASTELLEN", new TableInfo.Column("KOMMASTELLEN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFACH = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFACH = new HashSet<TableInfo.Index>(3);
        _indicesFACH.add(new TableInfo.Index("index_FACH_BILDUNG", false, Arrays.asList("BILDUNG"), Arrays.asList("ASC")));
        _indicesFACH.add(new TableInfo.Index("index_FACH_AUSW_GES", false, Arrays.asList("AUSW_GES"), Arrays.asList("ASC")));
        _indicesFACH.add(new TableInfo.Index("index_FACH_BERUFS_NR", false, Arrays.asList("BERUFS_NR"), Arrays.asList("ASC")));
        final TableInfo _infoFACH = new TableInfo("FACH", _columnsFACH, _foreignKeysFACH, _indicesFACH);
        final TableInfo _existingFACH = TableInfo.read(_db, "FACH");
        if (!_infoFACH.equals(_existingFACH)) {
          return new RoomOpenHelper.ValidationResult(false, "FACH(de.jalbetro.gfi.prueferapplib.data.FachData).\n"
                  + " Expected:\n" + _infoFACH + "\n"
                  + " Found:\n" + _existingFACH);
        }
        // PRUEFLING expects ID as the only key column (position 1). Its five-column uniqueness
        // lives in the index set, not in the column descriptions.
        final HashMap<String, TableInfo.Column> _columnsPRUEFLING = new HashMap<String, TableInfo.Column>(12);
        _columnsPRUEFLING.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING.put("KNR", new TableInfo.Column("KNR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING.put("BERUFS_NR", new TableInfo.Column("BERUFS_NR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING.put("FACH_NR", new TableInfo.Column("FACH_NR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING.put("BASIS_BERUFS_NR", new TableInfo.Column("BASIS_BERUFS_NR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING.put("BASIS_FACH_NR", new TableInfo.Column("BASIS_FACH_NR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING.put("TERMIN_ID", new TableInfo.Column("TERMIN_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING.put("PRUEFUNGSGRUPPE_ID", new TableInfo.Column("PRUEFUNGSGRUPPE_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING.put("PRUEFLINGS_NR", new TableInfo.Column("PRUEFLINGS_NR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING.put("ANZAHL_AUFGABEN", new TableInfo.Column("ANZAHL_AUFGABEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING.put("VORNAME", new TableInfo.Column("VORNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING.put("NACHNAME", new TableInfo.Column("NACHNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPRUEFLING = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPRUEFLING = new HashSet<TableInfo.Index>(1);
        // The unique flag true, the column order KNR, BERUFS_NR, FACH_NR, TERMIN_ID,
        // PRUEFLINGS_NR, and five ASC orders must match the unique index in the DDL exactly.
        _indicesPRUEFLING.add(new TableInfo.Index("index_PRUEFLING_KNR_BERUFS_NR_FACH_NR_TERMIN_ID_PRUEFLINGS_NR", true, Arrays.asList("KNR","BERUFS_NR","FACH_NR","TERMIN_ID","PRUEFLINGS_NR"), Arrays.asList("ASC","ASC","ASC","ASC","ASC")));
        final TableInfo _infoPRUEFLING = new TableInfo("PRUEFLING", _columnsPRUEFLING, _foreignKeysPRUEFLING, _indicesPRUEFLING);
        final TableInfo _existingPRUEFLING = TableInfo.read(_db, "PRUEFLING");
        if (!_infoPRUEFLING.equals(_existingPRUEFLING)) {
          return new RoomOpenHelper.ValidationResult(false, "PRUEFLING(de.jalbetro.gfi.prueferapplib.data.PrueflingData).\n"
                  + " Expected:\n" + _infoPRUEFLING + "\n"
                  + " Found:\n" + _existingPRUEFLING);
        }
        // AUFGABE expects sixteen columns, with TERMIN_ID marked nullable in line with its DDL.
        final HashMap<String, TableInfo.Column> _columnsAUFGABE = new HashMap<String, TableInfo.Column>(16);
        _columnsAUFGABE.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("TERMIN_ID", new TableInfo.Column("TERMIN_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("BERUFS_NR", new TableInfo.Column("BERUFS_NR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("FACH_NR", new TableInfo.Column("FACH_NR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("AUFGABEN_NR", new TableInfo.Column("AUFGABEN_NR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("BEZEICHNUNG", new TableInfo.Column("BEZEICHNUNG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("DIVISOR", new TableInfo.Column("DIVISOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("FAKTOR", new TableInfo.Column("FAKTOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("ERFASSUNGS_STELLEN", new TableInfo.Column("ERFASSUNGS_STELLEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("KOMMA_STELLEN", new TableInfo.Column("KOMMA_STELLEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("MAXIMAL_PUNKTE", new TableInfo.Column("MAXIMAL_PUNKTE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("REIHENFOLGE", new TableInfo.Column("REIHENFOLGE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("ABWAHL", new TableInfo.Column("ABWAHL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("UNBEANTWORTET", new TableInfo.Column("UNBEANTWORTET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("UNLESERLICH", new TableInfo.Column("UNLESERLICH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAUFGABE.put("IMMER_RICHTIG", new TableInfo.Column("IMMER_RICHTIG", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAUFGABE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAUFGABE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAUFGABE = new TableInfo("AUFGABE", _columnsAUFGABE, _foreignKeysAUFGABE, _indicesAUFGABE);
        final TableInfo _existingAUFGABE = TableInfo.read(_db, "AUFGABE");
        if (!_infoAUFGABE.equals(_existingAUFGABE)) {
          return new RoomOpenHelper.ValidationResult(false, "AUFGABE(de.jalbetro.gfi.prueferapplib.data.AufgabeData).\n"
                  + " Expected:\n" + _infoAUFGABE + "\n"
                  + " Found:\n" + _existingAUFGABE);
        }
        // Key positions come from the PRIMARY KEY clause, not from column order: AUFGABE_ID 1,
        // PRUEFER_KAMMER_ID 2, PRUEFLING_ID 3, and FELDTYP 4 even though FELDTYP is the fifth
        // column listed.
        final HashMap<String, TableInfo.Column> _columnsPRUEFLING_FELD = new HashMap<String, TableInfo.Column>(13);
        _columnsPRUEFLING_FELD.put("AUFGABE_ID", new TableInfo.Column("AUFGABE_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING_FELD.put("PRUEFER_KAMMER_ID", new TableInfo.Column("PRUEFER_KAMMER_ID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING_FELD.put("PRUEFLING_ID", new TableInfo.Column("PRUEFLING_ID", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING_FELD.put("PUNKTE", new TableInfo.Column("PUNKTE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING_FELD.put("FELDTYP", new TableInfo.Column("FELDTYP", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING_FELD.put("HAENDISCH_BEWERTET", new TableInfo.Column("HAENDISCH_BEWERTET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING_FELD.put("ABGESCHLOSSEN", new TableInfo.Column("ABGESCHLOSSEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING_FELD.put("GEAENDERT", new TableInfo.Column("GEAENDERT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING_FELD.put("VERSION", new TableInfo.Column("VERSION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING_FELD.put("ABWAHL", new TableInfo.Column("ABWAHL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING_FELD.put("UNBEANTWORTET", new TableInfo.Column("UNBEANTWORTET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING_FELD.put("UNLESERLICH", new TableInfo.Column("UNLESERLICH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFLING_FELD.put("IMMER_RICHIG", new TableInfo.Column("IMMER_RICHIG", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPRUEFLING_FELD = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. This is the schema's only foreign
        // key and must describe the cascade from PRUEFLING exactly.
        _foreignKeysPRUEFLING_FELD.add(new TableInfo.ForeignKey("PRUEFLING", "CASCADE", "NO ACTION",Arrays.asList("PRUEFLING_ID"), Arrays.asList("ID")));
        // Four single-column indices, all non-unique, matching the four CREATE INDEX statements on
        // PRUEFLING_FELD.
        final HashSet<TableInfo.Index> _indicesPRUEFLING_FELD = new HashSet<TableInfo.Index>(4);
        _indicesPRUEFLING_FELD.add(new TableInfo.Index("index_PRUEFLING_FELD_AUFGABE_ID", false, Arrays.asList("AUFGABE_ID"), Arrays.asList("ASC")));
        _indicesPRUEFLING_FELD.add(new TableInfo.Index("index_PRUEFLING_FELD_PRUEFLING_ID", false, Arrays.asList("PRUEFLING_ID"), Arrays.asList("ASC")));
        _indicesPRUEFLING_FELD.add(new TableInfo.Index("index_PRUEFLING_FELD_GEAENDERT", false, Arrays.asList("GEAENDERT"), Arrays.asList("ASC")));
        _indicesPRUEFLING_FELD.add(new TableInfo.Index("index_PRUEFLING_FELD_ABGESCHLOSSEN", false, Arrays.asList("ABGESCHLOSSEN"), Arrays.asList("ASC")));
        final TableInfo _infoPRUEFLING_FELD = new TableInfo("PRUEFLING_FELD", _columnsPRUEFLING_FELD, _foreignKeysPRUEFLING_FELD, _indicesPRUEFLING_FELD);
        final TableInfo _existingPRUEFLING_FELD = TableInfo.read(_db, "PRUEFLING_FELD");
        if (!_infoPRUEFLING_FELD.equals(_existingPRUEFLING_FELD)) {
          return new RoomOpenHelper.ValidationResult(false, "PRUEFLING_FELD(de.jalbetro.gfi.prueferapplib.data.PrueflingFeldData).\n"
                  + " Expected:\n" + _infoPRUEFLING_FELD + "\n"
                  + " Found:\n" + _existingPRUEFLING_FELD);
        }
        // The PRUEFER table is checked against PrueferKammerData, as its mismatch message states.
        final HashMap<String, TableInfo.Column> _columnsPRUEFER = new HashMap<String, TableInfo.Column>(11);
        _columnsPRUEFER.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER.put("MOBIL", new TableInfo.Column("MOBIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER.put("FESTNETZ", new TableInfo.Column("FESTNETZ", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER.put("VORNAME", new TableInfo.Column("VORNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER.put("NACHNAME", new TableInfo.Column("NACHNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER.put("KUERZEL", new TableInfo.Column("KUERZEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER.put("KNR", new TableInfo.Column("KNR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER.put("IDENT", new TableInfo.Column("IDENT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER.put("SELBST", new TableInfo.Column("SELBST", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER.put("TERMIN_ID", new TableInfo.Column("TERMIN_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPRUEFER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPRUEFER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPRUEFER = new TableInfo("PRUEFER", _columnsPRUEFER, _foreignKeysPRUEFER, _indicesPRUEFER);
        final TableInfo _existingPRUEFER = TableInfo.read(_db, "PRUEFER");
        if (!_infoPRUEFER.equals(_existingPRUEFER)) {
          return new RoomOpenHelper.ValidationResult(false, "PRUEFER(de.jalbetro.gfi.prueferapplib.data.PrueferKammerData).\n"
                  + " Expected:\n" + _infoPRUEFER + "\n"
                  + " Found:\n" + _existingPRUEFER);
        }
        // PRUEFUNGSGRUPPE_PRUEFER_ID is required but has key position 0. The key is
        // PRUEFUNGSGRUPPE_ID at 1 and PRUEFER_KAMMER_ID at 2.
        final HashMap<String, TableInfo.Column> _columnsPRUEFER_GRUPPE = new HashMap<String, TableInfo.Column>(10);
        _columnsPRUEFER_GRUPPE.put("PRUEFUNGSGRUPPE_ID", new TableInfo.Column("PRUEFUNGSGRUPPE_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_GRUPPE.put("PRUEFUNGSGRUPPE_PRUEFER_ID", new TableInfo.Column("PRUEFUNGSGRUPPE_PRUEFER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_GRUPPE.put("PRUEFER_KAMMER_ID", new TableInfo.Column("PRUEFER_KAMMER_ID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_GRUPPE.put("VORSITZENDER", new TableInfo.Column("VORSITZENDER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_GRUPPE.put("GRUPPETYP", new TableInfo.Column("GRUPPETYP", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_GRUPPE.put("BEWERTUNG_ABSCHLIESSBAR", new TableInfo.Column("BEWERTUNG_ABSCHLIESSBAR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default "1" mirrors DEFAULT 1 in the DDL, and the same holds for
        // ERGEBNISSE_ERLAUBT and ERGEBNISSE_VORBELEGEN. A column that gains or loses a default has
        // to change in both places.
        _columnsPRUEFER_GRUPPE.put("BEWERTUNGEN_ERLAUBT", new TableInfo.Column("BEWERTUNGEN_ERLAUBT", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_GRUPPE.put("MAX_ABWEICHENDE_PUNKTZAHL_PRUEFEN", new TableInfo.Column("MAX_ABWEICHENDE_PUNKTZAHL_PRUEFEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_GRUPPE.put("ERGEBNISSE_ERLAUBT", new TableInfo.Column("ERGEBNISSE_ERLAUBT", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_GRUPPE.put("ERGEBNISSE_VORBELEGEN", new TableInfo.Column("ERGEBNISSE_VORBELEGEN", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPRUEFER_GRUPPE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPRUEFER_GRUPPE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPRUEFER_GRUPPE = new TableInfo("PRUEFER_GRUPPE", _columnsPRUEFER_GRUPPE, _foreignKeysPRUEFER_GRUPPE, _indicesPRUEFER_GRUPPE);
        final TableInfo _existingPRUEFER_GRUPPE = TableInfo.read(_db, "PRUEFER_GRUPPE");
        if (!_infoPRUEFER_GRUPPE.equals(_existingPRUEFER_GRUPPE)) {
          return new RoomOpenHelper.ValidationResult(false, "PRUEFER_GRUPPE(de.jalbetro.gfi.prueferapplib.data.PrueferGruppeData).\n"
                  + " Expected:\n" + _infoPRUEFER_GRUPPE + "\n"
                  + " Found:\n" + _existingPRUEFER_GRUPPE);
        }
        // ID is expected as an INTEGER at key position 1. The column description has no field for
        // AUTOINCREMENT, so that keyword is not part of the comparison.
        final HashMap<String, TableInfo.Column> _columnsEXCEPTION = new HashMap<String, TableInfo.Column>(7);
        _columnsEXCEPTION.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXCEPTION.put("MESSAGE", new TableInfo.Column("MESSAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXCEPTION.put("STACK_TRACE", new TableInfo.Column("STACK_TRACE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXCEPTION.put("EXCEPTION_TIME", new TableInfo.Column("EXCEPTION_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXCEPTION.put("SYSTEM", new TableInfo.Column("SYSTEM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXCEPTION.put("FINGER_PRINT", new TableInfo.Column("FINGER_PRINT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXCEPTION.put("REPORTED", new TableInfo.Column("REPORTED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEXCEPTION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEXCEPTION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEXCEPTION = new TableInfo("EXCEPTION", _columnsEXCEPTION, _foreignKeysEXCEPTION, _indicesEXCEPTION);
        final TableInfo _existingEXCEPTION = TableInfo.read(_db, "EXCEPTION");
        if (!_infoEXCEPTION.equals(_existingEXCEPTION)) {
          return new RoomOpenHelper.ValidationResult(false, "EXCEPTION(de.jalbetro.gfi.prueferapplib.data.ExceptionData).\n"
                  + " Expected:\n" + _infoEXCEPTION + "\n"
                  + " Found:\n" + _existingEXCEPTION);
        }
        // MESSAGES expects ten columns, with ID at key position 1 and no indices or foreign keys.
        final HashMap<String, TableInfo.Column> _columnsMESSAGES = new HashMap<String, TableInfo.Column>(10);
        _columnsMESSAGES.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("MESSAGE", new TableInfo.Column("MESSAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("MESSAGE_CODE", new TableInfo.Column("MESSAGE_CODE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("MESSAGE_TYPE", new TableInfo.Column("MESSAGE_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("IS_EXCEPTION", new TableInfo.Column("IS_EXCEPTION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("HAS_REFERENCE", new TableInfo.Column("HAS_REFERENCE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("PRUEFLING_ID", new TableInfo.Column("PRUEFLING_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("MESSAGE_READ", new TableInfo.Column("MESSAGE_READ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("MESSAGE_TIME", new TableInfo.Column("MESSAGE_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMESSAGES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMESSAGES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMESSAGES = new TableInfo("MESSAGES", _columnsMESSAGES, _foreignKeysMESSAGES, _indicesMESSAGES);
        final TableInfo _existingMESSAGES = TableInfo.read(_db, "MESSAGES");
        if (!_infoMESSAGES.equals(_existingMESSAGES)) {
          return new RoomOpenHelper.ValidationResult(false, "MESSAGES(de.jalbetro.gfi.prueferapplib.data.MessageData).\n"
                  + " Expected:\n" + _infoMESSAGES + "\n"
                  + " Found:\n" + _existingMESSAGES);
        }
        // Key positions trace PRIMARY KEY(KNR, TERMIN_ID): KNR 1 and TERMIN_ID 2, while ID gets 0
        // even though it is required and listed first.
        final HashMap<String, TableInfo.Column> _columnsIHK_EINSTELLUNGEN2 = new HashMap<String, TableInfo.Column>(6);
        _columnsIHK_EINSTELLUNGEN2.put("ID", new TableInfo.Column("ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIHK_EINSTELLUNGEN2.put("TERMIN_ID", new TableInfo.Column("TERMIN_ID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIHK_EINSTELLUNGEN2.put("KNR", new TableInfo.Column("KNR", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIHK_EINSTELLUNGEN2.put("AUTO_MITTELWERT", new TableInfo.Column("AUTO_MITTELWERT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIHK_EINSTELLUNGEN2.put("PRUEFUNG_PROZ_DIFFERENZ", new TableInfo.Column("PRUEFUNG_PROZ_DIFFERENZ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIHK_EINSTELLUNGEN2.put("PRUEFUNG_PROZ_DIFFERENZ_WERT", new TableInfo.Column("PRUEFUNG_PROZ_DIFFERENZ_WERT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIHK_EINSTELLUNGEN2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIHK_EINSTELLUNGEN2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIHK_EINSTELLUNGEN2 = new TableInfo("IHK_EINSTELLUNGEN2", _columnsIHK_EINSTELLUNGEN2, _foreignKeysIHK_EINSTELLUNGEN2, _indicesIHK_EINSTELLUNGEN2);
        final TableInfo _existingIHK_EINSTELLUNGEN2 = TableInfo.read(_db, "IHK_EINSTELLUNGEN2");
        if (!_infoIHK_EINSTELLUNGEN2.equals(_existingIHK_EINSTELLUNGEN2)) {
          return new RoomOpenHelper.ValidationResult(false, "IHK_EINSTELLUNGEN2(de.jalbetro.gfi.prueferapplib.data.IhkEinstellungenData).\n"
                  + " Expected:\n" + _infoIHK_EINSTELLUNGEN2 + "\n"
                  + " Found:\n" + _existingIHK_EINSTELLUNGEN2);
        }
        // FACH_AUFGABEN expects key positions 1 to 3 for TERMIN_ID, BERUFS_NR and FACH_NR, and a
        // single index on BERUFS_NR.
        final HashMap<String, TableInfo.Column> _columnsFACH_AUFGABEN = new HashMap<String, TableInfo.Column>(8);
        _columnsFACH_AUFGABEN.put("TERMIN_ID", new TableInfo.Column("TERMIN_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH_AUFGABEN.put("BERUFS_NR", new TableInfo.Column("BERUFS_NR", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH_AUFGABEN.put("FACH_NR", new TableInfo.Column("FACH_NR", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH_AUFGABEN.put("ANZAHL_AUFGABEN", new TableInfo.Column("ANZAHL_AUFGABEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH_AUFGABEN.put("ABWAHL", new TableInfo.Column("ABWAHL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH_AUFGABEN.put("UNBEANTWORTET", new TableInfo.Column("UNBEANTWORTET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH_AUFGABEN.put("UNLESERLICH", new TableInfo.Column("UNLESERLICH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFACH_AUFGABEN.put("ANZAHL_ABWAHL", new TableInfo.Column("ANZAHL_ABWAHL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFACH_AUFGABEN = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFACH_AUFGABEN = new HashSet<TableInfo.Index>(1);
        _indicesFACH_AUFGABEN.add(new TableInfo.Index("index_FACH_AUFGABEN_BERUFS_NR", false, Arrays.asList("BERUFS_NR"), Arrays.asList("ASC")));
        final TableInfo _infoFACH_AUFGABEN = new TableInfo("FACH_AUFGABEN", _columnsFACH_AUFGABEN, _foreignKeysFACH_AUFGABEN, _indicesFACH_AUFGABEN);
        final TableInfo _existingFACH_AUFGABEN = TableInfo.read(_db, "FACH_AUFGABEN");
        if (!_infoFACH_AUFGABEN.equals(_existingFACH_AUFGABEN)) {
          return new RoomOpenHelper.ValidationResult(false, "FACH_AUFGABEN(de.jalbetro.gfi.prueferapplib.data.FachAufgabenData).\n"
                  + " Expected:\n" + _infoFACH_AUFGABEN + "\n"
                  + " Found:\n" + _existingFACH_AUFGABEN);
        }
        // The key column is spelled id in lower case here, matching the DDL for this table.
        final HashMap<String, TableInfo.Column> _columnsPRUEFER_ANZEIGEN = new HashMap<String, TableInfo.Column>(6);
        _columnsPRUEFER_ANZEIGEN.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_ANZEIGEN.put("PRUEFUNGSGRUPPE_ID", new TableInfo.Column("PRUEFUNGSGRUPPE_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_ANZEIGEN.put("PRUEFLING_ID", new TableInfo.Column("PRUEFLING_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_ANZEIGEN.put("PRUEFER_KAMMER_ID", new TableInfo.Column("PRUEFER_KAMMER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_ANZEIGEN.put("SELBST", new TableInfo.Column("SELBST", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRUEFER_ANZEIGEN.put("REIHENFOLGE", new TableInfo.Column("REIHENFOLGE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPRUEFER_ANZEIGEN = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPRUEFER_ANZEIGEN = new HashSet<TableInfo.Index>(2);
        _indicesPRUEFER_ANZEIGEN.add(new TableInfo.Index("index_PRUEFER_ANZEIGEN_PRUEFUNGSGRUPPE_ID", false, Arrays.asList("PRUEFUNGSGRUPPE_ID"), Arrays.asList("ASC")));
        _indicesPRUEFER_ANZEIGEN.add(new TableInfo.Index("index_PRUEFER_ANZEIGEN_PRUEFLING_ID", false, Arrays.asList("PRUEFLING_ID"), Arrays.asList("ASC")));
        final TableInfo _infoPRUEFER_ANZEIGEN = new TableInfo("PRUEFER_ANZEIGEN", _columnsPRUEFER_ANZEIGEN, _foreignKeysPRUEFER_ANZEIGEN, _indicesPRUEFER_ANZEIGEN);
        final TableInfo _existingPRUEFER_ANZEIGEN = TableInfo.read(_db, "PRUEFER_ANZEIGEN");
        if (!_infoPRUEFER_ANZEIGEN.equals(_existingPRUEFER_ANZEIGEN)) {
          return new RoomOpenHelper.ValidationResult(false, "PRUEFER_ANZEIGEN(de.jalbetro.gfi.prueferapplib.data.PrueferAnzeigenData).\n"
                  + " Expected:\n" + _infoPRUEFER_ANZEIGEN + "\n"
                  + " Found:\n" + _existingPRUEFER_ANZEIGEN);
        }
        // STATISTIK expects fifteen columns with PRUEFLING_ID 1 and AUFGABE_ID 2 as key positions.
        // Only BASIS_BERUFS_NR, BASIS_FACH_NR and the two ANZAHL_AUFGABEN_ counters may be null.
        final HashMap<String, TableInfo.Column> _columnsSTATISTIK = new HashMap<String, TableInfo.Column>(15);
        _columnsSTATISTIK.put("PRUEFLING_ID", new TableInfo.Column("PRUEFLING_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("AUFGABE_ID", new TableInfo.Column("AUFGABE_ID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("KNR", new TableInfo.Column("KNR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("BERUFS_NR", new TableInfo.Column("BERUFS_NR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("FACH_NR", new TableInfo.Column("FACH_NR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("BASIS_BERUFS_NR", new TableInfo.Column("BASIS_BERUFS_NR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("BASIS_FACH_NR", new TableInfo.Column("BASIS_FACH_NR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("TERMIN_ID", new TableInfo.Column("TERMIN_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("BILDUNG", new TableInfo.Column("BILDUNG", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("VORSITZENDER", new TableInfo.Column("VORSITZENDER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("ANZAHL_AUFGABEN", new TableInfo.Column("ANZAHL_AUFGABEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("ANZAHL_BEWERTUNGEN", new TableInfo.Column("ANZAHL_BEWERTUNGEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("ANZAHL_ERGEBNISSE", new TableInfo.Column("ANZAHL_ERGEBNISSE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("ANZAHL_AUFGABEN_BEWERTUNGEN", new TableInfo.Column("ANZAHL_AUFGABEN_BEWERTUNGEN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTATISTIK.put("ANZAHL_AUFGABEN_ERGEBNISSE", new TableInfo.Column("ANZAHL_AUFGABEN_ERGEBNISSE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSTATISTIK = new HashSet<TableInfo.ForeignKey>(0);
        // Eleven index descriptions, each matching one CREATE INDEX statement on STATISTIK by name
        // and column.
        final HashSet<TableInfo.Index> _indicesSTATISTIK = new HashSet<TableInfo.Index>(11);
        _indicesSTATISTIK.add(new TableInfo.Index("index_STATISTIK_KNR", false, Arrays.asList("KNR"), Arrays.asList("ASC")));
        _indicesSTATISTIK.add(new TableInfo.Index("index_STATISTIK_BERUFS_NR", false, Arrays.asList("BERUFS_NR"), Arrays.asList("ASC")));
        _indicesSTATISTIK.add(new TableInfo.Index("index_STATISTIK_FACH_NR", false, Arrays.asList("FACH_NR"), Arrays.asList("ASC")));
        _indicesSTATISTIK.add(new TableInfo.Index("index_STATISTIK_BASIS_BERUFS_NR", false, Arrays.asList("BASIS_BERUFS_NR"), Arrays.asList("ASC")));
        _indicesSTATISTIK.add(new TableInfo.Index("index_STATISTIK_BASIS_FACH_NR", false, Arrays.asList("BASIS_FACH_NR"), Arrays.asList("ASC")));
        _indicesSTATISTIK.add(new TableInfo.Index("index_STATISTIK_TERMIN_ID", false, Arrays.asList("TERMIN_ID"), Arrays.asList("ASC")));
        _indicesSTATISTIK.add(new TableInfo.Index("index_STATISTIK_BILDUNG", false, Arrays.asList("BILDUNG"), Arrays.asList("ASC")));
        _indicesSTATISTIK.add(new TableInfo.Index("index_STATISTIK_VORSITZENDER", false, Arrays.asList("VORSITZENDER"), Arrays.asList("ASC")));
        _indicesSTATISTIK.add(new TableInfo.Index("index_STATISTIK_ANZAHL_AUFGABEN", false, Arrays.asList("ANZAHL_AUFGABEN"), Arrays.asList("ASC")));
        _indicesSTATISTIK.add(new TableInfo.Index("index_STATISTIK_ANZAHL_BEWERTUNGEN", false, Arrays.asList("ANZAHL_BEWERTUNGEN"), Arrays.asList("ASC")));
        _indicesSTATISTIK.add(new TableInfo.Index("index_STATISTIK_ANZAHL_ERGEBNISSE", false, Arrays.asList("ANZAHL_ERGEBNISSE"), Arrays.asList("ASC")));
        final TableInfo _infoSTATISTIK = new TableInfo("STATISTIK", _columnsSTATISTIK, _foreignKeysSTATISTIK, _indicesSTATISTIK);
        final TableInfo _existingSTATISTIK = TableInfo.read(_db, "STATISTIK");
        if (!_infoSTATISTIK.equals(_existingSTATISTIK)) {
          return new RoomOpenHelper.ValidationResult(false, "STATISTIK(de.jalbetro.gfi.prueferapplib.data.StatistikData).\n"
                  + " Expected:\n" + _infoSTATISTIK + "\n"
                  + " Found:\n" + _existingSTATISTIK);
        }
        final HashMap<String, TableInfo.Column> _columnsSCAN = new HashMap<String, TableInfo.Column>(11);
        _columnsSCAN.put("SCAN_ID", new TableInfo.Column("SCAN_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN.put("PRUEFLING_ID", new TableInfo.Column("PRUEFLING_ID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN.put("KNR", new TableInfo.Column("KNR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN.put("LAENGE_SCAN", new TableInfo.Column("LAENGE_SCAN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN.put("LAENGE_VORSCHAU", new TableInfo.Column("LAENGE_VORSCHAU", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN.put("SEITE", new TableInfo.Column("SEITE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN.put("SEITE_INFO", new TableInfo.Column("SEITE_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN.put("DOWNLOADTIME", new TableInfo.Column("DOWNLOADTIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The quoted default text must match the DEFAULT clause of AUFGABEN_NR in the DDL
        // character for character; the same applies to AUFGABE_ID on the next line.
        _columnsSCAN.put("AUFGABEN_NR", new TableInfo.Column("AUFGABEN_NR", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN.put("AUFGABE_ID", new TableInfo.Column("AUFGABE_ID", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSCAN = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSCAN = new HashSet<TableInfo.Index>(1);
        _indicesSCAN.add(new TableInfo.Index("index_SCAN_PRUEFLING_ID", false, Arrays.asList("PRUEFLING_ID"), Arrays.asList("ASC")));
        final TableInfo _infoSCAN = new TableInfo("SCAN", _columnsSCAN, _foreignKeysSCAN, _indicesSCAN);
        final TableInfo _existingSCAN = TableInfo.read(_db, "SCAN");
        if (!_infoSCAN.equals(_existingSCAN)) {
          return new RoomOpenHelper.ValidationResult(false, "SCAN(de.jalbetro.gfi.prueferapplib.data.ScanData).\n"
                  + " Expected:\n" + _infoSCAN + "\n"
                  + " Found:\n" + _existingSCAN);
        }
        // UNIQUE_ID is the sole key column at position 1, although it is listed fifth; the other
        // nine columns carry 0.
        final HashMap<String, TableInfo.Column> _columnsSCAN_COMMENT = new HashMap<String, TableInfo.Column>(10);
        _columnsSCAN_COMMENT.put("SCAN_ID", new TableInfo.Column("SCAN_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN_COMMENT.put("PRUEFER_KAMMER_ID", new TableInfo.Column("PRUEFER_KAMMER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN_COMMENT.put("PRUEFLING_ID", new TableInfo.Column("PRUEFLING_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN_COMMENT.put("KNR", new TableInfo.Column("KNR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN_COMMENT.put("UNIQUE_ID", new TableInfo.Column("UNIQUE_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN_COMMENT.put("KOMMENTAR", new TableInfo.Column("KOMMENTAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN_COMMENT.put("ERSTELLT_AM", new TableInfo.Column("ERSTELLT_AM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN_COMMENT.put("REIHENFOLGE", new TableInfo.Column("REIHENFOLGE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN_COMMENT.put("SELBST", new TableInfo.Column("SELBST", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSCAN_COMMENT.put("MODIFIED", new TableInfo.Column("MODIFIED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSCAN_COMMENT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSCAN_COMMENT = new HashSet<TableInfo.Index>(2);
        _indicesSCAN_COMMENT.add(new TableInfo.Index("index_SCAN_COMMENT_SCAN_ID", false, Arrays.asList("SCAN_ID"), Arrays.asList("ASC")));
        _indicesSCAN_COMMENT.add(new TableInfo.Index("index_SCAN_COMMENT_MODIFIED", false, Arrays.asList("MODIFIED"), Arrays.asList("ASC")));
        final TableInfo _infoSCAN_COMMENT = new TableInfo("SCAN_COMMENT", _columnsSCAN_COMMENT, _foreignKeysSCAN_COMMENT, _indicesSCAN_COMMENT);
        final TableInfo _existingSCAN_COMMENT = TableInfo.read(_db, "SCAN_COMMENT");
        if (!_infoSCAN_COMMENT.equals(_existingSCAN_COMMENT)) {
          return new RoomOpenHelper.ValidationResult(false, "SCAN_COMMENT(de.jalbetro.gfi.prueferapplib.data.ScanCommentData).\n"
                  + " Expected:\n" + _infoSCAN_COMMENT + "\n"
                  + " Found:\n" + _existingSCAN_COMMENT);
        }
        // Reached only when all seventeen tables matched, so there is no message to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "368fb58890e19e0775678c193284a1e5", "932a15a974310abefa6bb7daa65610fc");
    // The configuration combines the context and file name from the builder's configuration with
    // the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the same configuration decides which SQLite helper implementation is used.
    // Creating the helper does not open the file; the callbacks above run on the first request for
    // a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table that observers may watch, by the same names as createAllTables; a table
  // missing here cannot be observed for changes. The two empty maps mean there are no FTS shadow
  // tables and no views whose base tables need tracking.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "IHK","TERMIN","BERUF","FACH","PRUEFLING","AUFGABE","PRUEFLING_FELD","PRUEFER","PRUEFER_GRUPPE","EXCEPTION","MESSAGES","IHK_EINSTELLUNGEN2","FACH_AUFGABEN","PRUEFER_ANZEIGEN","STATISTIK","SCAN","SCAN_COMMENT");
  }

  // Deletes every row from all seventeen tables in one transaction and keeps the schema, then
  // tries to shrink the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes, checkpoint and VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `IHK`");
      _db.execSQL("DELETE FROM `TERMIN`");
      _db.execSQL("DELETE FROM `BERUF`");
      _db.execSQL("DELETE FROM `FACH`");
      _db.execSQL("DELETE FROM `PRUEFLING`");
      _db.execSQL("DELETE FROM `AUFGABE`");
      _db.execSQL("DELETE FROM `PRUEFLING_FELD`");
      _db.execSQL("DELETE FROM `PRUEFER`");
      _db.execSQL("DELETE FROM `PRUEFER_GRUPPE`");
      _db.execSQL("DELETE FROM `EXCEPTION`");
      _db.execSQL("DELETE FROM `MESSAGES`");
      _db.execSQL("DELETE FROM `IHK_EINSTELLUNGEN2`");
      _db.execSQL("DELETE FROM `FACH_AUFGABEN`");
      _db.execSQL("DELETE FROM `PRUEFER_ANZEIGEN`");
      _db.execSQL("DELETE FROM `STATISTIK`");
      _db.execSQL("DELETE FROM `SCAN`");
      _db.execSQL("DELETE FROM `SCAN_COMMENT`");
      // Reached only if every DELETE succeeded. An exception skips it, so endTransaction rolls
      // back all the deletes together.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the checkpoint and VACUUM steps below run whether or not the
      // deletes committed.
      super.endTransaction();
      // Forces a full WAL checkpoint so changed pages are written back into the main file before
      // VACUUM. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction above ended only the nested part, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. RoomDatabase uses
  // this map to check that every needed converter was supplied to the builder. All seventeen DAOs
  // with getters below are listed.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IhkDao.class, IhkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IhkEinstellungenDao.class, IhkEinstellungenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TerminDao.class, TerminDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BerufDao.class, BerufDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FachDao.class, FachDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrueflingDao.class, PrueflingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrueflingFeldDao.class, PrueflingFeldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AufgabeDao.class, AufgabeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrueferKammerDao.class, PrueferKammerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrueferGruppeDao.class, PrueferGruppeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExceptionDao.class, ExceptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatistikDao.class, StatistikDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FachAufgabenDao.class, FachAufgabenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrueferAnzeigenDao.class, PrueferAnzeigenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScanDao.class, ScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScanCommentDao.class, ScanCommentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration spec classes are needed, so an empty set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no auto-migrations. Moving a file from an older version to 8 therefore relies on
  // migrations or a destructive fallback given in the builder configuration, which RoomOpenHelper
  // consults on upgrade.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO on the fast path, and
  // the second null check inside synchronized(this) stops two threads that both saw null from each
  // building one. Example: threads A and B both see null; A takes the lock, builds IhkDao_Impl and
  // leaves; B then takes the lock, finds the field set and returns A's instance.
  @Override
  public IhkDao ihkDao() {
    if (_ihkDao != null) {
      return _ihkDao;
    } else {
      synchronized(this) {
        if(_ihkDao == null) {
          _ihkDao = new IhkDao_Impl(this);
        }
        return _ihkDao;
      }
    }
  }

  // Same once-only creation as ihkDao(). The new implementation receives this database object,
  // through which it runs its queries.
  @Override
  public IhkEinstellungenDao ihkEinstellungenDao() {
    if (_ihkEinstellungenDao != null) {
      return _ihkEinstellungenDao;
    } else {
      synchronized(this) {
        if(_ihkEinstellungenDao == null) {
          _ihkEinstellungenDao = new IhkEinstellungenDao_Impl(this);
        }
        return _ihkEinstellungenDao;
      }
    }
  }

  // Builds TerminDao_Impl at most once per database instance; later callers get the cached object
  // without taking the lock.
  @Override
  public TerminDao terminDao() {
    if (_terminDao != null) {
      return _terminDao;
    } else {
      synchronized(this) {
        if(_terminDao == null) {
          _terminDao = new TerminDao_Impl(this);
        }
        return _terminDao;
      }
    }
  }

  // Same double-checked pattern. The return inside the lock covers the thread that either created
  // the DAO or found it already created.
  @Override
  public BerufDao berufDao() {
    if (_berufDao != null) {
      return _berufDao;
    } else {
      synchronized(this) {
        if(_berufDao == null) {
          _berufDao = new BerufDao_Impl(this);
        }
        return _berufDao;
      }
    }
  }

  // Lazily creates and caches FachDao_Impl, using the same lock on this as the other getters.
  @Override
  public FachDao fachDao() {
    if (_fachDao != null) {
      return _fachDao;
    } else {
      synchronized(this) {
        if(_fachDao == null) {
          _fachDao = new FachDao_Impl(this);
        }
        return _fachDao;
      }
    }
  }

  // Lazily creates and caches PrueflingDao_Impl. Every getter locks on this, so creation of
  // different DAOs is serialised too.
  @Override
  public PrueflingDao prueflingDao() {
    if (_prueflingDao != null) {
      return _prueflingDao;
    } else {
      synchronized(this) {
        if(_prueflingDao == null) {
          _prueflingDao = new PrueflingDao_Impl(this);
        }
        return _prueflingDao;
      }
    }
  }

  // Lazily creates and caches PrueflingFeldDao_Impl, bound to this database.
  @Override
  public PrueflingFeldDao prueflingFeldDao() {
    if (_prueflingFeldDao != null) {
      return _prueflingFeldDao;
    } else {
      synchronized(this) {
        if(_prueflingFeldDao == null) {
          _prueflingFeldDao = new PrueflingFeldDao_Impl(this);
        }
        return _prueflingFeldDao;
      }
    }
  }

  // Lazily creates and caches AufgabeDao_Impl by the same double-checked steps.
  @Override
  public AufgabeDao aufgabeDao() {
    if (_aufgabeDao != null) {
      return _aufgabeDao;
    } else {
      synchronized(this) {
        if(_aufgabeDao == null) {
          _aufgabeDao = new AufgabeDao_Impl(this);
        }
        return _aufgabeDao;
      }
    }
  }

  // Lazily creates PrueferKammerDao_Impl. Its table, by the validation message above, is PRUEFER.
  @Override
  public PrueferKammerDao prueferKammerDao() {
    if (_prueferKammerDao != null) {
      return _prueferKammerDao;
    } else {
      synchronized(this) {
        if(_prueferKammerDao == null) {
          _prueferKammerDao = new PrueferKammerDao_Impl(this);
        }
        return _prueferKammerDao;
      }
    }
  }

  // Lazily creates and caches PrueferGruppeDao_Impl, following the shared pattern.
  @Override
  public PrueferGruppeDao prueferGruppeDao() {
    if (_prueferGruppeDao != null) {
      return _prueferGruppeDao;
    } else {
      synchronized(this) {
        if(_prueferGruppeDao == null) {
          _prueferGruppeDao = new PrueferGruppeDao_Impl(this);
        }
        return _prueferGruppeDao;
      }
    }
  }

  // Lazily creates and caches ExceptionDao_Impl. Once set, the field is never cleared, even by
  // clearAllTables.
  @Override
  public ExceptionDao exceptionDao() {
    if (_exceptionDao != null) {
      return _exceptionDao;
    } else {
      synchronized(this) {
        if(_exceptionDao == null) {
          _exceptionDao = new ExceptionDao_Impl(this);
        }
        return _exceptionDao;
      }
    }
  }

  // Lazily creates and caches StatistikDao_Impl on first use.
  @Override
  public StatistikDao statistikDao() {
    if (_statistikDao != null) {
      return _statistikDao;
    } else {
      synchronized(this) {
        if(_statistikDao == null) {
          _statistikDao = new StatistikDao_Impl(this);
        }
        return _statistikDao;
      }
    }
  }

  // Lazily creates and caches MessageDao_Impl under the object's lock.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Lazily creates and caches FachAufgabenDao_Impl, returning the same instance on every later
  // call.
  @Override
  public FachAufgabenDao fachAufgabenDao() {
    if (_fachAufgabenDao != null) {
      return _fachAufgabenDao;
    } else {
      synchronized(this) {
        if(_fachAufgabenDao == null) {
          _fachAufgabenDao = new FachAufgabenDao_Impl(this);
        }
        return _fachAufgabenDao;
      }
    }
  }

  // Lazily creates and caches PrueferAnzeigenDao_Impl by the same rule.
  @Override
  public PrueferAnzeigenDao prueferAnzeigenDao() {
    if (_prueferAnzeigenDao != null) {
      return _prueferAnzeigenDao;
    } else {
      synchronized(this) {
        if(_prueferAnzeigenDao == null) {
          _prueferAnzeigenDao = new PrueferAnzeigenDao_Impl(this);
        }
        return _prueferAnzeigenDao;
      }
    }
  }

  // Lazily creates and caches ScanDao_Impl, reading the volatile field once before locking.
  @Override
  public ScanDao scanDao() {
    if (_scanDao != null) {
      return _scanDao;
    } else {
      synchronized(this) {
        if(_scanDao == null) {
          _scanDao = new ScanDao_Impl(this);
        }
        return _scanDao;
      }
    }
  }

  // Lazily creates and caches ScanCommentDao_Impl, the last of the seventeen getters backed by the
  // fields at the top.
  @Override
  public ScanCommentDao scanCommentDao() {
    if (_scanCommentDao != null) {
      return _scanCommentDao;
    } else {
      synchronized(this) {
        if(_scanCommentDao == null) {
          _scanCommentDao = new ScanCommentDao_Impl(this);
        }
        return _scanCommentDao;
      }
    }
  }
}
