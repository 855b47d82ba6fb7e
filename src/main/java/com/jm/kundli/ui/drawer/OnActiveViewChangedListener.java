/*
 * Callback through which DrawerAdapter passes the row view drawn at the active position.
 */
package com.jm.kundli.ui.drawer;

import android.view.View;

public interface OnActiveViewChangedListener {
    public void onActiveViewChanged(View view);
}
