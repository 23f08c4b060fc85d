/*
 * Room DAO for the SCAN_KOMMENTAR table: REPLACE inserts, list and single updates, a list delete,
 * and queries for all, modified or per-scan comments.
 */
package de.jalbetro.gfi.prueferapplib.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import de.jalbetro.gfi.prueferapplib.data.ScanCommentData;

import java.util.List;

@Dao
public interface ScanCommentDao extends IDao<ScanCommentData> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ScanCommentData> scanCommentDataList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ScanCommentData scanCommentData);

    @Delete
    void delete(List<ScanCommentData> scanCommentDataList);

    /**
     * Compares the argument with the PRUEFLING column of each comment row.
     */
    @Query("SELECT * FROM SCAN_KOMMENTAR where PRUEFLING = :scanId")
    List<ScanCommentData> select(String scanId);

    /**
     * Compares the argument with the Gescannt_Id column and returns true if at least one row
     * matches.
     */
    @Query("select exists(select Gescannt_Id from SCAN_KOMMENTAR where Gescannt_Id = :scanId)")
    boolean exists(String scanId);

    @Query("SELECT * FROM SCAN_KOMMENTAR")
    List<ScanCommentData> select();

    /**
     * Returns comments flagged as new or changed, using the same flag filter as the other DAOs.
     */
    @Query("SELECT * FROM SCAN_KOMMENTAR where NEU = 1 OR GEAENDERT = 1")
    List<ScanCommentData> selectModified();

    @Update
    void update(List<ScanCommentData> scanCommentDataList);

    @Update
    void update(ScanCommentData scanCommentData);
}
