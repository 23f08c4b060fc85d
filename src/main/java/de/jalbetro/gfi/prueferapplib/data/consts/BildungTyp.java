/*
 * Maps the two BildungTyp constants to and from the strings "weiter" and "beruf", which the JSON
 * and Room converters read and write.
 */
package de.jalbetro.gfi.prueferapplib.data.consts;

public enum BildungTyp {
  WEITER("weiter"), BERUF("beruf");

  private String value;

  BildungTyp(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /**
   * Matching is exact and case-sensitive. Any other string throws IllegalArgumentException, and
   * null throws NullPointerException in the switch.
   */
  public static BildungTyp getEnum(String value) {
    switch (value) {
      case "weiter": return WEITER;
      case "beruf": return BERUF;
    }

    throw new IllegalArgumentException("Invalid value for enum constant.");
  }

  @Override
  public String toString() {
    return value;
  }
}
