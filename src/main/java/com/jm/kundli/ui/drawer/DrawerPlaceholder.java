/*
 * An empty package-private class with no fields or methods.
 */
package com.jm.kundli.ui.drawer;

class DrawerPlaceholder {
}
