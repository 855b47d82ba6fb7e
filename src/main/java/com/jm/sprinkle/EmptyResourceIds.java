/*
 * Declares an empty final class with no members besides its implicit constructor.
 */
package com.jm.sprinkle;

public final class EmptyResourceIds {
}
