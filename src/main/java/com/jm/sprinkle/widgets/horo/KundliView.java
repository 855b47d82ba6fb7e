package com.jm.sprinkle.widgets.horo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.jm.sprinkle.R;
import com.jm.sprinkle.util.DisplayUtils;
import com.jm.sprinkle.util.FontUtils;

import java.util.Locale;

/**
 * Draws a kundli chart. The outline is rendered once into a bitmap that sits in a static LRU cache
 * keyed by size, line and shadow settings, so views with the same key share it. Objects, house
 * numbers, selection and titles are drawn over that bitmap on every onDraw. dirtyFlags records
 * which parts must be prepared again before the next draw.
 */
public class KundliView extends View {

  /** caching **/
  private static final LruCache cache = new LruCache(8);


  /**
   * The general paint dirty flags. They tell which parts of the
   * drawing have to be prepared again.
   **/
  private static final int DIRTY_NONE = 0x0000;
  /**
   * Each flag is one bit, so flags combine with |= and clear with &= ~. GENERAL, LINE, TYPE and
   * SHADOW make onDraw fetch or render the chart bitmap. The text flags only refresh paints in
   * applyPaints.
   */
  private static final int DIRTY_GENERAL = 0x0001;
  private static final int DIRTY_LINE = 0x0002;
  private static final int DIRTY_MAJOR_TEXT = 0x0004;
  private static final int DIRTY_MINOR_TEXT = 0x0008;
  private static final int DIRTY_SPECIFIC = 0x0010;
  private static final int DIRTY_TITLE = 0x0020;
  private static final int DIRTY_SUBTITLE = 0x0040;
  /**
   * Makes onDraw recompute every object position through layoutObjects.
   */
  private static final int DIRTY_OBJECTS = 0x0080;
  private static final int DIRTY_SELECTED = 0x0100;
  private static final int DIRTY_ROOT_RASHI = 0x0200;
  private static final int DIRTY_TYPE = 0x0400;
  private static final int DIRTY_SHADOW = 0x0800;
  /**
   * This is the initial value of dirtyFlags, so the first draw prepares the bitmap, the layout and
   * every paint.
   */
  private static final int DIRTY_ALL = 0xFFFF;
  /** Selection circle radii **/
  private static int majorRadius;
  /**
   * Static, so both radii are computed once from the first context's density and shared by every
   * instance. They size the selection circle and are also the touch hit-test radius.
   */
  private static int minorRadius;
  /** General paint objects **/
  private Paint linePaint;
  private TextPaint majorTextPaint;
  private TextPaint minorTextPaint;
  private TextPaint labelPaint;
  private TextPaint titlePaint;
  private TextPaint subtitlePaint;
  /** Drawing properties **/
  private Bitmap chartBitmap;
  /**
   * Taken from the cache entry, so the same layout object may be used by every view with the same
   * cache key.
   */
  private ChartLayout chartLayout;
  /** Internal objects **/
  private SparseArray objects;
  /** View dimensions **/
  private float width;
  /**
   * Drawing area without padding. onMeasure always sets width and height to the same value.
   */
  private float height;
  // -1 means no maximum width
  private int maxWidth = -1;
  /** Message fields **/
  private TextUpdateListener objectListener;
  /** Dynamic properties **/
  private int dirtyFlags = KundliView.DIRTY_ALL;
  /**
   * -9999 means no object is selected, so an object id of -9999 could never be selected.
   */
  private int selectedId = -9999;
  private boolean selectionActive = false;
  /**
   * -9999 means no highlighted rashi. A highlight is drawn only when highlightEnabled is also
   * true.
   */
  private int highlightRashi = -9999;
  private boolean highlightEnabled = false;
  /** Rashi listener **/
  private HoroMarker rashiListener;
  /** View general settings **/
  // Kundli line properties
  private float lineWidth = 2.0F;
  /**
   * Line color and width are part of the cache key, so changing either selects a different bitmap.
   */
  private int lineColor = Color.DKGRAY;
  // Shadow properties (bit flags: 1 lines, 2 major, 4 minor, 8 label, 0x10 title, 0x20 subtitle)
  private int shadowType = 23;
  /**
   * shadowType 23 above is 1+2+4+0x10: shadows on lines, major text, minor text and title, but not
   * on labels or subtitle. Integer.MIN_VALUE as ARGB is alpha 0x80 with black, a half-transparent
   * black shadow.
   */
  private int shadowColor = Integer.MIN_VALUE;
  /**
   * Radius and offsets also shrink the chart bounds in renderChart, so the shifted shadow stays
   * inside the bitmap.
   */
  private float shadowRadius = 1.0F;
  private float shadowDX = 1.0F;
  private float shadowDY = 1.0F;
  // Text settings
  private Typeface majorTextTypeface = null;
  private int majorTextColor = Color.BLACK;
  private float majorTextSize = 17;
  private Typeface minorTextTypeface = null;
  private int minorTextColor = Color.BLACK;
  private float minorTextSize = 13;
  // Label settings
  private Typeface labelTypeface = null;
  private int labelColor = Color.GRAY;
  private float labelSize = 11;
  // Title settings
  private CharSequence titleText;
  private Typeface titleTypeface = null;
  private int titleColor = Color.BLACK;
  private float titleSize = 22;
  // Subtitle settings
  private CharSequence subtitleText;
  private Typeface subtitleTypeface = null;
  private int subtitleColor = Color.GRAY;
  private float subtitleSize = 14;
  // Color settings
  private int selectedObjectBackgroundColor = 0x4033B5E5;
  /**
   * Fill colors use alpha 0x40 and outline colors alpha 0xC0 with the same RGB, so the fill is
   * much fainter than its border.
   */
  private int selectedObjectLineColor = 0xC033B5E5;
  private int selectedRashiBackgroundColor = 0x4033B5E5;
  private int selectedRashiLineColor = 0xC033B5E5;
  // Chart shape settings
  private int kundliType = 0;
  // House of the ascendant object
  private int shiftedRoot = 0;
  // Miscellaneous
  private boolean showHouseNumbers = true;
  /**
   * Only passed back to the object listener, so one listener can tell several views apart.
   */
  private int chartId = 0;

  /**
   * Simple constructor to use when creating a KundliView from code.
   *
   * @param context The Context the view is running in, through which it can
   *                access the current theme, resources, etc.
   */
  public KundliView(final Context context) {
    super(context);
    // Setup paints
    initPaints(context);
  }

