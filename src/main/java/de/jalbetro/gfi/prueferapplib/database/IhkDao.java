/*
 * Extends IDao for IhkData with Berufsbildung and Weiterbildung list queries, an exists check and
 * a lookup by int id.
 */
package de.jalbetro.gfi.prueferapplib.database;

import de.jalbetro.gfi.prueferapplib.data.IhkData;

import java.util.List;

public interface IhkDao extends IDao<IhkData> {
  List<IhkData> selectBerufsbildung();

  List<IhkData> selectWeiterbildung();

  boolean exists();

  IhkData select(int id);
}
