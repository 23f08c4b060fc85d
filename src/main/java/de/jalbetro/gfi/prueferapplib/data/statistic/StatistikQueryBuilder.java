/*
 * Builds parameterized SQLite queries that aggregate STATISTIK rows into one result row per value
 * of a single key column: KNR, BERUFS_NR, FACH_NR, TERMIN_ID, PRUEFLING_ID or AUFGABE_ID. Every
 * query returns the same count columns (summed ANZAHL_* values and the maximum VORSITZENDER), so
 * one row mapper can read all of them. Each level narrows the filter by the keys chosen at the
 * level above, which forms a drill-down. Values are bound through '?' placeholders, and each
 * argument array must list values in the same order as the placeholders in its SQL.
 */
package de.jalbetro.gfi.prueferapplib.data.statistic;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;

public final class StatistikQueryBuilder {

	/**
	 * One row per KNR, counting only rows whose TERMIN has the given BILDUNG. The two ifnull sums
	 * use ANZAHL_AUFGABEN when the specific count is NULL. For example, rows (ANZAHL_AUFGABEN 5,
	 * ANZAHL_AUFGABEN_BEWERTUNGEN NULL) and (3, 2) give ANZAHL_AUFGABEN_BEWERTUNGEN 7.
	 * PRUEFLING_ID<>'' drops both empty and NULL ids, because a comparison with NULL is not true.
	 */
	public static SupportSQLiteQuery createQueryIhk(final BildungTyp bildung) {
		return new SimpleSQLiteQuery(
				"select KNR, sum(ANZAHL_AUFGABEN) as ANZAHL_AUFGABEN, sum(ANZAHL_BEWERTUNGEN) as ANZAHL_BEWERTUNGEN, \n"
						+ "sum(ANZAHL_ERGEBNISSE) as ANZAHL_ERGEBNISSE, max(VORSITZENDER) as VORSITZENDER \n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_BEWERTUNGEN, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_BEWERTUNGEN\n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_ERGEBNISSE, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_ERGEBNISSE \n"
						+ "from STATISTIK \n"
						+ "where TERMIN_ID in (select ID from TERMIN where BILDUNG = ?) and PRUEFLING_ID<>''\n"
						+ "group by KNR;\n",
				new Object[] { bildung.getValue() });
	}

	public static SupportSQLiteQuery createQueryBeruf(final IhkData ihkData, final TerminData termin) {
		// A concrete termin that is not WEITER limits the result to that single TERMIN_ID. Both a
		// null termin and a WEITER termin fall through to the query below.
		if (termin != null && termin.getBildung() != BildungTyp.WEITER) {
			return new SimpleSQLiteQuery(
					"select BERUFS_NR, sum(ANZAHL_AUFGABEN) as ANZAHL_AUFGABEN, sum(ANZAHL_BEWERTUNGEN) as ANZAHL_BEWERTUNGEN, \n"
							+ "sum(ANZAHL_ERGEBNISSE) as ANZAHL_ERGEBNISSE, max(VORSITZENDER) as VORSITZENDER \n"
							+ ", sum(ifnull(ANZAHL_AUFGABEN_BEWERTUNGEN, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_BEWERTUNGEN\n"
							+ ", sum(ifnull(ANZAHL_AUFGABEN_ERGEBNISSE, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_ERGEBNISSE \n"
							+ "from STATISTIK where KNR = ? and TERMIN_ID = ? and PRUEFLING_ID<>'' group by BERUFS_NR;\n",
					new Object[] { ihkData.getKnr(), termin.getId().getValue() });
		}
		// Without a usable termin, rows from every WEITER termin of this KNR are combined, so each
		// BERUFS_NR row totals across all those termins. Here termin may be null because it is
		// never dereferenced.
		return new SimpleSQLiteQuery(
				"select BERUFS_NR, sum(ANZAHL_AUFGABEN) as ANZAHL_AUFGABEN, sum(ANZAHL_BEWERTUNGEN) as ANZAHL_BEWERTUNGEN, \n"
						+ "sum(ANZAHL_ERGEBNISSE) as ANZAHL_ERGEBNISSE, max(VORSITZENDER) as VORSITZENDER \n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_BEWERTUNGEN, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_BEWERTUNGEN\n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_ERGEBNISSE, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_ERGEBNISSE \n"
						+ "from STATISTIK where KNR = ? and TERMIN_ID in (select ID from TERMIN where BILDUNG = ?) and PRUEFLING_ID<>'' group by BERUFS_NR;\n",
				new Object[] { ihkData.getKnr(), BildungTyp.WEITER.getValue() });
	}

