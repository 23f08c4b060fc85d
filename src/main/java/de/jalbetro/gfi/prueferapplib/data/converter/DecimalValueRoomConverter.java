/*
 * Room converters that store a DecimalValue column as its string form. The class is abstract and
 * only has static methods, so no instance is needed.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import androidx.room.TypeConverter;

import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;

public abstract class DecimalValueRoomConverter {
  @TypeConverter
  public static DecimalValue fromValue(String value) {
    return new DecimalValue(value);
  }

  @TypeConverter
  public static String toValue(DecimalValue decimalValue) {
    return decimalValue.getValue();
  }
}
