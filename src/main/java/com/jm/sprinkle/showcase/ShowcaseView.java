/*
 * Builds a full-window tour overlay that is added to the activity's decor view. dispatchDraw dims
 * everything on an offscreen layer, cuts a clear circle at the target and strokes a ring round it,
 * then draws the pointer dot and the bottom panel above. The callback drives the sequence: show
 * calls onPrepare, and each accepted click calls onNext and, while it returns true, onPrepare
 * again. The callback sets target, texts and pointer through the setters, and updateButton keeps
 * the button's visibility in step with the target and forceButton.
 */
package com.jm.sprinkle.showcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jm.sprinkle.showcase.target.Target;

/**
 * A tour screen over the whole window: the window dimmed, the target marked by a clear ring,
 * a title and a text, a "don't show again" box and a button. The button (or, on a screen with
 * neither target nor forced button, a tap anywhere) asks the callback for the next screen; the
 * view goes away when the callback ends the tour.
 */
public class ShowcaseView extends FrameLayout implements View.OnClickListener {

    /**
     * updateButton reads this option, so a change to forceButton shows only after setShowcase,
     * show or the next accepted click.
     */
    public static class Options {
        /**
         * Shows the button on a screen without target too.
         */
        public boolean forceButton;
    }

    private static final int DIM_COLOR = 0xCC000000;
    private static final int RING_COLOR = 0xFFFF8000;
    private static final int DURATION = 300;

    private final ShowcaseCallback callback;
    private final Options options = new Options();
    private final LinearLayout panel;
    private final TextView titleView;
    private final TextView textView;
    private final CheckBox checkBox;
    private final Button button;
    private final View pointer;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The ring's radius in pixels, 94 dp; at density 2 that is 188 px before scale and multiplier.
     */
    private final float radius;
    /**
     * The pointer dot's side in pixels, 32 dp.
     */
    private final int pointerSize;

    /**
     * Null while a screen has no target; then no ring is drawn and the button hides unless forced.
     */
    private Target target;
    private float scale = 1f;
    private float scaleMultiplier = 1f;

