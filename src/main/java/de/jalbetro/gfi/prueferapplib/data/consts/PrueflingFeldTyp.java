/*
 * The two PrueflingFeld kinds, each mapped to the lowercase string the JSON and Room converters
 * exchange.
 */
package de.jalbetro.gfi.prueferapplib.data.consts;

public enum PrueflingFeldTyp {
  BEWERTUNG ("bewertung"),
  ERGEBNIS ("ergebnis");

  private final String value;

  PrueflingFeldTyp(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /**
   * Only "bewertung" and "ergebnis" match, case-sensitively. Anything else throws
   * IllegalArgumentException and null throws NullPointerException.
   */
  public static PrueflingFeldTyp getEnum(String value) {
    switch (value) {
      case "bewertung": return BEWERTUNG;
      case "ergebnis": return ERGEBNIS;
    }

    throw new IllegalArgumentException("Invalid value for enum constant.");
  }

  @Override
  public String toString() {
    return value;
  }
}
