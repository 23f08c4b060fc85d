/*
 * Room converters that store a MessageType column as the string from getValue and turn stored
 * strings back into constants through MessageType.getEnum.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import androidx.room.TypeConverter;

import de.jalbetro.gfi.prueferapplib.data.consts.MessageType;

public class MessageTypeRoomConverter {
  @TypeConverter
  public static MessageType toEnum(String value) {
    return MessageType.getEnum(value);
  }

  @TypeConverter
  public static String toValue(MessageType messageType) {
    return messageType.getValue();
  }
}
