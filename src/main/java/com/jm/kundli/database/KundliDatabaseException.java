/*
 * Adds no state to SQLiteException; both constructors pass an optional message straight to it.
 */
package com.jm.kundli.database;

import android.database.sqlite.SQLiteException;

public class KundliDatabaseException extends SQLiteException {
    
    public KundliDatabaseException() {
        super();
    }
    
    public KundliDatabaseException(String cause) {
        super(cause);
    }

}
