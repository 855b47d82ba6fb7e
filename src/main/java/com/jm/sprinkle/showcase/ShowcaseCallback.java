/*
 * Abstract hooks that a ShowcaseView calls to run a tour screen by screen.
 */
package com.jm.sprinkle.showcase;

import com.jm.sprinkle.showcase.target.Target;

/**
 * Drives a tour through a ShowcaseView: onPrepare before each screen is drawn, onNext when its
 * button is pressed.
 */
public abstract class ShowcaseCallback {

    /**
     * Also called after every onNext that returns true, with the view's target as onNext left it.
     */
    public abstract void onPrepare(ShowcaseView view, Target target);

    /**
     * skipped: the "don't show again" box is checked. Return false to end the tour.
     */
    public abstract boolean onNext(ShowcaseView view, int dur, boolean skipped);
}
