/*
 * Turns a tap on a menu child into a screen change. It sets the shared active position in the
 * activity and the adapter, moves the drawer's indicator to the tapped row and asks the activity
 * to switch fragments.
 */
package com.jm.kundli.ui.drawer;

import android.view.View;
import android.widget.ExpandableListView;

import com.jm.sprinkle.menu.MenuEntry;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * Handles child taps only while the drawer is fully open (STATE_OPEN). Otherwise it returns false and
 * the list applies its default click handling.
 */
class DrawerItemClickListener implements ExpandableListView.OnChildClickListener {

    final BaseDrawerActivity activity;

    DrawerItemClickListener(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        boolean handled = false;
        int drawerState = activity.menuDrawer.getDrawerState();
        if (drawerState == MenuDrawer.STATE_OPEN) {

            // Written directly to the activity's package-visible field. The adapter gets the same
            // value, so later redraws of the row report the matching position.
            activity.activePosition = DrawerAdapter.encodePosition(groupPosition, childPosition);
            activity.menuDrawer.setActiveView(v, activity.activePosition);
            activity.adapter.setActivePosition(activity.activePosition);

            MenuEntry item = (MenuEntry) activity.adapter.getChild(groupPosition, childPosition);
            // selectMenuItem closes the drawer; the queued fragment change is committed when
            // onDrawerStateChange sees the closed state.
            activity.selectMenuItem(activity.activePosition, item);
            handled = true;
        }
        return handled;
    }

}
