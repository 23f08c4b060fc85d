/*
 * Gson adapter that serializes a DecimalValue as the string from getValue and rebuilds it by
 * passing the read string to the DecimalValue constructor.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;

import java.io.IOException;

public final class DecimalValueJsonConverter extends TypeAdapter<DecimalValue> {
  @Override
  public void write(JsonWriter out, DecimalValue value) throws IOException {
    out.value(value.getValue());
  }

  @Override
  public DecimalValue read(JsonReader in) throws IOException {
    // nextString accepts both a quoted string and an unquoted JSON number, so either form reaches
    // the constructor as text.
    return new DecimalValue(in.nextString());
  }
}
