/*
 * Room converters between Date and a Long of epoch milliseconds. Null passes through unchanged in
 * both directions, so the column can stay nullable.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateRoomConverter {
  @TypeConverter
  public Date fromTimestamp(Long value) {
    return value == null ? null : new Date(value);
  }

  @TypeConverter
  public Long dateToTimestamp(Date date) {
    return date == null ? null : date.getTime();
  }
}
