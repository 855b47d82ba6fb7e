/*
 * Looks up cities in a bundled database: one query returns a city's code, coordinates and time
 * offset by id, and the other lists cities whose names start with given text. The constructor
 * calls prepareDatabase before any query can run. Each query returns a cursor moved to its first
 * row, or null when getReadableDatabase gives null, and the caller must close it.
 */
package com.jm.kundli.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CityDatabase extends GeoOpenHelper {
	
    public CityDatabase(final Context context) {
        super(context, "geodb.db", null, 2);
        super.prepareDatabase();
    }
    
    /**
     * Gets a specific city info from the database.
     * @param cityId
     * @return
     */
    public Cursor getCityById(final int cityId) {
        Cursor c = null;
        SQLiteDatabase db = getReadableDatabase();
        if (db != null) {
            // The id is an int, so it can be put straight into the clause without quoting.
            c = db.query(
                true,
                "vCityInfo", 
                new String[] { "_id",
                               "Code",
                               "Longitude",
                               "Latitude",
                               "TimeOffset" },
                "_id = " + cityId,
                null, null, null, null, null);
            if (c != null) {
                c.moveToFirst();
            }
        }
        return c;
    }

    /**
     * Search for cities that begins with the given text.
     * @param searchText
     * @return
     */
    public Cursor searchCitiesByName(final String searchText) {
        Cursor c = null;
        SQLiteDatabase db = getReadableDatabase();
        if (db != null) {
            // The trailing % makes this a prefix match, so "Pun" finds "Pune" and empty text
            // matches every name.
            c = db.query(
                true,
                "vCityNames", 
                new String[] { "_id",
                               "Code",
                               "Name" },
                "Name LIKE ?",
                new String[] { searchText + "%" },
                null, null, null, null);
            if (c != null) {
                c.moveToFirst();
            }
        }
        return c;
    }
}
