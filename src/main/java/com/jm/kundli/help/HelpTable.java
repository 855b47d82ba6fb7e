/*
 * Subclasses fill the map through putText. Callers read it through getText and check isEncoded to
 * know whether the texts need resolving.
 */
package com.jm.kundli.help;

import java.util.HashMap;
import java.util.Map;

/**
 * Help texts keyed by id. An encoded table holds its texts in a legacy font encoding, which
 * callers pass through StringResolver before showing them.
 */
public class HelpTable {
    private final boolean encoded;
    private final Map<Integer, String> texts = new HashMap<Integer, String>();

    public HelpTable(boolean encoded) {
        this.encoded = encoded;
    }

    protected void putText(int id, String text) {
        // A repeated id replaces the earlier text.
        texts.put(id, text);
    }

    /**
     * null for an id the table does not hold.
     */
    public String getText(int id) {
        return texts.get(id);
    }

    public boolean isEncoded() {
        return encoded;
    }
}