  /**
   * Constructor that is called when inflating a view from XML. This is called
   * when a view is being constructed from an XML file, supplying attributes that
   * were specified in the XML file.
   *
   * @param context The Context the view is running in, through which it can
   *                access the current theme, resources, etc.
   * @param attrs   The attributes of the XML tag that is inflating the view.
   */
  public KundliView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    // Attributes are only stored here with dirty flags set. They reach the paints in applyPaints
    // on the first draw, because dirtyFlags starts at DIRTY_ALL.
    initPaints(context);
    // Read all attributes in the xml definition (override paint objects)
    readAttributes(context, attrs);
  }

  /**
   * Perform inflation from XML and apply a style to the view.
   *
   * @param context  The Context the view is running in, through which it can
   *                 access the current theme, resources, etc.
   * @param attrs    The attributes of the XML tag that is inflating the view.
   * @param defStyle An attribute in the current theme that contains a reference
   *                 to a style resource that supplies default values for the view.
   *                 Can be 0 to not look for defaults.
   */
  public KundliView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    initPaints(context);
    readAttributes(context, attrs);
  }

  /**
   * Support function to style a specific paint object.
   *
   * @param paint the paint to be styled.
   * @param color the color to apply to the paint.
   * @param size  the stroke width to apply to the paint.
   * @param style the style to apply to the paint.
   *
   * @return the styled paint object.
   */
  private Paint stylePaint(final Paint paint, final int color, final float size, final Paint.Style style) {
    // Mutates and returns the same paint. drawContent relies on this to reuse one Paint for the
    // fill and then the stroke, where the second call overwrites the first style.
    paint.setColor(color);
    paint.setAntiAlias(true);
    paint.setStyle(style);
    paint.setStrokeWidth(size);
    paint.setStrokeJoin(Paint.Join.BEVEL);
    return paint;
  }

  /**
   * Helper function to align a calculatedPoint for an outgoing call to
   * drawText. The textAlign value determines how the provided point is
   * shifted on the x axis; the point is always centered vertically.
   *
   * @param calculatedPoint the point where to draw the text before calling
   *                        {@link Canvas#drawText(String, float, float, Paint)}.
   * @param text            the text to render.
   * @param textPaint       the Paint used to render text.
   * @param textAlign       the text alignment.
   *
   * @return the calculatedPoint adjusted to the text bounds.
   */
  private PointF alignText(final PointF calculatedPoint,
                           final String text,
                           final Paint textPaint,
                           final Paint.Align textAlign) {
    // Create a rectangle with text bounds then compute its geometry
    final Rect textRect = new Rect();
    // Bounds are relative to the text origin on the baseline. Subtracting exactCenterY moves the
    // baseline down so the glyph box is centered on the point. Example: bounds top -12, bottom 0
    // give exactCenterY -6, so y grows by 6.
    textPaint.getTextBounds(text, 0, text.length(), textRect);
    // Horizontal alignment
    switch (textAlign) {
      case CENTER:
        calculatedPoint.x -= textRect.centerX();
        break;
      case RIGHT:
        // Uses the bounds width, not the right edge, so any left offset of the glyphs is not
        // subtracted.
        calculatedPoint.x -= textRect.width();
        break;
      case LEFT:
      default:
        break;
    }
    // Always vertically center
    calculatedPoint.y -= textRect.exactCenterY();
    return calculatedPoint;
  }

  /**
   * Return the Typeface object associated with the value of the specified index
   * in the typed array passed in parameter.
   *
   * @param index a TypedArray index.
   * @param cxt   the context used for the style access.
   * @param a     the TypedArray from which to return the object.
   *
   * @return the Typeface object, or null in edit mode.
   */
  private Typeface loadTypeface(final int index, final Context cxt, final TypedArray a) {
    // In the layout editor no typeface is loaded. Null leaves the paint on its default typeface.
    if (isInEditMode()) {
      return null;
    } else {
      return FontUtils.getTypeface(cxt, a.getString(index));
    }
  }

  /**
   * 1 gives the square grid and 2 the nine grid. Any other value, including 0 and unknown types,
   * falls back to the sixteen grid.
   */
  private ChartLayout createLayout(final int kundliType) {
    ChartLayout chartLayout;
    switch (kundliType) {
      case 1:
        chartLayout = new SquareGridLayout();
        break;
      case 2:
        chartLayout = new NineGridLayout(true);
        break;
      default:
        chartLayout = new SixteenGridLayout();
        break;

    }
    return chartLayout;
  }

  /**
   * Create a CacheEntry instance to store prepared chart information.
   *
   * @param chartKey the unique key of associated entry.
   * @return the CacheEntry representing the created ChartLayout chart.
   */
  private CacheEntry renderChart(final String chartKey) {
    final ChartLayout shape;
    final Bitmap bmp;
    final Canvas drawer;
    // Needs a positive measured size. Bitmap.createBitmap rejects a width or height of 0, which is
    // what the fields hold before onMeasure.
    bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
    // Absolute outer lines drawing coordinates from border to border
    final float left = lineWidth / 2f;
    final float top = lineWidth / 2f;
    final float right = width - (lineWidth + shadowDX + shadowRadius);
    final float bottom = height - (lineWidth + shadowDY + shadowRadius);
    // Create the chartLayout
    shape = createLayout(kundliType);
    drawer = new Canvas(bmp);
    // Draw the chartLayout
    shape.setBounds(left, top, right, bottom);
    shape.buildPath();
    shape.layoutHouses();
    // Use the paint applied to draw external lines
    final Paint chartPaint = new Paint();
    chartPaint.setColor(lineColor);
    chartPaint.setAntiAlias(false);
    chartPaint.setStyle(Paint.Style.STROKE);
    chartPaint.setStrokeWidth(lineWidth);
    chartPaint.setStrokeJoin(Paint.Join.MITER);
    // Bit 1 of the shadow type: shadow on chart lines
    if (shadowRadius > 0f && (shadowType & 1) > 0) {
      chartPaint.setShadowLayer(shadowRadius, shadowDX, shadowDY, shadowColor);
    }
    drawer.drawPath(shape.getPath(), chartPaint);
    // The entry owns both the bitmap and the layout, and every view whose key matches reuses them.
    return new CacheEntry(chartKey, bmp, shape);
  }

  /**
   * Initialize paint and contents
   *
   * @param context The Context the view is running in.
   */
  private void initPaints(final Context context) {
    // Setup default object to be overridden by theming process
    if (KundliView.majorRadius == 0 || KundliView.minorRadius == 0) {
      KundliView.majorRadius = DisplayUtils.dpToPx(context, 16);
      KundliView.minorRadius = DisplayUtils.dpToPx(context, 12);
    }
    // Setup paints
    linePaint = new Paint();
    // Only the flags are set here. Color, size, style and typeface are applied in applyPaints.
    majorTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    minorTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    subtitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    // Create the new map instance
    objects = new SparseArray();
  }

  /**
   * General view attributes reading.
   *
   * @param context the environment provider object.
   * @param attrs   the xml attributes.
   */
  private void readAttributes(final Context context, final AttributeSet attrs) {
    final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KundliView);
    if (a != null) {
      // Retrieve all attributes
      setLineWidth(a.getDimension(R.styleable.KundliView_lineWidth, 2.0f));
      setLineColor(a.getColor(R.styleable.KundliView_lineColor, Color.DKGRAY));
      setShadowType(a.getInt(R.styleable.KundliView_shadowType, 23));
      setShadowColor(a.getColor(R.styleable.KundliView_shadowColor, Integer.MIN_VALUE));
      setShadowRadius(a.getDimension(R.styleable.KundliView_shadowRadius, 1.0f));
      setShadowDX(a.getDimension(R.styleable.KundliView_shadowDX, 1.0f));
      setShadowDY(a.getDimension(R.styleable.KundliView_shadowDY, 1.0f));
      setMajorTextTypeface(loadTypeface(R.styleable.KundliView_majorTextTypeface, context, a));
      setMajorTextColor(a.getColor(R.styleable.KundliView_majorTextColor, Color.BLACK));
      setMajorTextSize(a.getFloat(R.styleable.KundliView_majorTextSize, 17));
      setMinorTextTypeface(loadTypeface(R.styleable.KundliView_minorTextTypeface, context, a));
      setMinorTextColor(a.getColor(R.styleable.KundliView_minorTextColor, Color.GRAY));
      setMinorTextSize(a.getFloat(R.styleable.KundliView_minorTextSize, 13));
      setLabelTypeface(loadTypeface(R.styleable.KundliView_labelTypeface, context, a));
      setLabelColor(a.getColor(R.styleable.KundliView_labelColor, Color.BLACK));
      setLabelSize(a.getFloat(R.styleable.KundliView_labelSize, 11));
      setTitle(a.getString(R.styleable.KundliView_titleText));
      setTitleTypeface(loadTypeface(R.styleable.KundliView_titleTypeface, context, a));
      setTitleColor(a.getColor(R.styleable.KundliView_titleColor, Color.BLACK));
      setTitleSize(a.getFloat(R.styleable.KundliView_titleSize, 22.0f));
      setSubtitle(a.getString(R.styleable.KundliView_subtitleText));
      setSubtitleTypeface(loadTypeface(R.styleable.KundliView_subtitleTypeface, context, a));
      setSubtitleColor(a.getColor(R.styleable.KundliView_subtitleColor, Color.GRAY));
      setSubtitleSize(a.getFloat(R.styleable.KundliView_subtitleSize, 14.0f));
      setSelectedObjectBackgroundColor(a.getColor(R.styleable.KundliView_selectObjectBackgroundColor, 0x4033B5E5));
      setSelectedObjectLineColor(a.getColor(R.styleable.KundliView_selectObjectLineColor, 0xC033B5E5));
      setSelectedRashiBackgroundColor(a.getColor(R.styleable.KundliView_selectRashiBackgroundColor, 0x4033B5E5));
      setSelectedRashiLineColor(a.getColor(R.styleable.KundliView_selectRashiLineColor, 0xC033B5E5));
      setKundliType(a.getInt(R.styleable.KundliView_ktype, 0));
      // Defaults to false here, unlike the field default of true, so an XML-inflated view hides
      // house numbers unless the attribute is set.
      final boolean houseNumbers = a.getBoolean(R.styleable.KundliView_showHouseNumbers, false);
      if (houseNumbers) {
        showHouseNumbers();
      } else {
        hideHouseNumbers();
      }
      // Update maximum width depending on constraint attributes
      setMaxWidth((int) a.getDimension(R.styleable.KundliView_maxWidth, -1f));
      // Recycle typed array
      a.recycle();
    }
  }

  /**
   * Draw rashi content.
   *
   * @param canvas the Canvas object supplied when {@link #onDraw} was called.
   */
  private void drawContent(final Canvas canvas) {
    // Draw order matters: the rashi highlight goes under the objects, each selection circle under
    // its text, then house numbers, and titles last on top.
    if (highlightRashi != -9999 && highlightEnabled) {
      // Highlighted rashi is requested. Drawing a full region over
      final HouseCell highlighted = chartLayout.getSector(highlightRashi);
      // getSector returns null for an index outside [0, 11], in which case no highlight is drawn.
      if (highlighted != null) {
        // Draw the specified sector
        final Paint selectedRashiPaint = new Paint();
        canvas.drawPath(highlighted.getRegion().getBoundaryPath(), stylePaint(selectedRashiPaint, selectedRashiBackgroundColor, lineWidth, Paint.Style.FILL));
        canvas.drawPath(highlighted.getRegion().getBoundaryPath(), stylePaint(selectedRashiPaint, selectedRashiLineColor, lineWidth, Paint.Style.STROKE));
      }
    }
    // Copies of the text paints, recolored per object
    final Paint major = new Paint(majorTextPaint);
    final Paint minor = new Paint(minorTextPaint);
    // Draw individual objects
    for (int k = 0, pop = objects.size(); k < pop; k++) {
      final int mKey = objects.keyAt(k);
      final TextSpan mt = (TextSpan) objects.get(mKey);
      // Manage extra-drawing for selection
      if (mt.index == selectedId && selectionActive) {
        final Paint selectedPaint = new Paint();
        // Selected background
        canvas.drawCircle(mt.anchorPoint.x, mt.anchorPoint.y, mt.lineIndex == 0 ? majorRadius : minorRadius, stylePaint(selectedPaint, selectedObjectBackgroundColor, lineWidth, Paint.Style.FILL));
        // Selected boundary
        canvas.drawCircle(mt.anchorPoint.x, mt.anchorPoint.y, mt.lineIndex == 0 ? majorRadius : minorRadius, stylePaint(selectedPaint, selectedObjectLineColor, lineWidth, Paint.Style.STROKE));
      }
      // Draw the text
      final Paint drawPaint = mt.lineIndex == 0 ? major : minor;
      drawPaint.setColor(mt.textColor);
      drawLabel(canvas, mt.anchorPoint, mt.text.toString(), drawPaint, Paint.Align.CENTER);
    }
    // Draw house numbers if requested
    if (showHouseNumbers) {
      // Offset translating a cell slot into a house number when the chart is not shiftable
      final int rootSign = chartLayout.isShiftable() ? 0 : shiftedRoot;
      // Every index 0 to 11 has a cell because the ChartLayout constructor creates all twelve.
      for (int k = 0; k < 12; k++) {
        final HouseCell rp = chartLayout.getSector(k);
        // Always get center point from sector
        final String house = String.format(Locale.US, "%d", (rp.getSlot() + rootSign) % 12 + 1);
        // Line index 2 asks the cell for its house number position.
        drawLabel(canvas, rp.getPoint(2, 0), house, labelPaint, Paint.Align.CENTER);
      }
    }
    // Handle the title and the subtitle
    if (titleText != null && titleText.length() > 0) {
      // Display additional text information
      final PointF textCenter = chartLayout.getLabelPosition(0);
      // A layout may return null when it has no place for this label, and then the label is
      // skipped.
      if (textCenter != null) {
        drawLabel(canvas, textCenter, titleText.toString(), titlePaint, Paint.Align.CENTER);
      }
    }
    if (subtitleText != null && subtitleText.length() > 0) {
      // Display additional text information
      final PointF textCenter = chartLayout.getLabelPosition(1);
      if (textCenter != null) {
        drawLabel(canvas, textCenter, subtitleText.toString(), subtitlePaint, Paint.Align.CENTER);
      }
    }
  }

  /**
   * Draw inlined text on the Canvas.
   *
   * @param canvas      the canvas on which to draw.
   * @param anchorPoint the center of the label box.
   * @param text        the text to draw.
   * @param drawPaint   the paint to use.
   * @param align       the use case of the Paint.Align enumeration.
   */
  private void drawLabel(final Canvas canvas, final PointF anchorPoint, final String text, final Paint drawPaint, final Paint.Align align) {
    // Works on a copy so alignText never moves the stored anchor point.
    final PointF calculatedPoint = new PointF(anchorPoint.x, anchorPoint.y);
    alignText(calculatedPoint, text, drawPaint, align);
    canvas.drawText(text, calculatedPoint.x, calculatedPoint.y, drawPaint);
  }

  /**
   * Simple method that, given a circular boundary center at (cx,cy), with a
   * radius of radius2, identify if a point (x,y) is inside the circle
   * or not.
   *
   * @param x       the point x position.
   * @param y       the point y position.
   * @param cx      the circle center x.
   * @param cy      the circle center y.
   * @param radius2 the radius of the circle.
   *
   * @return true if the tested point is inside the bound of the circle.
   */
  private boolean isInsideCircle(final float x, final float y, final float cx, final float cy, final float radius2) {
    // Compares squared distances to avoid a square root. radius2 is the plain radius, and a point
    // on the circle counts as inside.
    return (x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius2 * radius2;
  }

  /**
   * Apply the current cached object to the local drawing cached objects.
   */
  private void applyCache() {
    // Get the prepared kundli object
    final CacheEntry se = getCachedKundliInfo();
    // Replaces both the bitmap and the layout, so the objects are placed again in the new cells.
    chartBitmap = se.bitmap;
    chartLayout = se.source;
    dirtyFlags |= KundliView.DIRTY_OBJECTS;
    // Clear the flags handled by the cached chart
    dirtyFlags &= ~(KundliView.DIRTY_TYPE | KundliView.DIRTY_GENERAL | KundliView.DIRTY_LINE);
  }

  /**
   * Compute the drawing position of every object.
   */
  private void layoutObjects() {
    // Number of objects already placed per house and line
    final int[][] usageCounter = new int[12][2];
    // Handle sections shifting if chart is shiftable
    final int addition = (chartLayout.isShiftable() ? 0 : 12 - shiftedRoot);
    // SparseArray keys come in ascending order, so within a cell objects take positions by
    // increasing id.
    for (int k = 0, pop = objects.size(); k < pop; k++) {
      final int mKey = objects.keyAt(k);
      final TextSpan mt = (TextSpan) objects.get(mKey);
      // Normalize the index: slot in [0, 11]
      mt.slot = (mt.rashi + addition) % 12;
      // Take the next free position in the cell
      final HouseCell rp = chartLayout.getSector(mt.slot);
      // Post-increment gives the next object in the same cell and line the next position.
      // lineIndex must be 0 or 1 to fit the counter array.
      mt.anchorPoint = rp.getPoint(mt.lineIndex, usageCounter[mt.slot][mt.lineIndex]++);
    }
  }

  /**
   * Compute a store key allowing to identify a unique kundli.
   *
   * @return the generated store key that identify unique kundli in the future.
   */
  private String getCacheKey() {
    return String.format(Locale.US, "%d_%d_%d_%4.2f_%X_%d_%X_%4.2f_%6.2f_%6.2f",
        (int) width, (int) height, kundliType, lineWidth, lineColor,
        (shadowType & 1) == 0 ? 0 : 1, shadowColor, shadowRadius, shadowDX, shadowDY);
  }

  /**
   * Method that return the needed kundli information. A kundli is rendered
   * once and kept in the store; any call that requires the same kundli
   * reuses the stored instance while it is cached.
   *
   * @return the kundli information.
   */
  private CacheEntry getCachedKundliInfo() {
    // Build the preliminary string name
    final String key = getCacheKey();
    // The cache is static and holds at most 8 entries across all views. A missing or evicted key
    // is rendered again.
    CacheEntry cacheEntry = (CacheEntry) KundliView.cache.get(key);
    if (cacheEntry == null) {
      // Create a new entry for this kundli type and store it
      cacheEntry = renderChart(key);
      KundliView.cache.put(key, cacheEntry);
    }
    return cacheEntry;
  }

  /**
   * Show the horoscope indexes inside each rashi cell.
   */
  public void showHouseNumbers() {
    // Only sets a flag; the caller must invalidate the view to see the change.
    if (!showHouseNumbers) {
      showHouseNumbers = true;
      // Update settings so that view get invalidated
      dirtyFlags |= KundliView.DIRTY_SPECIFIC;
    }
  }

  /**
   * Hide the horoscope indexes inside each rashi cell.
   */
  public void hideHouseNumbers() {
    if (showHouseNumbers) {
      showHouseNumbers = false;
      // Update settings so that view get invalidated
      dirtyFlags |= KundliView.DIRTY_SPECIFIC;
    }
  }

  /**
   * Add or replace an object drawn in black on the major line. The object
   * with id 0 sets the ascendant.
   *
   * @param mId    the object identifier.
   * @param text   the label text.
   * @param rashi the zero based rashi index: [0 - 11].
   */
  public void addObject(final int mId, final CharSequence text, final int rashi) {
    // Id 0 always moves the ascendant to the given rashi.
    putObject(mId, text, rashi, Color.BLACK, 0, (mId == 0));
  }

  /**
   * Add or replace an object. The object with id 0 sets the ascendant.
   *
   * @param mId    the object identifier.
   * @param text   the label text.
   * @param rashi the zero based rashi index: [0 - 11].
   * @param textColor the text color.
   * @param line   the line of text [0 - major, 1 - minor]
   */
  public void addObject(final int mId, final CharSequence text, final int rashi, final int textColor, final int line) {
    putObject(mId, text, rashi, textColor, line, (mId == 0));
  }

  /**
   * Add or replace an object.
   *
   * @param mId    the object identifier.
   * @param text   the label text.
   * @param rashi the rashi index: [0 - 11].
   * @param textColor the text color.
   * @param lineIndex   the line of text [0 - major, 1 - minor]
   * @param asAscendance whether the object's rashi becomes the ascendant.
   */
  public void putObject(final int mId, final CharSequence text, final int rashi, final int textColor, final int lineIndex, final boolean asAscendance) {
    // if an object with the same id is found, it will be overriden
    TextSpan mt = (TextSpan) objects.get(mId);
    // An existing entry is reused, so its anchorPoint stays as it was until the next
    // layoutObjects.
    if (mt == null) {
      mt = new TextSpan(mId);
      objects.put(mId, mt);
    }
    // Override existing item
    mt.text = text;
    mt.lineIndex = lineIndex;
    mt.rashi = rashi;
    mt.textColor = textColor;
    // The last ascendant object put wins. Putting id 0 again without this flag keeps the previous
    // shiftedRoot.
    if (asAscendance) {
      shiftedRoot = rashi;
    }
    // Update the text node and layout for the current view size
    dirtyFlags |= KundliView.DIRTY_OBJECTS;
  }

  /**
   * Clear all existing objects from this view. Ascendance is reset too.
   */
  public void clearObjects() {
    objects.clear();
    // A selected object is gone with the rest
    selectedId = -9999;
    // Reset ascendance
    shiftedRoot = 0;
    // Update the text node and layout for the current view size
    dirtyFlags |= KundliView.DIRTY_OBJECTS;
  }

  /**
   * Request a redraw of the view from any thread.
   */
  public void invalidateView() {
    // Post an invalidation of the view on UI thread
    postInvalidate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void dispatchDraw(final Canvas canvas) {
    super.dispatchDraw(canvas);
  }

  /**
   * Apply all paints flags to paint objects.
   */
  protected void applyPaints() {
    // Apply major text paint new settings
    if ((dirtyFlags & KundliView.DIRTY_MAJOR_TEXT) > 0) {
      majorTextPaint.setColor(majorTextColor);
      majorTextPaint.setAntiAlias(true);
      majorTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      majorTextPaint.setTypeface(majorTextTypeface);
      majorTextPaint.setTextSize(DisplayUtils.dpToPx(getContext(), majorTextSize));
    }
    // Apply minor text paint new settings
    if ((dirtyFlags & KundliView.DIRTY_MINOR_TEXT) > 0) {
      minorTextPaint.setColor(minorTextColor);
      minorTextPaint.setAntiAlias(true);
      minorTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      minorTextPaint.setTypeface(minorTextTypeface);
      minorTextPaint.setTextSize(DisplayUtils.dpToPx(getContext(), minorTextSize));
    }
    // Apply label text paint new settings
    if ((dirtyFlags & KundliView.DIRTY_SPECIFIC) > 0) {
      labelPaint.setColor(labelColor);
      labelPaint.setAntiAlias(true);
      labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      labelPaint.setTypeface(labelTypeface);
      labelPaint.setTextSize(DisplayUtils.dpToPx(getContext(), labelSize));
    }
    // Apply title text paint new settings
    if ((dirtyFlags & KundliView.DIRTY_TITLE) > 0) {
      titlePaint.setColor(titleColor);
      titlePaint.setAntiAlias(true);
      titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
      titlePaint.setTypeface(titleTypeface);
      titlePaint.setTextSize(DisplayUtils.dpToPx(getContext(), titleSize));
    }
    // Apply subtitle text paint new settings
    if ((dirtyFlags & KundliView.DIRTY_SUBTITLE) > 0) {
      subtitlePaint.setColor(subtitleColor);
      subtitlePaint.setAntiAlias(true);
      subtitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
      subtitlePaint.setTypeface(subtitleTypeface);
      subtitlePaint.setTextSize(DisplayUtils.dpToPx(getContext(), subtitleSize));
    }
    // Handle general shadows
    if ((dirtyFlags & KundliView.DIRTY_SHADOW) > 0) {
      // Paints whose shadow is now off lose the one set before
      majorTextPaint.clearShadowLayer();
      minorTextPaint.clearShadowLayer();
      labelPaint.clearShadowLayer();
      titlePaint.clearShadowLayer();
      subtitlePaint.clearShadowLayer();
      if (shadowRadius > 0f && (shadowType & 2) > 0) {
        majorTextPaint.setShadowLayer(shadowRadius, shadowDX, shadowDY, shadowColor);
      }
      if (shadowRadius > 0f && (shadowType & 4) > 0) {
        minorTextPaint.setShadowLayer(shadowRadius, shadowDX, shadowDY, shadowColor);
      }
      if (shadowRadius > 0f && (shadowType & 8) > 0) {
        labelPaint.setShadowLayer(shadowRadius, shadowDX, shadowDY, shadowColor);
      }
      if (shadowRadius > 0f && (shadowType & 0x10) > 0) {
        titlePaint.setShadowLayer(shadowRadius, shadowDX, shadowDY, shadowColor);
      }
      if (shadowRadius > 0f && (shadowType & 0x20) > 0) {
        subtitlePaint.setShadowLayer(shadowRadius, shadowDX, shadowDY, shadowColor);
      }
    }
    // All flags have been taken into account. Clear paint flags.
    dirtyFlags &= ~(KundliView.DIRTY_SPECIFIC | KundliView.DIRTY_MAJOR_TEXT | KundliView.DIRTY_MINOR_TEXT | KundliView.DIRTY_TITLE | KundliView.DIRTY_SUBTITLE | KundliView.DIRTY_SHADOW);
  }

  /**
   * Get the current chart id.
   *
   * @return the associated chartLayout id.
   */
  public int getChartId() {
    return chartId;
  }

  /**
   * Get the current type of chart.
   *
   * @return the current chart type.
   */
  public int getKundliType() {
    return kundliType;
  }

  /**
   * Get the color of labels.
   *
   * @return the color of the label.
   */
  public int getLabelColor() {
    return labelColor;
  }

  /**
   * Get the line color of bounding lines.
   *
   * @return the color of lines.
   */
  public int getLineColor() {
    return lineColor;
  }

  /**
   * Get the line stroke width.
   *
   * @return the stroke width in pixels.
   */
  public float getLineWidth() {
    return lineWidth;
  }

  /**
   * Get the color of minor objects text.
   *
   * @return the color of the text.
   */
  public int getMinorTextColor() {
    return minorTextColor;
  }

  /**
   * Return the color of the background of a selected object.
   *
   * @return the color of the background.
   */
  public int getSelectedObjectBackgroundColor() {
    return selectedObjectBackgroundColor;
  }

  /**
   * Return the line color of a selected object.
   *
   * @return the color of the line.
   */
  public int getSelectedObjectLineColor() {
    return selectedObjectLineColor;
  }

  /**
   * Return the color of the background of a selected sign.
   *
   * @return the color of the background.
   */
  public int getSelectedRashiBackgroundColor() {
    return selectedRashiBackgroundColor;
  }

  /**
   * Return the line color of a selected sign.
   *
   * @return the color of the line.
   */
  public int getSelectedRashiLineColor() {
    return selectedRashiLineColor;
  }

  /**
   * Get the shadow color (both text and major lines in chartLayout).
   *
   * @return the shadow color.
   */
  public int getShadowColor() {
    return shadowColor;
  }

  /**
   * Get the shadow X offset (both text and major lines in chartLayout).
   *
   * @return the horizontal offset of shadow.
   */
  public float getShadowDX() {
    return shadowDX;
  }

  /**
   * Get the shadow Y offset (both text and major lines in chartLayout).
   *
   * @return the vertical offset of shadow.
   */
  public float getShadowDY() {
    return shadowDY;
  }

  /**
   * Get the shadow size (both text and major lines in chartLayout).
   *
   * @return the size of the shadow.
   */
  public float getShadowRadius() {
    return shadowRadius;
  }

  /**
   * Get the shadow type (to be applied to text, line or both in chartLayout).
   *
   * @return the bit flags of the shadow type.
   */
  public int getShadowType() {
    return shadowType;
  }

  /**
   * Get the rashi of the ascendant object (0 by default).
   *
   * @return the ascendant rashi index.
   */
  public int getShiftedRoot() {
    return shiftedRoot;
  }

  /**
   * Get the subtitle color.
   *
   * @return the subtitle color.
   */
  public int getSubtitleColor() {
    return subtitleColor;
  }

  /**
   * Get the color of major text.
   *
   * @return the color of the text.
   */
  public int getTextColor() {
    return majorTextColor;
  }

  /**
   * Get the title color.
   *
   * @return the title color.
   */
  public int getTitleColor() {
    return titleColor;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void onDraw(final Canvas canvas) {
    // Verify that the whole drawing pool is not dirty
    if ((dirtyFlags & (KundliView.DIRTY_TYPE | KundliView.DIRTY_LINE | KundliView.DIRTY_GENERAL | KundliView.DIRTY_SHADOW)) > 0) {
      // Get or create the cache entry of the chart
      applyCache();
    }
    // Draw main bitmap
    canvas.drawBitmap(chartBitmap, getPaddingLeft(), getPaddingTop(), null);
    // Update layout if objects have been modified
    if ((dirtyFlags & KundliView.DIRTY_OBJECTS) > 0) {
      // Runs after the cache step so objects are placed in the cells of the current chartLayout.
      layoutObjects();
    }
    // Ensure all dynamic paints are well prepared before drawing
    applyPaints();
    // Draw specific content elements, placed like the chart bitmap inside the padding
    canvas.translate(getPaddingLeft(), getPaddingTop());
    drawContent(canvas);
    canvas.translate(-getPaddingLeft(), -getPaddingTop());
    // Clear all paint flags
    dirtyFlags = KundliView.DIRTY_NONE;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    // Maintain a square aspect ratio
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Sizes measured by the default View rules, which include padding.
    int availableWidth = getMeasuredWidth();
    int availableHeight = getMeasuredHeight();
    // Maintain a square form regarding borders and padding
    final int horizontalPadding = getPaddingLeft() + getPaddingRight();
    final int verticalPadding = getPaddingTop() + getPaddingBottom();
    // Remove paddings from the available space
    availableWidth -= horizontalPadding;
    availableHeight -= verticalPadding;
    // Use the width when no height is available
    if (availableHeight <= 0) {
      // A zero or missing height makes the square follow the width.
      availableHeight = availableWidth;
    }
    // Keep the smaller of both sizes
    if (availableWidth <= availableHeight) {
      // The smaller side wins. Example: 400 wide and 300 high with no padding gives a 300 square.
      availableHeight = availableWidth;
    }
    // Respect the maximum width
    if (maxWidth > -1 && availableHeight + horizontalPadding > maxWidth) {
      // maxWidth includes horizontal padding. Example: maxWidth 320 with padding 20 gives a 300
      // side.
      availableHeight = maxWidth - horizontalPadding;
    }
    // Update drawing dimensions
    width = availableHeight;
    height = availableHeight;
    setMeasuredDimension(availableHeight + horizontalPadding, availableHeight + verticalPadding);
    // A new size needs a bitmap of that size, fetched on the next draw.
    dirtyFlags |= KundliView.DIRTY_GENERAL;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Fetches the chart right away so chartLayout exists for touch handling before the first draw.
    applyCache();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean onTouchEvent(final MotionEvent event) {
    final boolean result;
    // Until a layout exists, touches get only the default View handling.
    if (chartLayout == null) {
      result = super.onTouchEvent(event);
    } else {
      final boolean specificHandled;
      final int action = event.getAction();
      // Get current screen coordinates, in the chart's frame inside the padding
      final int tx = (int) event.getX() - getPaddingLeft();
      final int ty = (int) event.getY() - getPaddingTop();
      // First verify our listeners are registered
      specificHandled = objectListener != null && handleSpecificTouch(action, tx, ty);
      // super runs first, so default handling happens as well, and the event counts as handled if
      // either part took it.
      result = super.onTouchEvent(event) || specificHandled;
    }
    return result;

  }

  /**
   * Handle selection of objects by touch.
   *
   * @param action the android motion event type.
   * @param x      the x screen touch position.
   * @param y      the y screen touch position.
   *
   * @return {@code true} if handled by this function, {@code false} otherwise.
   */
  private boolean handleSpecificTouch(final int action, final int x, final int y) {
    boolean handled = false;
    // Radius of the touched object
    int radius = majorRadius;
    // During a selection every event re-tests the pointer against the selected circle. Leaving it
    // hides the circle but keeps selectedId until up or cancel.
    if (selectedId != -9999) {
      final TextSpan selectedObject = (TextSpan) objects.get(selectedId);
      final int selectRadius = (selectedObject.lineIndex == 0 ? majorRadius : minorRadius);
      selectionActive = isInsideCircle(x, y, selectedObject.anchorPoint.x, selectedObject.anchorPoint.y, selectRadius);
      // Release the selection when the gesture ends
      switch (action) {
        case MotionEvent.ACTION_UP:
          // User released the touch on the selected object
          if (selectionActive) {
            // The listener receives the cell slot after shifting, not the rashi passed
            // to putObject.
            objectListener.onTextUpdate(chartId, selectedObject.index, selectedObject.text, selectedObject.slot, selectedObject.lineIndex);
          }
          // fall through
        case MotionEvent.ACTION_CANCEL:
          // Both up and cancel end the selection.
          selectedId = -9999;
          handled = true;
          break;
        default:
          break;
      }
    } else {
      switch (action) {
        case MotionEvent.ACTION_DOWN:
          // The first object in key order whose circle contains the point is selected.
          for (int k = 0, pop = objects.size(); k < pop; k++) {
            final int mKey = objects.keyAt(k);
            final TextSpan mo = (TextSpan) objects.get(mKey);
            // Detect if this object has been selected
            if (mo.anchorPoint != null) {
              radius = (mo.lineIndex == 0 ? majorRadius : minorRadius);
              if (isInsideCircle(x, y, mo.anchorPoint.x, mo.anchorPoint.y, radius)) {
                // Object has been touched, render a selection
                selectionActive = true;
                selectedId = mo.index;
                handled = true;
                break;
              }
            }
          }
          break;
        default:
          break;
      }
    }
    // Handle redraw in case of event handling
    if (handled) {
      // The selection circle changes, so a redraw is posted from here.
      dirtyFlags |= KundliView.DIRTY_SELECTED;
      postInvalidate();
    }
    return handled;
  }

  /**
   * Set the chart identifier passed to the object listener.
   *
   * @param chartId the chart identifier.
   */
  public void setChartId(final int chartId) {
    this.chartId = chartId;
  }

  /**
   * DIRTY_TYPE makes the next draw look up the bitmap for the new type.
   */
  public void setKundliType(final int kundliType) {
    if (this.kundliType != kundliType) {
      this.kundliType = kundliType;
      dirtyFlags |= (KundliView.DIRTY_TYPE);
    }

  }

  public void setLabelColor(final int labelColor) {
    if (this.labelColor != labelColor) {
      this.labelColor = labelColor;
      dirtyFlags |= KundliView.DIRTY_SPECIFIC;
    }

  }

  /**
   * Set the size of label text.
   *
   * @param labelSize the label text size.
   */
  public void setLabelSize(final float labelSize) {
    if (this.labelSize != labelSize) {
      this.labelSize = labelSize;
      dirtyFlags |= KundliView.DIRTY_SPECIFIC;
    }

  }

  /**
   * Set the typeface of label objects (including house numbers).
   *
   * @param labelTypeface the typeface to apply to label objects.
   */
  public void setLabelTypeface(final Typeface labelTypeface) {
    if (this.labelTypeface != labelTypeface) {
      this.labelTypeface = labelTypeface;
      dirtyFlags |= KundliView.DIRTY_SPECIFIC;
    }

  }

  /**
   * Set the line color of bounding lines (and rashi chartLayout)
   *
   * @param lineColor the line color.
   */
  public void setLineColor(final int lineColor) {
    // No equality check: every call marks the chart dirty, which costs one cache lookup on the
    // next draw.
    this.lineColor = lineColor;
    dirtyFlags |= KundliView.DIRTY_LINE;
  }

  /**
   * Set the line width of bounding lines (and rashi chartLayout).
   *
   * @param lineWidth the stroke width of lines (in pixels unit).
   */
  public void setLineWidth(final float lineWidth) {
    this.lineWidth = lineWidth;
    dirtyFlags |= KundliView.DIRTY_LINE;
  }

  /**
   * Set the color of major objects (excluding labels and numbers)
   *
   * @param textColor the text color.
   */
  public void setMajorTextColor(final int textColor) {
    if (majorTextColor != textColor) {
      majorTextColor = textColor;
      dirtyFlags |= KundliView.DIRTY_MAJOR_TEXT;
    }
  }

  /**
   * Set the size of major text.
   *
   * @param textSize the major text size.
   */
  public void setMajorTextSize(final float textSize) {
    if (majorTextSize != textSize) {
      majorTextSize = textSize;
      dirtyFlags |= KundliView.DIRTY_MAJOR_TEXT;
    }
  }

  /**
   * Set the typeface of major objects (excluding labels and numbers).
   *
   * @param textTypeface the typeface to apply to major objects.
   */
  public void setMajorTextTypeface(final Typeface textTypeface) {
    if (majorTextTypeface != textTypeface) {
      majorTextTypeface = textTypeface;
      dirtyFlags |= KundliView.DIRTY_MAJOR_TEXT;
    }
  }

  /**
   * Maximum view width applied by onMeasure().
   *
   * @param maxWidth the maximum width including horizontal padding, or -1 for none.
   */
  public void setMaxWidth(final int maxWidth) {
    // Only stored; the new limit applies at the next measure pass.
    if (this.maxWidth != maxWidth) {
      this.maxWidth = maxWidth;
      dirtyFlags |= KundliView.DIRTY_GENERAL;
    }
  }

  /**
   * Set the color of minor objects text (excluding labels and numbers)
   *
   * @param textColor the text color.
   */
  public void setMinorTextColor(final int textColor) {
    if (minorTextColor != textColor) {
      minorTextColor = textColor;
      dirtyFlags |= KundliView.DIRTY_MINOR_TEXT;
    }

  }

  /**
   * Set the size of minor text.
   *
   * @param textSize the minor text size.
   */
  public void setMinorTextSize(final float textSize) {
    if (minorTextSize != textSize) {
      minorTextSize = textSize;
      dirtyFlags |= KundliView.DIRTY_MINOR_TEXT;
    }
  }

  /**
   * Set the typeface of minor objects.
   *
   * @param textTypeface the typeface to apply to minor objects.
   */
  public void setMinorTextTypeface(final Typeface textTypeface) {
    if (minorTextTypeface != textTypeface) {
      minorTextTypeface = textTypeface;
      dirtyFlags |= KundliView.DIRTY_MINOR_TEXT;
    }
  }

  /**
   * Set the object listener of the kundli model. This listener is notified when a selected object is released.
   *
   * @param listener the object listener to be used with current model.
   */
  public void setObjectEventListener(final TextUpdateListener listener) {
    // Null disables touch selection, because onTouchEvent then skips handleSpecificTouch.
    objectListener = listener;
  }

  /**
   * Set the rashi event listener of the model.
   *
   * @param listener the rashi listener to be used with current model.
   */
  public void setOnRashiEventListener(final HoroMarker listener) {
    rashiListener = listener;
  }

  /**
   * Set the color of the background of a selected object.
   *
   * @param selectBackColor the color of the background.
   */
  public void setSelectedObjectBackgroundColor(final int selectBackColor) {
    if (selectedObjectBackgroundColor != selectBackColor) {
      selectedObjectBackgroundColor = selectBackColor;
      dirtyFlags |= KundliView.DIRTY_SELECTED;
    }

  }

  /**
   * Set the line color of a selected object.
   *
   * @param selectLineColor the color of the line.
   */
  public void setSelectedObjectLineColor(final int selectLineColor) {
    if (selectedObjectLineColor != selectLineColor) {
      selectedObjectLineColor = selectLineColor;
      dirtyFlags |= KundliView.DIRTY_SELECTED;
    }

  }

  /**
   * Set the color of the background of a selected sign.
   *
   * @param selectBackColor the color of the background.
   */
  public void setSelectedRashiBackgroundColor(final int selectBackColor) {
    if (selectedRashiBackgroundColor != selectBackColor) {
      selectedRashiBackgroundColor = selectBackColor;
      dirtyFlags |= KundliView.DIRTY_ROOT_RASHI;
    }

  }

  /**
   * Set the line color of a selected sign.
   *
   * @param selectRashiLineColor the color of the line.
   */
  public void setSelectedRashiLineColor(final int selectRashiLineColor) {
    if (selectedRashiLineColor != selectRashiLineColor) {
      selectedRashiLineColor = selectRashiLineColor;
      dirtyFlags |= KundliView.DIRTY_ROOT_RASHI;
    }

  }

  /**
   * Set the shadow color (both text and major lines in chartLayout).
   *
   * @param shadowColor the color of the shadow.
   */
  public void setShadowColor(final int shadowColor) {
    if (this.shadowColor != shadowColor) {
      this.shadowColor = shadowColor;
      dirtyFlags |= KundliView.DIRTY_SHADOW;
    }
  }

  /**
   * Set the shadow horizontal offset (both text and major lines in chartLayout).
   *
   * @param shadowDx the horizontal shadow offet (in pixels).
   */
  public void setShadowDX(final float shadowDx) {
    if (shadowDX != shadowDx) {
      shadowDX = shadowDx;
      dirtyFlags |= KundliView.DIRTY_SHADOW;
    }
  }

  /**
   * Set the shadow vertical offset (both text and major lines in chartLayout).
   *
   * @param shadowDy the vertical shadow offset (in pixels).
   */
  public void setShadowDY(final float shadowDy) {
    if (shadowDY != shadowDy) {
      shadowDY = shadowDy;
      dirtyFlags |= KundliView.DIRTY_SHADOW;
    }
  }

  public void setShadowRadius(final float shadowRadius) {
    if (this.shadowRadius != shadowRadius) {
      this.shadowRadius = shadowRadius;
      dirtyFlags |= KundliView.DIRTY_SHADOW;
    }
  }

  /**
   * Set the shadow type (to be applied to text, line or both in chartLayout).
   *
   * @param shadowType the new bit flags of the shadow type.
   */
  public void setShadowType(final int shadowType) {
    if (this.shadowType != shadowType) {
      this.shadowType = shadowType;
      dirtyFlags |= KundliView.DIRTY_SHADOW;
    }

  }

  /**
   * Set the subtitle.
   *
   * @param subtitle   the text of the subtitle
   */
  public void setSubtitle(final CharSequence subtitle) {
    // Null or empty text hides the subtitle.
    subtitleText = subtitle;
    dirtyFlags |= KundliView.DIRTY_SUBTITLE;
  }

  /**
   * Set the color of the subtitle.
   *
   * @param subtitleColor the new color
   */
  public void setSubtitleColor(final int subtitleColor) {
    if (this.subtitleColor != subtitleColor) {
      this.subtitleColor = subtitleColor;
      dirtyFlags |= KundliView.DIRTY_SUBTITLE;
    }
  }

  /**
   * Set the size of the subtitle.
   *
   * @param subtitleSize the new subtitle text size.
   */
  public void setSubtitleSize(final float subtitleSize) {
    if (this.subtitleSize != subtitleSize) {
      this.subtitleSize = subtitleSize;
      dirtyFlags |= KundliView.DIRTY_SUBTITLE;
    }
  }


  /**
   * Set the typeface of the subtitle.
   *
   * @param subtitleTypeface the new typeface (can be null).
   */
  public void setSubtitleTypeface(final Typeface subtitleTypeface) {
    if (this.subtitleTypeface != subtitleTypeface) {
      this.subtitleTypeface = subtitleTypeface;
      dirtyFlags |= KundliView.DIRTY_SUBTITLE;
    }
  }

  /**
   * Set the title.
   *
   * @param title   the text of the title.
   */
  public void setTitle(final CharSequence title) {
    // Null or empty text hides the title.
    titleText = title;
    dirtyFlags |= KundliView.DIRTY_TITLE;
  }

  /**
   * Set the color of the title.
   *
   * @param titleColor the new color
   */
  public void setTitleColor(final int titleColor) {
    if (this.titleColor != titleColor) {
      this.titleColor = titleColor;
      dirtyFlags |= KundliView.DIRTY_TITLE;
    }
  }

  /**
   * Set the size of the title.
   *
   * @param titleSize the new title text size.
   */
  public void setTitleSize(final float titleSize) {
    if (this.titleSize != titleSize) {
      this.titleSize = titleSize;
      dirtyFlags |= KundliView.DIRTY_TITLE;
    }
  }

  /**
   * Set the typeface of the title.
   *
   * @param titleTypeface the new typeface (can be null).
   */
  public void setTitleTypeface(final Typeface titleTypeface) {
    if (this.titleTypeface != titleTypeface) {
      this.titleTypeface = titleTypeface;
      dirtyFlags |= KundliView.DIRTY_TITLE;
    }
  }
}
