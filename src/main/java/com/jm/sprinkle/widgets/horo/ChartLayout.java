package com.jm.sprinkle.widgets.horo;

import android.graphics.Path;
import android.graphics.PointF;
import android.util.SparseArray;

/**
 * Base shape object describing a horoscope chart layout.
 * This abstract class holds the twelve house cells and the methods
 * needed to build a kundli.
 *
 */
abstract class ChartLayout {

  /**
   * Right edge.
   */
  protected float right = 0;
  /**
   * Bottom edge.
   */
  protected float bottom = 0;
  /**
   * Top edge.
   */
  protected float top = 0;
  /**
   * Left edge.
   */
  protected float left = 0;
  /**
   * The chart outline path.
   */
  protected Path path;
  /**
   * The twelve house cells, by slot index.
   */
  protected SparseArray<HouseCell> sectors;

  /**
   * The shape constructor. This abstract class cannot be instantiated directly.
   */
  public ChartLayout() {
    // All twelve cells exist from construction, so getSector for 0 to 11 never returns null. Their
    // rashi, origin and size stay -1 until the subclass fills them.
    path = new Path();
    sectors = new SparseArray<HouseCell>();
    for (int j = 0; j < 12; j++) {
      sectors.put(j, new HouseCell(j));
    }
  }

  /**
   * Build the path of current region.
   */
  public abstract void buildPath();

  /**
   * Initialise all house cells of the layout.
   */
  public abstract void layoutHouses();

  /**
   * Get the computed path of the specified object to allow outside usage.
   *
   * @return the path of this object.
   */
  public Path getPath() {
    return path;
  }

  /**
   * Get a specific house associated with a slot object.
   *
   * @param slot a slot zero based index in range [0, 11]
   * @return the associated cell or null.
   */
  public HouseCell getSector(final int slot) {
    // Returns null for any slot outside [0, 11].
    return sectors.get(slot);
  }

  /**
   * Get the point where to draw the title (0) or subtitle (1) label.
   *
   * @param line the label line (from 0 to 1)
   *
   * @return the point where to draw the associated line, or null
   */
  public abstract PointF getLabelPosition(final int line);

  /**
   * Initialize the drawing boundaries of the shape.
   *
   * @param left   the left edge (in pixels).
   * @param top    the top edge (in pixels).
   * @param right  the right edge (in pixels).
   * @param bottom the bottom edge (in pixels).
   */
  public void setBounds(final float left, final float top, final float right, final float bottom) {
    // Subclasses receive their size only through here, so it must come before buildPath and
    // layoutHouses.
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /**
   * Define whether this kundli supports shifting. A chart that cannot be
   * shifted is drawn relative to the ascendant rashi.
   *
   * @return true by default.
   */
  public boolean isShiftable() {
    // Non-shiftable layouts have objects rotated by the ascendant in layoutObjects and house
    // numbers offset in drawContent.
    return true;
  }
}
