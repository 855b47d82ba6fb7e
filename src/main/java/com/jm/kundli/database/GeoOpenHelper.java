/*
 * Installs and versions the database file itself, so the usual SQLiteOpenHelper callbacks stay
 * empty. prepareDatabase compares the file's stored version with the one given to the constructor
 * and deletes a copy that differs. It then rebuilds the file from the asset's statements in one
 * transaction. It needs to run before the helper opens the database: otherwise SQLiteOpenHelper
 * creates an empty file with this version, and prepareDatabase would then keep it.
 */
package com.jm.kundli.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;

/**
 * Opens a database shipped in the assets. prepareDatabase installs it from the SQL text in the
 * asset named like the database with the extension ".sql" (geodb.db from geodb.sql), unless the
 * installed copy already has this version.
 */
public class GeoOpenHelper extends SQLiteOpenHelper {

    private static final String TAG = GeoOpenHelper.class.getSimpleName();

    private final Context context;
    private final String name;
    private final int version;

    public GeoOpenHelper(final Context context, final String name,
                         final SQLiteDatabase.CursorFactory factory, final int version) {
        super(context, name, factory, version);
        this.context = context;
        this.name = name;
        this.version = version;
    }

    protected void prepareDatabase() {
        File file = context.getDatabasePath(name);
        if (file.exists()) {
            // Opened read-only only to read the stored version, and closed at once.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            int installed = db.getVersion();
            db.close();
            if (installed == version) {
                return;
            }
            // Removes the outdated file, and the journal files with it, before the rebuild.
            context.deleteDatabase(name);
        }
        Log.w(TAG, "installing database: '" + name + "'...");
        // The databases folder may not exist yet on a first install.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            String script = FileUtils.readStreamToString(
                    context.getAssets().open(name.substring(0, name.lastIndexOf('.')) + ".sql"));
            db.beginTransaction();
            // Empty pieces, such as the one after a final ';', are skipped.
            for (String statement : FileUtils.splitCsvLine(script, ';')) {
                if (statement.length() > 0) {
                    db.execSQL(statement);
                }
            }
            // The version is set inside the transaction, so it is committed only together with the
            // tables. After a failed run the file keeps version 0, and the next call rebuilds it,
            // unless version is also 0.
            db.setVersion(version);
            db.setTransactionSuccessful();
        } catch (java.io.IOException e) {
            // A read failure is rethrown unchecked after the rollback and close in finally; an
            // SQLException passes through the same way.
            throw new RuntimeException(e);
        } finally {
            // When the asset read fails before beginTransaction, there is no transaction, and
            // endTransaction must not be called.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
        }
    }

    /**
     * The tables come from the asset, installed by prepareDatabase.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }
}
