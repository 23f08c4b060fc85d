/*
 * Room type converters that store a BildungTyp column as its string value and restore it via
 * getEnum. An unknown stored string throws IllegalArgumentException.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import androidx.room.TypeConverter;

import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;

public class BildungTypRoomConverter {
  @TypeConverter
  public static BildungTyp toEnum(String value) {
    return BildungTyp.getEnum(value);
  }

  @TypeConverter
  public static String toValue(BildungTyp bildungTyp) {
    return bildungTyp.getValue();
  }
}
