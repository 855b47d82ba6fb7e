/*
 * Animates list or grid items as they appear: setEffect stores an effect code and animate plays it
 * on one item at a time, doing nothing for any code other than GROW. A new instance starts as
 * STANDARD until setEffect is called.
 */
package com.jm.sprinkle.transition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * The effect with which the items of a grid or list appear. Effect 1 (grow) scales each item up
 * from its centre; 0 (standard) and the other codes show the items as they are.
 */
public class TransitionEffect {
    public static final int STANDARD = 0;
    public static final int GROW = 1;

    private static final int DURATION = 400;

    private int effect = STANDARD;

    public TransitionEffect(Context context, AttributeSet attrs) {
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    /**
     * Plays the effect on the item at the given position; later items start a little later.
     */
    public void animate(View item, int position) {
        if (effect == GROW) {
            // Scales from 1% to full size about the item's centre, 0.5 of its own width and
            // height.
            Animation animation = new ScaleAnimation(0.01f, 1f, 0.01f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(DURATION);
            // Staggers items by a quarter of the duration, with integer arithmetic and no cap:
            // position 3 starts 3 * 400 / 4 = 300 ms later.
            animation.setStartOffset(position * DURATION / 4);
            item.startAnimation(animation);
        }
    }
}
