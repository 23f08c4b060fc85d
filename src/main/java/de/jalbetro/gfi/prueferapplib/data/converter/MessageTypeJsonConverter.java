/*
 * Gson adapter that writes a MessageType through its getValue string and reads it back with
 * MessageType.getEnum, so the JSON form is whatever those two methods agree on.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import de.jalbetro.gfi.prueferapplib.data.consts.MessageType;

import java.io.IOException;

public class MessageTypeJsonConverter extends TypeAdapter<MessageType> {
  @Override
  public void write(JsonWriter out, MessageType value) throws IOException {
    out.value(value.getValue());
  }

  @Override
  public MessageType read(JsonReader in) throws IOException {
    return MessageType.getEnum(in.nextString());
  }
}
