/*
 * Empty package-private class with no members or behavior.
 */
package com.jm.sprinkle.widgets.style;

class Placeholder {
}
