/*
 * Gson adapter that writes an IdValue as its string value and reads one back by passing the string
 * to the IdValue constructor.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.IOException;

public final class IdValueJsonConverter extends TypeAdapter<IdValue> {
  @Override
  public void write(JsonWriter out, IdValue value) throws IOException {
    out.value(value.getValue());
  }

  @Override
  public IdValue read(JsonReader in) throws IOException {
    // nextString also returns numeric tokens as text, so a numeric id in JSON is accepted too.
    return new IdValue(in.nextString());
  }
}
