/*
 * Receives the name, licensee and tag-to-checked map confirmed in the options dialog.
 */
package com.jm.kundli.ui.dialogs;

import java.util.Map;

public interface OptionsCallback {
    void onOptionsConfirmed(String name, String licensee, Map options);
}
