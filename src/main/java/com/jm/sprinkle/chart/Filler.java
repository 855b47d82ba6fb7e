/*
 * Declares an empty package-private class with no members.
 */
package com.jm.sprinkle.chart;

class Filler {
}
