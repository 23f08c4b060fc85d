/*
 * Gson adapter that writes a BildungTyp as its plain string value and reads it back through
 * BildungTyp.getEnum.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;

import java.io.IOException;

public class BildungTypJsonConverter extends TypeAdapter<BildungTyp> {
  @Override
  public void write(JsonWriter out, BildungTyp value) throws IOException {
    out.value(value.getValue());
  }

  @Override
  public BildungTyp read(JsonReader in) throws IOException {
    // nextString also returns the text of an unquoted number. Any token other than "weiter" or
    // "beruf" makes getEnum throw IllegalArgumentException, which aborts deserialization.
    return BildungTyp.getEnum(in.nextString());
  }
}
