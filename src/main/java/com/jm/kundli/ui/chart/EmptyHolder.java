/*
 * Declares a package-private class with no fields or methods.
 */
package com.jm.kundli.ui.chart;

class EmptyHolder {
}
