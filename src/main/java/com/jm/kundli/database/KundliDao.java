package com.jm.kundli.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.jm.kundli.birth.BirthBase;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class KundliDao {
	
	private KundliOpenHelper openHelper;
	private SQLiteDatabase database;
	private String[] columns;

	/**
	 * The database stays null until openDatabase is called, so call that before any query or
	 * write.
	 */
	public KundliDao(Context context) {
		openHelper = new KundliOpenHelper(context);
		columns = KundliOpenHelper.COLUMN_NAMES;
	}

	/**
	 * Returns the Birthbase record represented by the cursor object.
	 * @param cur
	 * @return BirthBase object.
	 */
	private BirthBase toRecord(Cursor cur) {
		BirthBase base = new BirthBase();

		// Indexes follow KundliOpenHelper.COLUMN_NAMES. created_on and modified_on (18, 19) are
		// never read.
		base.setId( /* id */ cur.getLong(0));
		base.setType( /* type */ cur.getInt(1));
		base.setName( /* name */ cur.getString(2));
		base.setGender( /* gender */ cur.getInt(3));
		base.setPlace( /* city */ cur.getString(4));
		base.setLongitude( /* lon */ cur.getDouble(5));
		base.setLatitude( /* lat */ cur.getDouble(6));
		base.setTimezone( /* tz */ cur.getDouble(7));
		base.setDay( /* day */ cur.getInt(10));
		base.setMonth( /* month */ cur.getInt(9));
		base.setYear( /* year */ cur.getInt(8));
		base.setTime( /* time */ cur.getDouble(11));
		// Columns 12 to 17 are swarna, pruchaka, tamboola, asm_no, janma_rashi and sprushtanga, in
		// that order.
		base.setPrashnaAttributes(
					cur.getInt(12),
					cur.getInt(13),
					cur.getInt(14),
					cur.getInt(15),
					cur.getInt(16),
					cur.getInt(17));
		
		return base;
	}
	
	/**
	 * Deletes a saved chart by id.
	 * @param Kundli's id.
	 * @return Number of Kundli's deleted.
	 */
	public int deleteById(long id) {
		return database.delete(
				"kundli",
				columns[0] + " = ?",
				new String[] { String.valueOf(id) } );
	}
	
	/**
	 * Update the kundli.
	 * @param id
	 * @param kundli
	 * @return
	 */
	public long updateById(long id, BirthBase kundli) {
		// Timestamps are not set, so modified_on keeps its value from insertion.
		ContentValues values = new ContentValues();
		
		values.put(columns[1], kundli.getType());
		values.put(columns[2], kundli.getName());
		values.put(columns[3], kundli.getGender());
		values.put(columns[4], kundli.getPlace());
		values.put(columns[5], kundli.getLongitude());
		values.put(columns[6], kundli.getLatitude());
		values.put(columns[7], kundli.getTimezone());
		values.put(columns[8], kundli.getYear());
		values.put(columns[9], kundli.getMonth());
		values.put(columns[10], kundli.getDay());
		values.put(columns[11], kundli.getTime());
		values.put(columns[12], kundli.getSwarna());
		values.put(columns[13], kundli.getPruchaka());
		values.put(columns[14], kundli.getTamboola());
		values.put(columns[15], kundli.getAsmNo());
		values.put(columns[16], kundli.getJanmaRashi());
		values.put(columns[17], kundli.getSprushtanga());
		
		// This returns the number of rows changed, not a row id.
		return database.update("kundli", values, columns[0] + " = ?", new String[] { String.valueOf(id) });
	}
	
	/**
	 * Persist the kundli to database.
	 * @param kundli
	 * @return
	 */
	public long save(BirthBase kundli) {
	    // Type plus name is treated as the record key: an existing match is overwritten instead of
	    // duplicated. The schema has no unique constraint on it.
	    long id = findId(kundli.getType(), kundli.getName());
	    // The result is the record's id, the matched one when updating or a new one when inserting,
	    // or -1 when neither succeeds.
	    return (id >= 0) ? (updateById(id, kundli) > 0 ? id : -1) : insert(kundli);
	}

	/**
	 * Query a list of kundlis of the given type and, if 0 or 1, gender.
	 * The list is ordered by name.
	 * @param type
	 * @param gender
	 * @return
	 */
	public List queryByTypeAndGender(int type, int gender) {
		List records = new ArrayList();
		
		String queryString = columns[1] + " = " + type;
		// Any gender outside 0 and 1, such as -1, leaves gender out of the filter and returns all
		// genders.
		if (gender >= 0 && gender < 2) {
			queryString += " AND " + columns[3] + " = " + gender;
		}
		
		Cursor cur = database.query(
			"kundli", // table name
			columns, // columns to return
			queryString, // where clause
			null, // selection args
			null, // group by
			null, // having clause
			columns[2]); // order by

		if (cur != null) {
			if (cur.moveToFirst()) {
				while (!cur.isAfterLast()) {
					records.add(toRecord(cur));
					cur.moveToNext();
				}
			}
			cur.close();
		}
		
		return records;
	}
	
	/**
	 * Close database and other resources.
	 */
	public void close() {
		openHelper.close();
		if (database != null) {
			database.close();
		}
	}
	
	/**
	 * Open the database.
	 * @param writable
	 */
	public void openDatabase(boolean writable) {
		if (writable) {
			database = openHelper.getWritableDatabase();
		} else {
			database = openHelper.getReadableDatabase();
		}
	}

	/**
	 * Does a record with given type and name exist?
	 * @param type
	 * @param name
	 * @return true if record exists, false otherwise.
	 */
	public boolean exists(int type, String name) {
	    SQLiteStatement statement = database.compileStatement(
	        "SELECT count(*) FROM kundli WHERE " +
	        columns[1] + " = ? " + " AND " +
	        columns[2] + " = ?");

	    statement.bindLong(1, type);
	    // bindString rejects a null name with IllegalArgumentException.
	    statement.bindString(2, name);
	    
	    try {
	    	return statement.simpleQueryForLong() != 0;
	    } finally {
	    	statement.close();
	    }
	}
	
	/**
	 * Find the id of the record matching the type and name.
	 * @param type
	 * @param name
	 * @return id of the record or -1 if not found or error.
	 */
	public long findId(int type, String name) {
	    SQLiteStatement statement = database.compileStatement(
	        "SELECT " + columns[0] + " FROM kundli WHERE " +
	        columns[1] + " = ? " + " AND " +
	        columns[2] + " = ?");

	    statement.bindLong(1, type);
	    statement.bindString(2, name);
	    
	    try {
	    	// With no match, simpleQueryForLong throws SQLiteDoneException, which becomes -1. With
	    	// several matches, the first row's id is returned.
	    	return statement.simpleQueryForLong();
	    } catch (Exception ex) {
	        return -1;
	    } finally {
	    	statement.close();
	    }
	}
	
	/**
	 * Inserts a birthbase record into the database.
	 * @param kundli
	 * @return database id
	 */
	public long insert(BirthBase kundli) {
		ContentValues values = new ContentValues();

		values.put(columns[1], kundli.getType());
		values.put(columns[2], kundli.getName());
		values.put(columns[3], kundli.getGender());
		values.put(columns[4], kundli.getPlace());
		values.put(columns[5], kundli.getLongitude());
		values.put(columns[6], kundli.getLatitude());
		values.put(columns[7], kundli.getTimezone());
		values.put(columns[8], kundli.getYear());
		values.put(columns[9], kundli.getMonth());
		values.put(columns[10], kundli.getDay());
		values.put(columns[11], kundli.getTime());
		values.put(columns[12], kundli.getSwarna());
		values.put(columns[13], kundli.getPruchaka());
		values.put(columns[14], kundli.getTamboola());
		values.put(columns[15], kundli.getAsmNo());
		values.put(columns[16], kundli.getJanmaRashi());
		values.put(columns[17], kundli.getSprushtanga());

		// Returns the new row id, or -1 if the insert fails.
		return database.insert("kundli", null, values);
	}

}
