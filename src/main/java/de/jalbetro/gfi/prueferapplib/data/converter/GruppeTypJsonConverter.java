/*
 * Gson adapter that writes a GruppeTyp as its string value and reads it back via
 * GruppeTyp.getEnum.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import de.jalbetro.gfi.prueferapplib.data.consts.GruppeTyp;

import java.io.IOException;

public class GruppeTypJsonConverter extends TypeAdapter<GruppeTyp> {
  @Override
  public void write(JsonWriter out, GruppeTyp value) throws IOException {
    out.value(value.getValue());
  }

  @Override
  public GruppeTyp read(JsonReader in) throws IOException {
    // A string outside the four known values makes getEnum throw IllegalArgumentException.
    return GruppeTyp.getEnum(in.nextString());
  }
}
