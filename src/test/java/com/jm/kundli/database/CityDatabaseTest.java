/*
 * Opens CityDatabase on the test application and checks the prefix search the suggestion list
 * uses, the lookup by Code that follows it, and that a second open still answers queries.
 */
package com.jm.kundli.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityDatabaseTest {

    @Test
    public void aNamePrefixFindsTheCityAndItsCoordinates() {
        CityDatabase db = new CityDatabase(RuntimeEnvironment.getApplication());
        // The suggestion adapter searches by the typed prefix, then reads the city by its Code.
        Cursor names = db.searchCitiesByName("shim");
        // Values are read with no move call, so each returned cursor is already on its first row.
        assertEquals(1, names.getCount());
        assertEquals("Shimoga, Karnataka, India", names.getString(names.getColumnIndexOrThrow("Name")));
        Cursor city = db.getCityById(names.getInt(names.getColumnIndexOrThrow("Code")));
        // Shimoga's coordinates match to 0.01 degree and its zone is exactly 5.5 hours.
        assertEquals(75.57, city.getDouble(city.getColumnIndexOrThrow("Longitude")), 0.01);
        assertEquals(13.93, city.getDouble(city.getColumnIndexOrThrow("Latitude")), 0.01);
        assertEquals(5.5, city.getDouble(city.getColumnIndexOrThrow("TimeOffset")), 0);
        names.close();
        city.close();
        db.close();

        // Opened again, the installed copy is used; a name with a quote finds nothing.
        db = new CityDatabase(RuntimeEnvironment.getApplication());
        // The prefix "New " with its trailing space matches two names in the bundled data.
        assertTrue(db.searchCitiesByName("New ").getCount() == 2);
        // A quote in the name yields an empty result rather than an error.
        assertEquals(0, db.searchCitiesByName("x'y").getCount());
        db.close();
    }
}
