/*
 * Exercises KundliDao against a fresh database: saving, existence checks by type and name, listing
 * by type with an optional gender filter in name order, and deletion by id. The steps depend on
 * their order, since each later check sees every earlier save.
 */
package com.jm.kundli.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jm.kundli.birth.BirthBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Charts are keyed by type and name; lists are per type, optionally per gender, by name. */
@RunWith(RobolectricTestRunner.class)
public class KundliDaoTest {

    /**
     * Builds an unsaved chart with just the fields the DAO keys and filters on, plus a place, and
     * a time that shows which save of a chart won.
     */
    private static BirthBase chart(int type, String name, int gender, double time) {
        BirthBase chart = new BirthBase();
        chart.setType(type);
        chart.setName(name);
        chart.setGender(gender);
        chart.setPlace("Mysore");
        chart.setTime(time);
        return chart;
    }

    /**
     * Joins the names with spaces in list order, so one assert checks both content and order; an
     * empty list gives "".
     */
    private static String names(List charts) {
        StringBuilder s = new StringBuilder();
        for (Object chart : charts) {
            s.append(((BirthBase) chart).getName()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void saveExistsQueryAndDelete() {
        KundliDao dao = new KundliDao(RuntimeEnvironment.getApplication());
        dao.openDatabase(true);
        dao.save(chart(0, "Sita", 1, 6.0));
        dao.save(chart(0, "Ram", 0, 10.5));
        dao.save(chart(1, "Ram", 0, 8.0));
        assertTrue(dao.exists(0, "Ram"));
        // Type 2 was never saved, so a matching name alone is not enough; type and name must both
        // agree.
        assertFalse(dao.exists(2, "Ram"));

        // the same type and name is updated, not added
        dao.save(chart(0, "Ram", 0, 11.25));
        // -1 lists every gender; results come sorted by name, so Ram comes before Sita.
        List type0 = dao.queryByTypeAndGender(0, -1);
        assertEquals("Ram Sita", names(type0));
        // Ram kept its single row and took the newer time 11.25 in place of 10.5.
        assertEquals(11.25, ((BirthBase) type0.get(0)).getTime(), 1e-6);
        assertEquals("Sita", names(dao.queryByTypeAndGender(0, 1)));

        // deleteById returns 1 for the one row removed; the type-1 Ram is untouched.
        assertEquals(1, dao.deleteById(((BirthBase) type0.get(0)).getId()));
        assertEquals("Sita", names(dao.queryByTypeAndGender(0, -1)));
        assertFalse(dao.exists(0, "Ram"));
        assertTrue(dao.exists(1, "Ram"));
        dao.close();
    }
}
