/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.jm.kundli.ui.base;

class ReservedHolder
{
}
