package com.jm.kundli.help;

import java.util.HashMap;
import java.util.Map;

/**
 * Help texts by id. An encoded table holds text that StringResolver.resolve turns into display
 * text.
 */
public abstract class HelpTable {

    private final boolean encoded;
    private final Map<Integer, String> texts = new HashMap<Integer, String>();

    protected HelpTable(boolean encoded) {
        this.encoded = encoded;
    }

    protected void putText(int id, String text) {
        texts.put(id, text);
    }

    public String getText(int id) {
        return texts.get(id);
    }

    public boolean isEncoded() {
        return encoded;
    }
}
