/*
 * The button sets a StyledDialog can add; OK adds one OK button under the text.
 */
package com.jm.sprinkle.widgets.style;

/**
 * The buttons under a StyledDialog's text.
 */
public enum DialogButtons {
    OK
}