	public static SupportSQLiteQuery createQueryFach(final IhkData ihkData, final TerminData termin, final BerufData beruf) {
		// Uses the same termin rule as createQueryBeruf, which keeps the Fach level consistent
		// with the Beruf level it was reached from. beruf must be non-null in both branches.
		if (termin != null && termin.getBildung() != BildungTyp.WEITER) {
			return new SimpleSQLiteQuery(
					"select FACH_NR, sum(ANZAHL_AUFGABEN) as ANZAHL_AUFGABEN, sum(ANZAHL_BEWERTUNGEN) as ANZAHL_BEWERTUNGEN, \n"
							+ "sum(ANZAHL_ERGEBNISSE) as ANZAHL_ERGEBNISSE, max(VORSITZENDER) as VORSITZENDER \n"
							+ ", sum(ifnull(ANZAHL_AUFGABEN_BEWERTUNGEN, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_BEWERTUNGEN\n"
							+ ", sum(ifnull(ANZAHL_AUFGABEN_ERGEBNISSE, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_ERGEBNISSE \n"
							+ "from STATISTIK where KNR = ? and TERMIN_ID = ? and BERUFS_NR = ? and PRUEFLING_ID<>'' group by FACH_NR;\n",
					new Object[] { ihkData.getKnr(), termin.getId().getValue(), beruf.getBerufsNr() });
		}
		// Uses the WEITER fallback with the placeholders ordered KNR, BILDUNG, BERUFS_NR to match
		// the argument array.
		return new SimpleSQLiteQuery(
				"select FACH_NR, sum(ANZAHL_AUFGABEN) as ANZAHL_AUFGABEN, sum(ANZAHL_BEWERTUNGEN) as ANZAHL_BEWERTUNGEN, \n"
						+ "sum(ANZAHL_ERGEBNISSE) as ANZAHL_ERGEBNISSE, max(VORSITZENDER) as VORSITZENDER \n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_BEWERTUNGEN, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_BEWERTUNGEN\n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_ERGEBNISSE, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_ERGEBNISSE \n"
						+ "from STATISTIK where KNR = ? and TERMIN_ID in (select ID from TERMIN where BILDUNG = ?) and BERUFS_NR = ? and PRUEFLING_ID<>'' group by FACH_NR;\n",
				new Object[] { ihkData.getKnr(), BildungTyp.WEITER.getValue(), beruf.getBerufsNr() });
	}

	/**
	 * One row per WEITER termin for the given BERUFS_NR and FACH_NR. KNR is not filtered, so rows
	 * from every KNR are summed together.
	 */
	public static SupportSQLiteQuery createQueryTerminWeiter(final BerufData beruf, final FachData fach) {
		return new SimpleSQLiteQuery(
				"select TERMIN_ID, sum(ANZAHL_AUFGABEN) as ANZAHL_AUFGABEN, sum(ANZAHL_BEWERTUNGEN) as ANZAHL_BEWERTUNGEN, \n"
						+ "sum(ANZAHL_ERGEBNISSE) as ANZAHL_ERGEBNISSE, max(VORSITZENDER) as VORSITZENDER \n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_BEWERTUNGEN, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_BEWERTUNGEN\n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_ERGEBNISSE, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_ERGEBNISSE \n"
						+ "from STATISTIK where BERUFS_NR = ? and FACH_NR = ? and TERMIN_ID in (select ID from TERMIN where BILDUNG = ?) and PRUEFLING_ID<>'' group by TERMIN_ID;\n",
				new Object[] { beruf.getBerufsNr(), fach.getFachNr(), BildungTyp.WEITER.getValue() });
	}

