/*
 * Saves two charts through KundliDao, opens the chart list, and deletes the first row through the
 * long-press action mode. The database and the list are then both checked, and the DAO opened here
 * is closed at the end.
 */
package com.jm.kundli.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.actionbarsherlock.view.ActionMode;
import com.jm.kundli.R;
import com.jm.kundli.birth.BirthBase;
import com.jm.kundli.database.KundliDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseKundliActivityTest {

    @Test
    public void deleteInTheLongPressActionModeRemovesTheChart() {
        KundliDao dao = new KundliDao(RuntimeEnvironment.getApplication());
        // The database is opened before any save; the argument true is passed as it stands.
        dao.openDatabase(true);
        for (String name : new String[] { "Ram", "Sita" }) {
            BirthBase chart = new BirthBase();
            chart.setName(name);
            chart.setPlace("Mysore");
            dao.save(chart);
        }
        ChooseKundliActivity list = Robolectric.buildActivity(ChooseKundliActivity.class).setup().get();
        assertEquals(2, list.listView.getCount());

        KundliLongClickListener longClick = (KundliLongClickListener) list.listView.getOnItemLongClickListener();
        // A long press on row 0, with that row's own item id, starts the action mode the activity
        // keeps in actionMode.
        longClick.onItemLongClick(list.listView, null, 0, list.listView.getItemIdAtPosition(0));
        ActionMode mode = list.actionMode;
        assertNotNull(mode);
        longClick.onActionItemClicked(mode, mode.getMenu().findItem(R.id.mi_delete));

        // Only Sita remains, so row 0 of the list was Ram.
        List left = dao.queryByTypeAndGender(0, -1);
        assertEquals(1, left.size());
        assertEquals("Sita", ((BirthBase) left.get(0)).getName());
        assertEquals(1, list.listView.getCount());
        // The delete also ends the action mode, leaving actionMode null.
        assertNull(list.actionMode);
        dao.close();
    }
}
