/*
 * Attaches a MenuDrawer behind a plain Sherlock activity's content on the left and checks the
 * state numbers it reports while opening and closing. Opening and closing without animation lets
 * each state be read straight after the call. It also checks that one view-id resource has the
 * same number through the library, the app and ViewIds.
 */
package com.jm.kundli.ui.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jm.kundli.R;
import com.jm.sprinkle.ViewIds;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer as BaseDrawerActivity sets it up and drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuDrawerTest {

    @Test
    public void theDrawerOpensClosesAndReportsItsStates() {
        SherlockFragmentActivity activity = Robolectric.buildActivity(SherlockFragmentActivity.class).setup().get();
        MenuDrawer drawer = MenuDrawer.attach(activity, MenuDrawer.Type.BEHIND, Position.LEFT, 1);
        // An empty FrameLayout serves as the menu content, since only the drawer's state is under
        // test.
        drawer.setMenuView(new FrameLayout(activity));
        // Collects every new state in order, so the first and last can be checked after both
        // calls.
        final List<Integer> states = new ArrayList<Integer>();
        drawer.setOnDrawerStateChangeListener(new MenuDrawer.OnDrawerStateChangeListener() {
            @Override
            public void onDrawerStateChange(int oldState, int newState) {
                states.add(newState);
            }

            @Override
            public void onDrawerSlide(float openRatio, int offsetPixels) {
            }
        });

        // BaseDrawerActivity reads 8 as open (Back closes the drawer) and commits on 0, closed.
        drawer.openMenu(false);
        assertTrue(drawer.isMenuVisible());
        assertEquals(8, drawer.getDrawerState());
        drawer.closeMenu(false);
        assertFalse(drawer.isMenuVisible());
        assertEquals(0, drawer.getDrawerState());
        // Only the ends of the sequence are fixed: the first state reported is open and the last
        // closed, whatever comes between.
        assertEquals(8, (int) states.get(0));
        assertEquals(0, (int) states.get(states.size() - 1));

        // DrawerAdapter tags rows with the app's id, which is the drawer's own and ViewIds' number.
        assertEquals(net.simonvt.menudrawer.R.id.mdActiveViewPosition, R.id.mdActiveViewPosition);
        assertEquals(ViewIds.mdActiveViewPosition, R.id.mdActiveViewPosition);
    }
}
