/*
 * Gives a DashboardView a recording listener and MenuFactory's menu 6, with the menu's strings
 * resolved against the activity. It then checks every adapter cell and the keys that two clicks
 * produce. A second test checks that MenuRoot.getKeyAt returns -1 below its range.
 */
package com.jm.sprinkle.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;

import com.jm.kundli.menu.MainScreen;
import com.jm.kundli.menu.MenuFactory;
import com.jm.sprinkle.menu.MenuRoot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard as DashboardActivity builds it: MenuFactory's menu 6 in a DashboardView.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardViewTest {

    @Test
    public void theGridPassesTheItemKeyAndHidesTheSpacers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DashboardView view = new DashboardView(activity);
        final List<Integer> keys = new ArrayList<Integer>();
        view.setItemSelectedListener(new OnMenuItemSelectedListener() {
            @Override
            public boolean onMenuItemSelected(int key) {
                keys.add(key);
                // The return value plays no part here; each key is just recorded in click order.
                return false;
            }
        });
        MenuRoot menu = MenuFactory.createMenu(6);
        // Strings are resolved before setMenu, so the view receives a menu whose text is already
        // looked up.
        menu.resolveStrings(activity);
        view.setMenu(menu);

        // Nine cells: the spacers at grid positions 3, 5 and 7 keep their cells but show nothing.
        ListAdapter adapter = view.getAdapter();
        assertEquals(9, adapter.getCount());
        for (int position = 0; position < 9; position++) {
            boolean spacer = position == 3 || position == 5 || position == 7;
            // Enabled state and visibility agree at every position: 0 to 2, 4, 6 and 8 are enabled
            // and visible; 3, 5 and 7 are disabled and invisible.
            assertEquals(!spacer, adapter.isEnabled(position));
            assertEquals(spacer ? View.INVISIBLE : View.VISIBLE,
                    adapter.getView(position, null, view).getVisibility());
        }

        // A button passes its item's key (the MainScreen index), not its grid position.
        view.performItemClick(adapter.getView(4, null, view), 4, adapter.getItemId(4));
        // Cells 4 and 8 give the Panchanga and Licensing keys in that order, and nothing else
        // reaches the listener.
        view.performItemClick(adapter.getView(8, null, view), 8, adapter.getItemId(8));
        assertEquals(MainScreen.Panchanga.index(), (int) keys.get(0));
        assertEquals(MainScreen.Licensing.index(), (int) keys.get(1));
        assertEquals(2, keys.size());
    }

    @Test
    public void aNegativeIndexFindsNoMenuItem() {
        // -1, as for no selection, is out of range like any index past the end
        assertEquals(-1, MenuFactory.createMenu(6).getKeyAt(-1));
    }
}
