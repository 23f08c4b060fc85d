/*
 * Maps each message severity to its lowercase text; getEnum and toString convert both ways, so a
 * constant survives a round trip through that text.
 */
package de.jalbetro.gfi.prueferapplib.data.consts;

/**
 * Message type, declared in rising severity, so sorting by type orders by severity.
 */
public enum MessageType {
  SUCCESS("success"), INFO("info"), WARNING("warning"), ERROR("error");

  private final String value;

  MessageType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /**
   * Matching is exact and case-sensitive, so "Error" throws IllegalArgumentException; a null value
   * throws NullPointerException from the switch.
   */
  public static MessageType getEnum(String value) {
    switch (value) {
      case "success": return SUCCESS;
      case "info": return INFO;
      case "warning": return WARNING;
      case "error": return ERROR;
    }

    throw new IllegalArgumentException("Invalid value for enum constant.");
  }

  @Override
  public String toString() {
    return value;
  }
}
