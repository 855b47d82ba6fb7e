/*
 * Top-level menu group whose string resolution only delegates upward.
 */
package com.jm.sprinkle.menu;

import android.content.Context;

public class MenuRoot extends MenuGroup {

    @Override
    public void resolveStrings(Context context) {
        super.resolveStrings(context);
    }
}
