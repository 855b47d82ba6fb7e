/*
 * An empty holder class with no fields or methods.
 */
package com.jm.kundli.ui.chart;

class EmptyViewHolder {
}
