/*
 * Room converters that persist a GruppeTyp column as its string value and restore it with getEnum,
 * which throws on unknown strings.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import androidx.room.TypeConverter;

import de.jalbetro.gfi.prueferapplib.data.consts.GruppeTyp;

public class GruppeTypRoomConverter {
  @TypeConverter
  public static GruppeTyp toEnum(String value) {
    return GruppeTyp.getEnum(value);
  }

  @TypeConverter
  public static String toValue(GruppeTyp gruppeTyp) {
    return gruppeTyp.getValue();
  }
}
