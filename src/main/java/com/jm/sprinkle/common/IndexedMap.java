/*
 * Adds positional lookup to a raw TreeMap's sorted entries.
 */
package com.jm.sprinkle.common;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A map sorted by key whose entries can also be read by their index in that order.
 */
public class IndexedMap extends TreeMap {

    public Map.Entry entryAt(int index) {
        // Costs O(index); a negative index gives the first entry, and one at or past size() throws
        // NoSuchElementException from the iterator.
        Iterator it = entrySet().iterator();
        for (int i = 0; i < index; i++) {
            it.next();
        }
        return (Map.Entry) it.next();
    }
}
