/*
 * Gson adapter that writes a PabNiederschriftFeldTyp as its lowercase string and reads it back
 * with getEnum.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import de.jalbetro.gfi.prueferapplib.data.consts.PabNiederschriftFeldTyp;

import java.io.IOException;

public class PabNiederschriftFeldTypJsonConverter extends TypeAdapter<PabNiederschriftFeldTyp> {
  @Override
  public void write(JsonWriter out, PabNiederschriftFeldTyp value) throws IOException {
    out.value(value.getValue());
  }

  @Override
  public PabNiederschriftFeldTyp read(JsonReader in) throws IOException {
    // For example, "fachnote" becomes FACH_NOTE. A string outside the six known values makes
    // getEnum throw IllegalArgumentException.
    return PabNiederschriftFeldTyp.getEnum(in.nextString());
  }
}
