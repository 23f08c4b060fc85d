/*
 * Room converters that store a PrueflingFeldTyp column as "bewertung" or "ergebnis". Reading any
 * other stored string throws IllegalArgumentException.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import androidx.room.TypeConverter;

import de.jalbetro.gfi.prueferapplib.data.consts.PrueflingFeldTyp;

public class PrueflingFeldTypRoomConverter {
  @TypeConverter
  public static PrueflingFeldTyp toEnum(String value) {
    return PrueflingFeldTyp.getEnum(value);
  }

  @TypeConverter
  public static String toValue(PrueflingFeldTyp prueflingFeldTyp) {
    return prueflingFeldTyp.getValue();
  }
}
