/*
 * Creates and versions the single kundli table in the jyotishmarga database. SQLiteOpenHelper
 * calls onCreate on first open and onUpgrade once the version number here is raised. The order of
 * COLUMN_NAMES is an index contract: KundliDao reads cursor fields and writes values by position,
 * so reordering or inserting names shifts every mapping.
 */
package com.jm.kundli.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class KundliOpenHelper extends SQLiteOpenHelper {
	
	public static final String[] COLUMN_NAMES = new String[] {
		"_id",
		"type",
		"name",
		"gender",
		"place",
		"lon",
		"lat",
		"timezone",
		"year",
		"month",
		"day",
		"time",
		"swarna",
		"pruchaka",
		"tamboola",
		"asm_no",
		"janma_rashi",
		"sprushtanga",
		"created_on",
		"modified_on"
	};

	/**
	 * Columns 12 to 17 default to 1, except asm_no which defaults to 444, and both timestamps
	 * default to insert time, so inserts may leave them out.
	 */
	private static final String CREATE_TABLE_SQL = "CREATE TABLE " +
	    "kundli(" +
    	COLUMN_NAMES[0] + " INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
    	COLUMN_NAMES[1] + " INTEGER NOT NULL, " +
    	COLUMN_NAMES[2] + " TEXT NOT NULL, " +
    	COLUMN_NAMES[3] + " INTEGER NOT NULL, " +
    	COLUMN_NAMES[4] + " TEXT NOT NULL, " +
    	COLUMN_NAMES[5] + " REAL NOT NULL, " +
    	COLUMN_NAMES[6] + " REAL NOT NULL, " +
    	COLUMN_NAMES[7] + " REAL NOT NULL, " +
    	COLUMN_NAMES[8] + " INTEGER NOT NULL, " +
    	COLUMN_NAMES[9] + " INTEGER NOT NULL, " +
    	COLUMN_NAMES[10] + " INTEGER NOT NULL, " +
    	COLUMN_NAMES[11] + " REAL NOT NULL, " +
    	COLUMN_NAMES[12] + " INTEGER DEFAULT ( 1 ), " +
    	COLUMN_NAMES[13] + " INTEGER DEFAULT ( 1 ), " +
    	COLUMN_NAMES[14] + " INTEGER DEFAULT ( 1 ), " +
    	COLUMN_NAMES[15] + " INTEGER DEFAULT ( 444 ), " +
    	COLUMN_NAMES[16] + " INTEGER DEFAULT ( 1 ), " +
    	COLUMN_NAMES[17] + " INTEGER DEFAULT ( 1 ), " +
    	COLUMN_NAMES[18] + " DATETIME DEFAULT ( CURRENT_TIMESTAMP ), " +
    	COLUMN_NAMES[19] + " DATETIME DEFAULT ( CURRENT_TIMESTAMP )" +
    	" )";

	public KundliOpenHelper(Context context) {
		super(context, "jyotishmarga", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_SQL);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops the table, so all saved rows are lost before it is recreated.
		db.execSQL("DROP TABLE IF EXISTS kundli");
		onCreate(db);
	}
 

}
