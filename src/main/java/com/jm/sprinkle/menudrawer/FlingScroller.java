package com.jm.sprinkle.menudrawer;

import android.content.Context;
import android.os.Build;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Encapsulates scrolling. Call {@link #startScroll(int, int, int, int, int)} to start
 * an animation and {@link #computeScrollOffset()} to advance it; the current position
 * is then available through {@link #getCurrX()}.
 */
class FlingScroller {

    private static final float DECELERATION_RATE = (float) (Math.log(0.75) / Math.log(0.9));

    private int mode;

    private int startX;
    private int startY;
    private int finalX;
    private int finalY;

    private int minX;
    private int maxX;
    private int minY;
    private int maxY;

    private int currX;
    private int currY;
    private long startTime;
    private int duration;
    private float durationReciprocal;
    private float deltaX;
    private float deltaY;
    private boolean finished;
    private Interpolator interpolator;
    private boolean flywheel;

    private float deceleration;
    private final float pixelsPerInch;

    private static final int SCROLL_MODE = 0;
    private static final int FLING_MODE = 1;

    private static final float START_TENSION = 0.4f;
    private static final float END_TENSION = 0.6f;

    private static final int NB_SAMPLES = 100;
    /**
     * Holds 101 samples, so entry i is the distance fraction at time i/100. The fling lookup reads
     * index and index + 1, which needs the extra slot.
     */
    private static final float[] SPLINE = new float[NB_SAMPLES + 1];

    private static float splineNormalizer;
    private static float splineStretch;

    static {
        float x_min = 0.0f;
        for (int i = 0; i <= NB_SAMPLES; i++) {
            final float t = (float) i / NB_SAMPLES;
            float x_max = 1.0f;
            float x, tx, coef;
            // Binary search for the curve parameter matching t
            while (true) {
                x = x_min + (x_max - x_min) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * START_TENSION + x * END_TENSION) + x * x * x;
                // The search stops once the curve's time coordinate is within 1E-5 of t. x_min
                // carries over from the previous sample, which is valid because t only grows.
                if (Math.abs(tx - t) < 1E-5) break;
                if (tx > t)
                    x_max = x;
                else
                    x_min = x;
            }
            // Stores the distance coordinate at the found parameter, using the same cubic with
            // both tensions at 1, so SPLINE maps time to distance.
            SPLINE[i] = x * x * x + coef;
        }
        // Forces the last sample to exactly 1 so interpolation reaches the full distance despite
        // the search tolerance.
        SPLINE[NB_SAMPLES] = 1.0f;

        // This controls the viscous fluid effect (how much of it)
        splineStretch = 8.0f;

        // Must be 1 before the next call, since viscousFluid multiplies by it; left at 0, the call
        // would return 0 and the division would give infinity. The result is about 1.00058, which
        // scales viscousFluid(1) to exactly 1.
        splineNormalizer = 1.0f;
        splineNormalizer = 1.0f / viscousFluid(1.0f);
    }

    /**
     * Create a FlingScroller with an {@link Interpolator} argument.
     * @param context
     * @param interpolator an {@link Interpolator} to use to set the intermediate positions as the
     *            animation progresses.
     */
    public FlingScroller(Context context, Interpolator interpolator) {
        // Turns the flywheel on only when the app targets Honeycomb or later.
        this(context, interpolator, context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.HONEYCOMB);
    }

    /**
     * Create a FlingScroller with an {@link Interpolator} argument and a flywheel effect.
     * @param context
     * @param interpolator an {@link Interpolator} to use to set the intermediate positions as the
     *            animation progresses.
     * @param flywheel specifies a flywheel effect, which uses the velocity value as momentum for the scrolling
     */
    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        // A new scroller reports finished, so computeScrollOffset returns false until a scroll
        // starts.
        finished = true;
        this.interpolator = interpolator;
        // Pixels per inch from the density scale against the 160 dpi baseline; density 2 gives
        // 320.
        pixelsPerInch = context.getResources().getDisplayMetrics().density * 160.0f;
        // Deceleration in pixels per second squared; at 320 pixels per inch it is about 123548
        // times the friction.
        deceleration = computeDeceleration(ViewConfiguration.getScrollFriction());
        this.flywheel = flywheel;

    }

    /**
     * Maps progress 0..1 to eased progress 0..1 after stretching the input by 8. Below a stretched
     * value of 1 it uses x - 1 + e^-x, which equals 1/e at x = 1, so the two pieces join.
     */
    static float viscousFluid(float x) {
        x *= splineStretch;
        float f;
        if (x < 1.0f) {
            f = x - (1.0f - (float) Math.exp(-x));
        } else {
            final float start = 0.36787944117f; // 1/e == exp(-1)
            f = 1.0f - (float) Math.exp(1.0f - x);
            f = start + f * (1.0f - start);
        }
        return f * splineNormalizer;
    }

    /**
     * Compute the number of pixels experienced due to gravity
     * @param friction A ratio between gravity and friction
     * @return The equivalent number of pixels from gravity at the default
     *         density
     */
    private float computeDeceleration(float friction) {
        // Earth's gravity expressed in inches per second squared
        return 386.0878f * pixelsPerInch * friction;
    }

    /**
     * Start scrolling by providing a starting point, the distance to travel and the duration.
     * @param startX Starting horizontal scroll offset
     * @param startY Starting vertical scroll offset
     * @param dx Horizontal distance to travel
     * @param dy Vertical distance to travel
     * @param duration Time taken to scroll, in milliseconds. Note that this must be positive
     */
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        mode = SCROLL_MODE;
        finished = false;
        this.duration = duration;
        // Uses the animation clock that computeScrollOffset also reads, so elapsed time is
        // measured on one timebase.
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        finalX = startX + dx;
        finalY = startY + dy;
        deltaX = dx;
        deltaY = dy;
        // Cached so each frame multiplies instead of divides; duration must be positive, as stated
        // above.
        durationReciprocal = 1.0f / this.duration;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final int getCurrX() {
        return currX;
    }

    public final int getFinalX() {
        return finalX;
    }

    /**
     * Call this when you want to know the new scrolling position for your components. The results here
     * are modified by the Interpolator, if interpolator is not null and {@link #isFinished()} is not true. If {@link #isFinished()}
     * is true, you should stop calling this method.
     * 
     * @return True if the scrolling position has changed, false otherwise.
     */
    public boolean computeScrollOffset() {
        if (finished) {
            return false;
        }

        // Elapsed milliseconds since the scroll started.
        int timePassed = (int)(AnimationUtils.currentAnimationTimeMillis() - startTime);
        
        // Once the duration has passed, the position snaps to the exact end and the scroll
        // finishes, so rounding on the eased path never leaves it short.
        if (timePassed < duration) {
            switch (mode) {
            case SCROLL_MODE:
                final float sc = (float)timePassed * durationReciprocal;
                // Without an interpolator, the built-in viscous fluid curve is used.
                final float intcp = interpolator == null ? viscousFluid(sc) : interpolator.getInterpolation(sc);
                currX = startX + Math.round(deltaX * intcp);
                currY = startY + Math.round(deltaY * intcp);
                break;
            case FLING_MODE:
                final float t = (float)timePassed / duration;
                // t is below 1 here, so index is 0..99 and index + 1 stays inside SPLINE. For
                // example, t = 0.256 reads samples 25 and 26 and blends them linearly.
                final int index = (int)(NB_SAMPLES * t);
                final float t_inf = (float)index / NB_SAMPLES;
                final float t_sup = (float)(index + 1) / NB_SAMPLES;
                final float d_inf = SPLINE[index];
                final float d_sup = SPLINE[index + 1];
                final float distanceCoef = (t - t_inf) / (t_sup - t_inf) * (d_sup - d_inf) + d_inf;

                currX = startX + Math.round(distanceCoef * (finalX - startX));
                // Pin to minX <= currX <= maxX
                currX = Math.min(currX, maxX);
                currX = Math.max(currX, minX);

                currY = startY + Math.round(distanceCoef * (finalY - startY));
                // Pin to minY <= currY <= maxY
                currY = Math.min(currY, maxY);
                currY = Math.max(currY, minY);

                if (currX == finalX && currY == finalY) {
                    finished = true;
                }

                break;
            }
        } else {
            currX = finalX;
            currY = finalY;
            finished = true;
        }
        // Returns true also on the frame that finishes, so the caller draws the final position
        // before isFinished turns true.
        return true;
    }

    /**
     * Stops the animation, moving the scroller to the final x and y
     * position.
     */
    public void abortAnimation() {
        // Jumps to the end; later computeScrollOffset calls return false.
        currX = finalX;
        currY = finalY;
        finished = true;
    }

}
