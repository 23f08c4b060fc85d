/*
 * Field kinds for a PabNiederschrift, each tied to the lowercase string the JSON converter reads
 * and writes.
 */
package de.jalbetro.gfi.prueferapplib.data.consts;

public enum PabNiederschriftFeldTyp {
  UEBERSCHRIFT ("ueberschrift"),
  FACH ("fach"),
  TEXT ("text"),
  PUNKTE ("punkte"),
  FACH_PUNKTE ("fachpunkte"),
  FACH_NOTE ("fachnote");

  private final String value;

  PabNiederschriftFeldTyp(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /**
   * For the compound kinds the strings don't match the constant names ("fachpunkte" maps to
   * FACH_PUNKTE, "fachnote" to FACH_NOTE), so valueOf could not replace this switch. Unknown input
   * throws IllegalArgumentException.
   */
  public static PabNiederschriftFeldTyp getEnum(String value) {
    switch (value) {
      case "ueberschrift": return UEBERSCHRIFT;
      case "fach": return FACH;
      case "text": return TEXT;
      case "punkte": return PUNKTE;
      case "fachpunkte": return FACH_PUNKTE;
      case "fachnote": return FACH_NOTE;
    }

    throw new IllegalArgumentException("Invalid value for enum constant.");
  }

  @Override
  public String toString() {
    return value;
  }
}
