package com.jm.kundli.birth;

/**
 * Declares no members, so instances carry no state.
 */
public class EmptyBase {
}  // end class EmptyBase
