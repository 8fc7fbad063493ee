/*
 * Opens Postal.db from the app's bundled assets at version 4; setForcedUpgrade replaces an older
 * installed copy with the bundled one.
 */
package com.jaltavel.smart_postalcalculator;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "Postal.db";
    private static final int DATABASE_VERSION = 4;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        setForcedUpgrade();
    }
}
