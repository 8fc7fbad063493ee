/*
 * Wraps one shared SQLite connection to the bundled database. getInstance builds a single
 * DatabaseAccess around DatabaseOpenHelper. open or open_writable sets the database field, get_tp
 * queries it, and close releases it. Callers must call open first, since get_tp uses the field
 * directly.
 */
package com.jaltavel.smart_postalcalculator;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseAccess {
    private static DatabaseAccess instance;
    private SQLiteDatabase database;
    private SQLiteOpenHelper openHelper;

    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        try {
            this.database = this.openHelper.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void open_writable() { this.database = this.openHelper.getWritableDatabase();
       }

    public void close() {
        SQLiteDatabase db = this.database;
        if (db != null) {
            db.close();
        }
    }

    /**
     * Builds "Select <result> from <table> where <search column>=<search>". Across all rows it
     * keeps the last non-empty value, so no match or only empty values give 0. Example: one
     * matching row holding "45.5" returns 45.5.
     */
    public double get_tp(String tn, String cn_for_search,String cn_for_result,int search) {
        double my_value = 0;
        Cursor cursor = this.database.rawQuery("Select "+ cn_for_result+ " from " + tn +
                " where "+cn_for_search+"="+ String.valueOf(search), null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String temp = cursor.getString(0);
            if (temp.length()!=0){
                my_value=Double.parseDouble(temp);}
            cursor.moveToNext();
        }
        cursor.close();

        return my_value;
    }


}
