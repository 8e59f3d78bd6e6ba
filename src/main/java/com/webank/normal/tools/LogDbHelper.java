/*
 * Opens the SQLite database that holds log reports waiting to be resent, with one table keyed by
 * each record's millisecond timestamp.
 */
package com.webank.normal.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LogDbHelper extends SQLiteOpenHelper {

    public LogDbHelper(Context context) {
        super(context, "WeReportLog.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // time is the primary key, so a second record saved with the same timestamp conflicts with
        // the first and is not stored.
        db.execSQL("create table t_report_log (time INTEGER PRIMARY KEY , type INTEGER, logs TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
