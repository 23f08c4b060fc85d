/*
 * Gson adapter that writes a PrueflingFeldTyp as "bewertung" or "ergebnis" and reads it back with
 * getEnum.
 */
package de.jalbetro.gfi.prueferapplib.data.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import de.jalbetro.gfi.prueferapplib.data.consts.PrueflingFeldTyp;

import java.io.IOException;

public class PrueflingFeldTypJsonConverter extends TypeAdapter<PrueflingFeldTyp> {
  @Override
  public void write(JsonWriter out, PrueflingFeldTyp value) throws IOException {
    out.value(value.getValue());
  }

  @Override
  public PrueflingFeldTyp read(JsonReader in) throws IOException {
    // Any other string throws IllegalArgumentException from getEnum, which stops deserialization.
    return PrueflingFeldTyp.getEnum(in.nextString());
  }
}
