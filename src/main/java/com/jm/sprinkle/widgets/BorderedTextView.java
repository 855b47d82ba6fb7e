/*
 * Text view whose background is always a BorderDrawable. The real background is wrapped inside it
 * as content. Side widths and colors come from the BorderedView xml attributes or from setBorders.
 * Both background setters are overridden, so any drawable set later becomes the border's content
 * instead of replacing the border.
 */
package com.jm.sprinkle.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import com.jm.sprinkle.Styleables;

public class BorderedTextView extends SprinkleTextView {

  private BorderDrawable border;

  public BorderedTextView(Context context) {
    super(context);
    init(context, null);
  }

  public BorderedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public BorderedTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  /**
   * The overridden background setters can run before init and create the border. Because the field
   * has no initializer, that instance survives, so a new one is made only when none exists yet.
   */
  private void init(Context context, AttributeSet attrs) {
    // setup the border drawable
    if (border == null) {
      border = new BorderDrawable();
    }
    TypedArray array = context.obtainStyledAttributes(attrs, Styleables.BorderedView);
    if (array != null) {
      // Even indices hold side widths, truncated to whole pixels; odd indices hold colors. Absent
      // attributes give width 0 and black.
      int first = (int) array.getDimension(0, 0);
      int firstColor = array.getColor(1, Color.BLACK);
      border.setFirst(first, firstColor);

      int second = (int) array.getDimension(2, 0);
      int secondColor = array.getColor(3, Color.BLACK);
      border.setSecond(second, secondColor);

      int third = (int) array.getDimension(4, 0);
      int thirdColor = array.getColor(5, Color.BLACK);
      border.setThird(third, thirdColor);

      int fourth = (int) array.getDimension(6, 0);
      int fourthColor = array.getColor(7, Color.BLACK);
      border.setFourth(fourth, fourthColor);

      array.recycle();
    }
    
    // handle the case where the background is set directly in xml
    Drawable contentDrawable = getBackground();
    // A background already set from xml becomes the content. The border itself is skipped so it is
    // not nested inside itself.
    if (contentDrawable != null && !(contentDrawable instanceof BorderDrawable)) {
      border.setContent(contentDrawable);      
    }

    // setup this object's background
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      // setBackground exists only from Jelly Bean on. Both branches pass through the overrides
      // below, which install the border.
      setBackgroundDrawable(border);
    }
    else {
      setBackground(border);
    }
  }
  
  /**
   * sides is a bit mask: 0x1 is first, 0x2 second, 0x4 third and 0x8 fourth. Example: sides=5
   * gives the first and third sides the size; the others get width 0 but still take the color.
   */
  public void setBorders(int size, int color, int sides) {
    border.setFirst((sides & 0x1) > 0 ? size : 0, color);
    border.setSecond((sides & 0x2) > 0 ? size : 0, color);
    border.setThird((sides & 0x4) > 0 ? size : 0, color);
    border.setFourth((sides & 0x8) > 0 ? size : 0, color);
  }
  
  @SuppressLint("NewApi")
  @Override
  public void setBackground(Drawable background) {
    // Any drawable that is not a BorderDrawable, null included, becomes the content. A
    // BorderDrawable passed in is dropped, and this view's own border is installed instead.
    if (!(background instanceof BorderDrawable)) {
      if (border == null) {
        border = new BorderDrawable();
      }
      border.setContent(background);
    }
    super.setBackground(border);
  }
  
  @SuppressWarnings("deprecation")
  @Override
  public void setBackgroundDrawable(Drawable background) {
    // This check is by identity, not type, so a different BorderDrawable instance is wrapped as
    // content here.
    if (background != border) {
      if (border == null) {
        border = new BorderDrawable();
      }
      border.setContent(background);
    }
    super.setBackgroundDrawable(border);
  }
}
