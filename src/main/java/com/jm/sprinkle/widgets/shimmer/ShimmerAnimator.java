/*
 * Configures one Shimmer animation from a duration, a repeat count and a start delay, then starts
 * it on any ShimmerTextView passed to start.
 */
package com.jm.sprinkle.widgets.shimmer;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

/**
 * Runs a light reflection across a ShimmerTextView's text.
 */
public class ShimmerAnimator {

    private final Shimmer shimmer;

    /**
     * Times are in milliseconds; repeatCount is the number of passes after the first.
     */
    public ShimmerAnimator(int duration, int repeatCount, int startDelay) {
        shimmer = new Shimmer().setDuration(duration).setRepeatCount(repeatCount).setStartDelay(startDelay);
    }

    public void start(ShimmerTextView view) {
        shimmer.start(view);
    }
}
