/*
 * Each group kind pairs a storage string with a drawable icon id. getEnum and getValue/toString
 * convert between constant and string for the JSON and Room converters.
 */
package de.jalbetro.gfi.prueferapplib.data.consts;

import de.jalbetro.gfi.prueferapp.R;

public enum GruppeTyp {
  NORMAL("normal", R.drawable.ic_gruppe_normal),
  PRAESENZ("praesenz", R.drawable.ic_gruppe_praesenz),
  PROTOKOLL("protokoll", R.drawable.ic_gruppe_protokoll),
  ZWEIPLUSEINS("zweipluseins", R.drawable.ic_gruppe_zweipluseins);

  private final String value;
  private final int iconResourceId;

  GruppeTyp(String value, int iconResourceId) {
    this.value = value;
    this.iconResourceId = iconResourceId;
  }

  public String getValue() {
    return value;
  }

  public int getIconResourceId() {
    return iconResourceId;
  }

  /**
   * The inverse of getValue: for example, "zweipluseins" yields ZWEIPLUSEINS. Unknown strings
   * throw IllegalArgumentException and null throws NullPointerException, so any new constant needs
   * a matching case here.
   */
  public static GruppeTyp getEnum(String value) {
    switch (value) {
      case "normal": return NORMAL;
      case "praesenz": return PRAESENZ;
      case "protokoll": return PROTOKOLL;
      case "zweipluseins": return ZWEIPLUSEINS;
    }

    throw new IllegalArgumentException("Invalid value for enum constant.");
  }

  @Override
  public String toString() {
    return value;
  }
}