    private ShowcaseView(Activity activity, ShowcaseCallback callback) {
        super(activity);
        this.callback = callback;
        float density = getResources().getDisplayMetrics().density;
        radius = 94 * density;
        pointerSize = (int) (32 * density);
        // CLEAR wipes the pixels it covers to transparent, which cuts the hole in the dim layer.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(RING_COLOR);
        setWillNotDraw(false);
        setOnClickListener(this);

        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(RING_COLOR);
        pointer = new View(activity);
        pointer.setBackgroundDrawable(dot);
        pointer.setVisibility(GONE);
        // Added before the panel, so the panel draws over the dot where the two overlap.
        addView(pointer, new LayoutParams(pointerSize, pointerSize));

        int padding = (int) (16 * density);
        panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(padding, padding, padding, padding);
        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        // A tap on the text is a tap on the tour; a drag scrolls it.
        textView.setOnClickListener(this);
        ScrollView textScroll = new ScrollView(activity);
        textScroll.addView(textView);
        checkBox = new CheckBox(activity);
        checkBox.setTextColor(Color.WHITE);
        button = new Button(activity);
        button.setOnClickListener(this);
        panel.addView(titleView);
        // The text takes only the room the title, the box and the button leave, and scrolls in it.
        panel.addView(textScroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        panel.addView(checkBox);
        panel.addView(button, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Pinned to the bottom edge, full width and as tall as its content.
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public static ShowcaseView create(Activity activity, ShowcaseCallback callback) {
        return new ShowcaseView(activity, callback);
    }

    public Options getOptions() {
        return options;
    }

    public void setButtonText(CharSequence text) {
        button.setText(text);
    }

    public void setCheckboxText(CharSequence text) {
        checkBox.setText(text);
    }

    public void setScaleMultiplier(float scaleMultiplier) {
        this.scaleMultiplier = scaleMultiplier;
        invalidate();
    }

    /**
     * The ring's size relative to its default; the scale multiplier applies on top.
     */
    public void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    public void setShowcase(Target target) {
        this.target = target;
        // The button is updated at once, since its visibility depends on whether a target exists.
        updateButton();
        invalidate();
    }

    public void setText(CharSequence title, CharSequence text) {
        titleView.setText(title);
        textView.setText(text);
    }

    public void setTarget(Target target, CharSequence title, CharSequence text, boolean animate) {
        setShowcase(target);
        setText(title, text);
        if (animate) {
            // Only the panel fades in, so the dimming stays steady between screens.
            fadeIn(panel);
        }
    }

    /**
     * Margins of the title and text panel.
     */
    public void setArrowMargins(int left, int top, int right, int bottom) {
        ((MarginLayoutParams) panel.getLayoutParams()).setMargins(left, top, right, bottom);
        // requestLayout is needed for the new margins to take effect on screen.
        panel.requestLayout();
    }

    /**
     * Clears target, texts and pointer for a new screen.
     */
    public void resetContent() {
        setShowcase(null);
        setText(null, null);
        pointer.clearAnimation();
        pointer.setVisibility(GONE);
    }

    /**
     * A dot at (x1, y1) in the window; animated, it moves to (x2, y2) over and over.
     */
    public void setPointer(float x1, int y1, int x2, int y2, boolean animate) {
        pointer.setVisibility(VISIBLE);
        // Subtracting half the dot's size puts its centre on the point: with a 64 px dot, x1 of
        // 100 gives a translationX of 68.
        pointer.setTranslationX(x1 - pointerSize / 2);
        pointer.setTranslationY(y1 - pointerSize / 2);
        if (animate) {
            // Moves from offset 0 to (x2 - x1, y2 - y1) in 1200 ms and restarts endlessly, until
            // resetContent or the end of the tour clears it.
            Animation move = new TranslateAnimation(0, x2 - x1, 0, y2 - y1);
            move.setDuration(4 * DURATION);
            move.setRepeatCount(Animation.INFINITE);
            pointer.startAnimation(move);
        }
    }

    public void show() {
        // onPrepare runs before the view is attached, so the first screen's target and texts are
        // in place for the first draw; updateButton follows because onPrepare may change the
        // options without calling setShowcase.
        callback.onPrepare(this, target);
        updateButton();
        // The constructor takes an Activity, so this cast holds.
        Activity activity = (Activity) getContext();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fadeIn(this);
    }

    private void updateButton() {
        button.setVisibility(target != null || options.forceButton ? VISIBLE : GONE);
    }

    private static void fadeIn(View view) {
        Animation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(DURATION);
        view.startAnimation(fade);
    }

    @Override
    public void onClick(View v) {
        // While the button shows, only the button goes on; a tap elsewhere is held by the dimming.
        if (v != button && button.getVisibility() == VISIBLE) {
            return;
        }
        // onNext gets the fade duration and the box's state. True keeps the view up and prepares
        // the next screen with whatever target onNext left set; false stops the pointer's endless
        // animation and detaches the view.
        if (callback.onNext(this, DURATION, checkBox.isChecked())) {
            callback.onPrepare(this, target);
            updateButton();
            invalidate();
        } else {
            pointer.clearAnimation();
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing on a separate layer lets CLEAR erase only the dim colour, so the activity
        // beneath shows through the hole; restoreToCount composites the layer back.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(DIM_COLOR);
        Point point = target != null ? target.locate() : null;
        if (point != null) {
            // locate's point is taken as window coordinates and moved into this view's coordinates
            // by subtracting its window origin.
            int[] origin = new int[2];
            getLocationInWindow(origin);
            float x = point.x - origin[0];
            float y = point.y - origin[1];
            // Example: density 2, scale 1 and multiplier 1.5 give a radius of 94 * 2 * 1 * 1.5 =
            // 282 px.
            float r = radius * scale * scaleMultiplier;
            canvas.drawCircle(x, y, r, clearPaint);
            canvas.drawCircle(x, y, r, ringPaint);
        }
        canvas.restoreToCount(layer);
        // Children draw after the layer is restored, so the panel and pointer sit above the
        // dimming.
        super.dispatchDraw(canvas);
    }
}
