/*
 * The ways a StyledDialog can appear; FADE plays a 400 ms fade-in.
 */
package com.jm.sprinkle.widgets.style;

/**
 * How a StyledDialog appears.
 */
public enum DialogAnimation {
    FADE
}
