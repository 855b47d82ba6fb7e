package com.jm.kundli;

/**
 * Final class with no members.
 */
public final class AppConstants {
}  // end class AppConstants
