/*
 * Room converters that store an IdValue column as its string value. The class is abstract with
 * only static methods.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import androidx.room.TypeConverter;

import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

public abstract class IdValueRoomConverter {
  @TypeConverter
  public static IdValue fromValue(String value) {
    return new IdValue(value);
  }

  @TypeConverter
  public static String toValue(IdValue idValue) {
    return idValue.getValue();
  }
}
