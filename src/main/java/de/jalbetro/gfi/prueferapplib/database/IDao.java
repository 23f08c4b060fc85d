/*
 * Generic batch contract: insert, delete and update take lists of T, and select takes no filter.
 */
package de.jalbetro.gfi.prueferapplib.database;

import java.util.List;

public interface IDao<T> {

  void insert(List<T> dataList);

  void delete(List<T> dataList);

  void update(List<T> dataList);

  List<T> select();
}
