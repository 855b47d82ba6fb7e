/*
 * Offers a shared DEFAULT instance that carries no settings.
 */
package com.jm.sprinkle.widgets.style;

/**
 * How a styled dialog behaves over time. A StyledDialog stays until it is dismissed, so the
 * default configuration holds nothing.
 */
public class Configuration {
    public static final Configuration DEFAULT = new Configuration();
}
