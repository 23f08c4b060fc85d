/*
 * Each status of an Aufgabe bundles Android resource ids for a status icon, a color and a content
 * description string, plus an abschliessbar flag. Callers choose the icon through
 * getImageResourceId by saying whether the local or the central state is shown. Only ABGESCHLOSSEN
 * has different drawables for those two cases.
 */
package de.jalbetro.gfi.prueferapplib.data.consts;

import de.jalbetro.gfi.prueferapp.R;

public enum AufgabeStatus {
  /**
   * The constructor arguments are in this order: local drawable, central drawable, color, content
   * description string, abschliessbar. Only ABGESCHLOSSEN passes two different drawables.
   */
  ABGESCHLOSSEN(R.drawable.ic_points_completed_local, R.drawable.ic_points_completed, R.color.colorBackgroundInactive, R.string.aufgabestatus_abgeschlossen, false),
  HAENDISCH_BEWERTET(R.drawable.ic_points_manually, R.drawable.ic_points_manually, R.color.colorStateOk, R.string.aufgabestatus_haendisch_bewertet, true),
  AUTOMATISCH_GLEICH_BEWERTET(R.drawable.ic_points_ok, R.drawable.ic_points_ok, R.color.colorStateOk, R.string.aufgabestatus_automatisch_gleich_bewertet, true),
  AUTOMATISCH_UNGLEICH_BEWERTET(R.drawable.ic_points_missing, R.drawable.ic_points_missing, R.color.colorStateWarning, R.string.aufgabestatus_automatisch_ungleich_bewertet, true),
  KEINE_BEWERTUNGEN(R.drawable.ic_points_error, R.drawable.ic_points_error, R.color.colorStateError, R.string.aufgabestatus_keine_bewertungen, false);

  /**
   * Returned by getImageResourceId(true). The central variant below is returned for false.
   */
  private final int localStateimageResourceId;
  private final int centralStateimageResourceId;
  private final int colorResourceId;
  private final int contentDescriptionResourceId;
  /**
   * True only for the three *_BEWERTET constants. ABGESCHLOSSEN and KEINE_BEWERTUNGEN carry false.
   */
  private final boolean abschliessbar;

  AufgabeStatus(int localStateimageResourceId, int centralStateimageResourceId, int colorResourceId, int contentDescriptionResourceId, boolean abschliessbar) {
    this.localStateimageResourceId = localStateimageResourceId;
    this.centralStateimageResourceId = centralStateimageResourceId;
    this.colorResourceId = colorResourceId;
    this.contentDescriptionResourceId = contentDescriptionResourceId;
    this.abschliessbar = abschliessbar;
  }

  /**
   * Example: ABGESCHLOSSEN.getImageResourceId(true) gives ic_points_completed_local and false
   * gives ic_points_completed. Every other constant returns the same drawable either way.
   */
  public int getImageResourceId(boolean localState) {
    return localState ? localStateimageResourceId : centralStateimageResourceId;
  }

  public int getColorResourceId() {
    return colorResourceId;
  }

  public boolean isAbschliessbar() {
    return abschliessbar;
  }

  public int getContentDescriptionResourceId() {
    return contentDescriptionResourceId;
  }

  /**
   * HAENDISCH_BEWERTET is excluded here even though it is also abschliessbar.
   */
  public boolean isAutomatischBewertet() {
    return this == AUTOMATISCH_GLEICH_BEWERTET || this == AUTOMATISCH_UNGLEICH_BEWERTET;
  }
}