	/**
	 * Has no KNR, Beruf or Fach filter: it totals each TERMIN_ID over all rows whose termin has
	 * BILDUNG BERUF. If no rows match, GROUP BY returns no rows at all rather than a row of zeros.
	 */
	public static SupportSQLiteQuery createQueryTerminBeruf() {
		return new SimpleSQLiteQuery(
				"select TERMIN_ID, sum(ANZAHL_AUFGABEN) as ANZAHL_AUFGABEN, sum(ANZAHL_BEWERTUNGEN) as ANZAHL_BEWERTUNGEN, \n"
						+ "sum(ANZAHL_ERGEBNISSE) as ANZAHL_ERGEBNISSE, max(VORSITZENDER) as VORSITZENDER \n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_BEWERTUNGEN, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_BEWERTUNGEN\n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_ERGEBNISSE, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_ERGEBNISSE \n"
						+ "from STATISTIK where TERMIN_ID in (select ID from TERMIN where BILDUNG = ?) and PRUEFLING_ID<>'' group by TERMIN_ID;\n",
				new Object[] { BildungTyp.BERUF.getValue() });
	}

	/**
	 * All four arguments are dereferenced, so none may be null. The result holds one row per
	 * PRUEFLING_ID for the fully chosen KNR, Beruf, Fach and termin.
	 */
	public static SupportSQLiteQuery createQueryPruefling(final IhkData ihkData, final BerufData beruf, final FachData fach, final TerminData termin) {
		return new SimpleSQLiteQuery(
				"select PRUEFLING_ID, sum(ANZAHL_AUFGABEN) as ANZAHL_AUFGABEN, sum(ANZAHL_BEWERTUNGEN) as ANZAHL_BEWERTUNGEN, \n"
						+ "sum(ANZAHL_ERGEBNISSE) as ANZAHL_ERGEBNISSE, max(VORSITZENDER) as VORSITZENDER \n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_BEWERTUNGEN, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_BEWERTUNGEN\n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_ERGEBNISSE, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_ERGEBNISSE \n"
						+ "from STATISTIK where KNR = ? and BERUFS_NR = ? and FACH_NR = ? and TERMIN_ID = ? and PRUEFLING_ID<>'' group by PRUEFLING_ID;\n",
				new Object[] { ihkData.getKnr(), beruf.getBerufsNr(), fach.getFachNr(), termin.getId().getValue() });
	}

	/**
	 * Unlike every other query here, this one filters on AUFGABE_ID<>'' and not on PRUEFLING_ID,
	 * so rows without a PRUEFLING_ID still count toward each AUFGABE_ID.
	 */
	public static SupportSQLiteQuery createQueryAufgabe(final IhkData ihkData, final BerufData beruf, final FachData fach, final TerminData termin) {
		return new SimpleSQLiteQuery(
				"select AUFGABE_ID, sum(ANZAHL_AUFGABEN) as ANZAHL_AUFGABEN, sum(ANZAHL_BEWERTUNGEN) as ANZAHL_BEWERTUNGEN, \n"
						+ "sum(ANZAHL_ERGEBNISSE) as ANZAHL_ERGEBNISSE, max(VORSITZENDER) as VORSITZENDER\n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_BEWERTUNGEN, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_BEWERTUNGEN\n"
						+ ", sum(ifnull(ANZAHL_AUFGABEN_ERGEBNISSE, ANZAHL_AUFGABEN)) as ANZAHL_AUFGABEN_ERGEBNISSE \n"
						+ "from STATISTIK where KNR = ? and BERUFS_NR = ? and FACH_NR = ? and TERMIN_ID = ? and AUFGABE_ID<>'' group by AUFGABE_ID;\n",
				new Object[] { ihkData.getKnr(), beruf.getBerufsNr(), fach.getFachNr(), termin.getId().getValue() });
	}
}
