package com.jm.sprinkle.widgets.horo;

import android.graphics.PointF;
import android.graphics.Region;

/**
 * Geometry of a single house cell of a kundli chart.
 *
 */
class HouseCell {

  /** The slot index. */
  protected int slot;
  /** The region covered by this cell. */
  protected Region region;

  /**
   * The rashi shown in this cell, -1 until setCell or setSlotCell gives a real one.
   */
  protected int rashi;

  /** The cell size. */
  protected float cellSize;
  /** The drawing x origin. */
  protected float originX;
  /** The drawing y origin. */
  protected float originY;

  /** The position calculator associated with the current shape (positioner). */
  protected PointCalculator positioner;

  /**
   * Instantiates a new shape sector.
   *
   * @param slot the slot
   */
  public HouseCell(final int slot) {
    positioner = PointCalculator.INSTANCE;
    // -1 marks the rashi, origin and size as not laid out yet.
    setSlotCell(slot, -1, -1, -1, -1);
  }

  /**
   * Gets the slot index of this sector.
   *
   * @return the slot as an integer value.
   */
  public int getSlot() {
    return slot;
  }

  /**
   * line picks the text row (0 major, 1 minor, and 2 house number from KundliView). count is the
   * position of the item within that row.
   */
  public PointF getPoint(final int line, final int count) {
    return positioner.calculatePoint(this, line, count);
  }
  /**
   * Sets the cell.
   *
   * @param rashi the rashi
   * @param x the x
   * @param y the y
   * @param size the size
   */
  public void setCell(final int rashi, final float x, final float y, final float size) {
    // Unlike setSlotCell, this keeps the slot and the region already set.
    this.rashi = rashi;
    originX = x;
    originY = y;
    cellSize = size;
  }

  /**
   * Sets the slot cell.
   *
   * @param slot the slot
   * @param rashi the rashi
   * @param x the x
   * @param y the y
   * @param size the size
   */
  public void setSlotCell(final int slot, final int rashi, final float x, final float y, final float size) {
    this.slot = slot;
    this.rashi = rashi;
    originX = x;
    originY = y;
    cellSize = size;
    // The region has to be set again
    region = null;
  }

  /**
   * Specify the calculated region of this sector.
   *
   * @param boundaryPath the calculated region of this sector.
   */
  public void setRegion(final Region boundaryPath) {
    // getRegion returns null until this is called, and again after every setSlotCell.
    region = boundaryPath;
  }

  /**
   * Define the calculator used to position text in this cell. A null
   * calculator restores the default one.
   *
   * @param calculator the new positioner for this sector.
   */
  protected void setPositioner(final PointCalculator calculator) {
    // Null restores the shared default calculator, so positioner is never null.
    if (calculator == null) {
      positioner = PointCalculator.INSTANCE;
    } else {
      positioner = calculator;
    }
  }

  /**
   * Gets the region covered by this cell.
   *
   * @return the region covered by this cell.
   */
  public Region getRegion() {
    return region;
  }
}
