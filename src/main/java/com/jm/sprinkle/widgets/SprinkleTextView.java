/*
 * TextView that can draw its text rotated by quarter turns and can optionally localize String
 * text. init reads the angle (index 0) and the localize flag (index 1) from the SprinkleTextView
 * attributes, then sets the text again. For sideways angles, onMeasure swaps the width and height
 * specs and the result. onDraw rotates the canvas and draws the text layout directly. Unlike the
 * other widgets, autoLocalize starts false in every constructor.
 */
package com.jm.sprinkle.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jm.sprinkle.Styleables;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

public class SprinkleTextView extends TextView {

    /**
     * Quarter turns: 0 upright, 1 a quarter turn clockwise, 2 upside down, 3 a quarter turn
     * counter-clockwise. setAngle keeps the value within 0–3.
     */
    private int angle;
    private boolean autoLocalize;

    public SprinkleTextView(Context context) {
        super(context);
        angle = 0;
        autoLocalize = false;
        init(context, null);
    }

    public SprinkleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        angle = 0;
        autoLocalize = false;
        init(context, attrs);
    }

    public SprinkleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        angle = 0;
        autoLocalize = false;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray styles = context.obtainStyledAttributes(attrs, Styleables.SprinkleTextView);
        if (styles != null) {
            autoLocalize = styles.getBoolean(1, false);
            // A default of 0 equals the current angle, so setAngle skips the relayout.
            setAngle(styles.getInt(0, 0));
            CharSequence text = getText();
            if (text != null && text.length() > 0) {
                setText(text);
            }
            styles.recycle();
        }
    }
    
    public int getAngle() {
        return angle;
    }

    public boolean getAutoLocalize() {
        return autoLocalize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With angle 0, TextView's own drawing runs unchanged.
        if (angle == 0) {
            super.onDraw(canvas);
        } else {
            // super.onDraw is skipped here, so the paint's color and drawable state are set by
            // hand before the layout draws.
            TextPaint paint = getPaint();
            paint.setColor(getCurrentTextColor());
            paint.drawableState = getDrawableState();

            canvas.save();
            // Each case moves the origin to the corner that becomes top-left after rotating.
            // Example, case 1: translate to the right edge, then rotate 90, so the text's x axis
            // points down the view.
            switch (angle) {
            case 1:
                canvas.translate(getWidth(), 0);
                canvas.rotate(90);
                break;
            case 2:
                canvas.translate(getWidth(), getHeight());
                canvas.rotate(-180);
                break;
            case 3:
                canvas.translate(0, getHeight());
                canvas.rotate(-90);
                break;
            }
            // This translation runs in rotated coordinates, so it shifts along the text's own axes
            // rather than the screen's.
            canvas.translate(getExtendedPaddingTop(), getCompoundPaddingLeft());
            getLayout().draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a parent offering 100 wide by 400 high measures the text as if 400 wide by 100
        // high. A result of 400x50 is then reported as 50x400.
        if (angle == 1 || angle == 3) {
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setAngle(int value) {
        // Values outside 0–3, or equal to the current angle, are ignored and trigger no relayout.
        if (angle != value && value >= 0 && value <= 3) {
            angle = value;
            // A quarter turn swaps the measured width and height, so the view is measured again.
            requestLayout();
            invalidate();
        }
    }

    public void setAutoLocalize(boolean enable) {
        autoLocalize = enable;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && text.getClass().equals(String.class)) {
            // An empty String skips localization here, unlike in the other widgets.
            if (text.length() > 0) {
                String value = text.toString();
                if (autoLocalize) {
                    value = StringResolver.getInstance().localize(value).asString(true);
                    text = TextHelper.toSpannable(value);
                    type = BufferType.SPANNABLE;
                } else if (TextHelper.isStyled(value)) {
                    text = TextHelper.toSpannable(value);
                    type = BufferType.SPANNABLE;
                }                
            }
        }
        super.setText(text, type);
    }
}
