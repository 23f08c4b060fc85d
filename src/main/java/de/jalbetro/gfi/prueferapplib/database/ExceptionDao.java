/*
 * Declares the reads and writes for ExceptionData rows: reading all entries or the
 * selectUnreported subset, inserting one or many, and deleting or updating lists.
 */
package de.jalbetro.gfi.prueferapplib.database;

import de.jalbetro.gfi.prueferapplib.data.ExceptionData;

import java.util.List;

public interface ExceptionDao  extends IDao<ExceptionData> {

    List<ExceptionData> select();

    List<ExceptionData> selectUnreported();

    void insert(List<ExceptionData> exceptionList);

    void insert(ExceptionData exception);

    void delete(List<ExceptionData> exceptionList);

    void update(List<ExceptionData> exceptionList);
}
