/*
 * Owns the single SQLite table of method-path elements, opened through the nested SQLiteOpenHelper
 * subclass. init must be called with a Context first; until then getInstance logs an error and
 * returns null. Reads and the table clear lock on DBManager.class, the same monitor ConfigManager
 * takes for its clear-and-insert transaction. Each call opens and closes its own database handle.
 */
package com.dortefen.ralsavex.framework.wormhole.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.dortefen.ralsavex.framework.wormhole.bean.Element;
import com.dortefen.ralsavex.framework.wormhole.utils.WHLog;

import java.util.ArrayList;
import java.util.List;

public class DBManager {

    private DataHelper mDataHelper;
    private volatile static DBManager sInstance;

    private DBManager(Context context){
        // Opens wormhole.db at schema version 2. Changing that number triggers onUpgrade, which
        // drops all stored rows.
        mDataHelper = new DataHelper(context, "wormhole.db", null, 2);
    }

    public static DBManager getInstance(){
        if(sInstance == null){
            WHLog.logError("DBManager was not initialize!");
        }

        return sInstance;
    }

    /**
     * The Context is used only by the call that creates the instance; later calls ignore it.
     */
    public static DBManager init(Context context){
        if(sInstance == null){
            synchronized (DBManager.class){
                if(sInstance == null){
                    sInstance = new DBManager(context);
                }
            }
        }
        return sInstance;

    }

    /**
     * Deletes rows without a transaction, and any failure is swallowed with no result returned.
     */
    public void clearTable(){
        synchronized (DBManager.class){
            SQLiteDatabase db = null;
            try {
                db = mDataHelper.getWritableDatabase();
                mDataHelper.clearTable(mDataHelper.getWritableDatabase());
            } catch (SQLException e){
                // ignored
            } catch (IllegalStateException e){
                // ignored
            } catch (Exception e){
                // ignored
            }finally {
                if(db != null){
                    db.close();
                }
            }
        }
    }

    public DataHelper getDataHelper() {
        return mDataHelper;
    }

    /**
     * Returns null for an empty key, or if an error occurs before the list is created. It returns
     * an empty list when nothing matches, and a partial list if reading the cursor fails midway.
     */
    public List<Element> query(String key){
        List<Element> elements = null;
        if(!TextUtils.isEmpty(key)){
            synchronized (DBManager.class){
                SQLiteDatabase db = null;
                Cursor c = null;
                try {
                    db = mDataHelper.getReadableDatabase();
                    c = db.rawQuery(DataHelper.QUERY_SQL, new String[]{key});
                    elements = new ArrayList<>();
                    while(c != null && c.moveToNext()){
                        Element element = new Element();
                        element.setDescription(c.getString(c.getColumnIndex("description")));
                        element.setMethodPath(c.getString(c.getColumnIndex("methodPath")));
                        element.setPageType(c.getString(c.getColumnIndex("pageType")));
                        element.setActionType(c.getString(c.getColumnIndex("actionType")));
                        elements.add(element);
                    }
                } catch (SQLException e){
                    // ignored
                } catch (IllegalStateException e){
                    // ignored
                } catch (Exception e){
                    // ignored
                }finally {
                    if(c != null){
                        c.close();
                    }
                    if(db != null){
                        db.close();
                    }
                }
            }
        }

        return elements;
    }

    /**
     * Never returns null. Errors give an empty list, or the rows read before the failure.
     */
    public List<String> queryAll(){
        List<String> list = new ArrayList<>();
        synchronized (DBManager.class){
            SQLiteDatabase db = null;
            Cursor c = null;
            try {
                db = mDataHelper.getReadableDatabase();
                c = db.rawQuery(DataHelper.QUERY_ALL_SQL, null);

                while(c != null && c.moveToNext()){
                    list.add(c.getString(c.getColumnIndex("methodPath")));
                }
            } catch (SQLException e){
                // ignored
            } catch (IllegalStateException e){
                // ignored
            } catch (Exception e){
                // ignored
            }finally {
                if(c != null) c.close();
                if(db != null) db.close();
            }
        }
        return list;
    }

    /**
     * Takes no lock and starts no transaction; insertElements provides both. Returns -1 when db or
     * elem is null or the insert fails, for example when a null methodPath breaks its NOT NULL
     * column.
     */
    public long transactionInsert(SQLiteDatabase db, Element elem){
        long result = -1;
        if(db != null && elem != null){
            ContentValues values = new ContentValues();
            values.put("description", elem.getDescription());
            values.put("methodPath", elem.getMethodPath());
            values.put("pageType", elem.getPageType());
            values.put("actionType", elem.getActionType());

            result = db.insert("wormhole", null, values);
        }

        return result;
    }

    public static class DataHelper extends SQLiteOpenHelper {

        static final String QUERY_SQL = "SELECT * FROM wormhole WHERE methodPath = ?";
        static final String QUERY_ALL_SQL = "SELECT methodPath FROM wormhole";
        static final String CLEAR_TABLE_SQL = "DELETE FROM wormhole";
        static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS wormhole";
        /**
         * methodPath is indexed to serve the equality lookup in QUERY_SQL.
         */
        static final String CREATE_DB_SQL = "CREATE TABLE IF NOT EXISTS wormhole ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "pageType VARCHAR NOT NULL, "
                + "actionType VARCHAR NOT NULL, "
                + "description VARCHAR, "
                + "methodPath TEXT NOT NULL);"
                + "CREATE INDEX IF NOT EXISTS mp_index ON wormhole(methodPath);";


        public DataHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        public void clearTable(SQLiteDatabase db){
            db.execSQL(CLEAR_TABLE_SQL);
            WHLog.logDebug("clear table");
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_DB_SQL);
            WHLog.logDebug("create table");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops and recreates the table, so rows are lost until a config is
            // loaded again.
            if(newVersion != oldVersion){
                db.execSQL(DROP_TABLE_SQL);
                WHLog.logDebug("drop table");
                onCreate(db);
            }
        }
    }

}
