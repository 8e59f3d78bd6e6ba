package app.wormhole.config;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meituan.robust.ChangeQuickRedirect;

import app.wormhole.model.TraceRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The configured traces, kept in the "wormhole" table (one row a TraceRecord). Wormhole queries it
 * by method path on its work thread; ConfigLoader replaces its rows when a config is parsed.
 * Every access holds the TraceDao class lock and closes the database afterwards.
 */
public class TraceDao {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static volatile TraceDao instance;

    public static final String TABLE = "wormhole";

    public SQLiteOpenHelper dbHelper;

    public TraceDao(Context context) {
        dbHelper = new DbHelper(context);
    }

    public static TraceDao getInstance() {
        return instance;
    }

    /**
     * Replaces every stored trace with the given ones; returns false when the write failed.
     */
    public boolean replaceAll(List<TraceRecord> records) {
        synchronized (TraceDao.class) {
            SQLiteDatabase database = null;
            try {
                database = dbHelper.getWritableDatabase();
                database.beginTransaction();
                try {
                    database.delete(TABLE, null, null);
                    for (TraceRecord record : records) {
                        ContentValues values = new ContentValues();
                        values.put("methodPath", record.methodPath);
                        values.put("pageType", record.pageType);
                        values.put("actionType", record.actionType);
                        values.put("description", record.description);
                        database.insert(TABLE, null, values);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return true;
            } catch (Exception e) {
                return false;
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }
    }

    /**
     * Every stored method path (an empty list when the table is empty or cannot be read).
     */
    public List<String> queryMethodPaths() {
        List<String> paths = new ArrayList<>();
        synchronized (TraceDao.class) {
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                database = dbHelper.getReadableDatabase();
                cursor = database.query(true, TABLE, new String[]{"methodPath"}, null, null, null, null, null, null);
                while (cursor.moveToNext()) {
                    paths.add(cursor.getString(0));
                }
            } catch (Exception e) {
                // the paths read so far are kept
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
        return paths;
    }

    static final class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, "wormhole.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "methodPath TEXT, pageType TEXT, actionType TEXT, description TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
