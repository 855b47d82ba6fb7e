/*
 * Lets layout code ask an item its width before placing it.
 */
package com.jm.sprinkle.chart;

/**
 * Anything that can tell the width it needs, in points.
 */
interface Measurable {

	float measure();
}
