/*
 * Creates and versions the SQLite database zztransfer-db, which holds two launch tables (download
 * and upload) and two chunk tables with offset columns. SQLiteOpenHelper calls onCreate for a new
 * database and onUpgrade when the stored version is below the one given to the constructor.
 * onCreate builds each CREATE TABLE statement from string pieces through StringUtils2 and runs it.
 * onUpgrade drops all four tables and calls onCreate, so stored progress is lost on a version
 * bump. Each method first hands its call to PatchProxy and returns at once if that call reports
 * isSupported.
 */
package app.transfer.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

@NBSInstrumented
public class TransferDbHelper extends SQLiteOpenHelper {
    /**
     * Both PatchProxy.proxy calls pass this shared static field. A method's own body is skipped
     * only when the returned result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * SQLiteOpenHelper opens the file lazily, on the first getReadableDatabase or
     * getWritableDatabase call. The null argument selects the default cursor factory. Raising
     * version 1 sends existing installs through onUpgrade, which wipes all four tables.
     */
    public TransferDbHelper(Context context) {
        super(context, "zztransfer-db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Robust hotfix hook: a loaded patch may take over this method
        if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 55889, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
            // Returning here skips every CREATE TABLE below, so a patch that takes over this
            // method must create the tables itself.
            return;
        }
        // id is a VARCHAR primary key, so a second insert with an existing id fails unless the
        // insert names a conflict rule. IF NOT EXISTS leaves an existing table with its old
        // columns untouched.
        StringBuilder sb = StringUtils2.newBuilderFiveJoined("CREATE TABLE IF NOT EXISTS LaunchDownloadInfo( ", "id", " VARCHAR PRIMARY KEY, ", "url", " VARCHAR, ");
        StringUtils2.appendFourStrings(sb, "local_path", " VARCHAR, ", "sofar", " INTEGER, ");
        StringUtils2.appendFourStrings(sb, "total", " INTEGER, ", "etag", " VARCHAR, ");
        StringUtils2.appendFourStrings(sb, "last_modified", " VARCHAR, ", "is_support_break_point", " INTEGER, ");
        // Rows inserted without connection_count get 1 from the DEFAULT.
        StringUtils2.appendFourStrings(sb, "connection_count", " INTEGER DEFAULT 1,", "state", " INTEGER,");
        // The final piece carries the closing parenthesis. A new column must go before md5, or it
        // must take over the parenthesis.
        String stringBuilder = StringUtils2.appendTwoStringsBuild(sb, "md5", " VARCHAR)");
        // SQL goes through the NetworkBench instrumentation when available
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(stringBuilder);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, stringBuilder);
        }
        // The chunk tables are keyed on id alone, not on chunkIndex, so two chunk rows that share
        // an id collide.
        StringBuilder sb2 = StringUtils2.newBuilderFiveJoined("CREATE TABLE IF NOT EXISTS ChunkDownloadInfo( ", "id", " VARCHAR PRIMARY KEY, ", "url", " VARCHAR, ");
        StringUtils2.appendFourStrings(sb2, "chunkIndex", " INTEGER, ", "start_offset", " INTEGER, ");
        StringUtils2.appendFourStrings(sb2, "current_offset", " INTEGER, ", "end_offset", " INTEGER,");
        String stringBuilder2 = StringUtils2.appendFourBuild(sb2, "state", " INTEGER,", "total_length", " INTEGER)");
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(stringBuilder2);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, stringBuilder2);
        }
        // Compared with LaunchDownloadInfo, host moves into the second column, url moves last, and
        // complete_time replaces etag and last_modified.
        StringBuilder sb3 = StringUtils2.newBuilderFiveJoined("CREATE TABLE IF NOT EXISTS LaunchUploadInfo( ", "id", " VARCHAR PRIMARY KEY, ", "host", " VARCHAR, ");
        StringUtils2.appendFourStrings(sb3, "local_path", " VARCHAR, ", "sofar", " INTEGER, ");
        StringUtils2.appendFourStrings(sb3, "total", " INTEGER, ", "complete_time", " INTEGER, ");
        StringUtils2.appendFourStrings(sb3, "is_support_break_point", " INTEGER, ", "connection_count", " INTEGER DEFAULT 1,");
        StringUtils2.appendFourStrings(sb3, "state", " INTEGER,", "md5", " VARCHAR,");
        String stringBuilder3 = StringUtils2.appendTwoStringsBuild(sb3, "url", " VARCHAR)");
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(stringBuilder3);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, stringBuilder3);
        }
        StringBuilder sb4 = StringUtils2.newBuilderFiveJoined("CREATE TABLE IF NOT EXISTS ChunkUploadInfo( ", "id", " VARCHAR PRIMARY KEY, ", "host", " VARCHAR, ");
        StringUtils2.appendFourStrings(sb4, "chunkIndex", " INTEGER, ", "start_offset", " INTEGER, ");
        StringUtils2.appendFourStrings(sb4, "current_offset", " INTEGER, ", "end_offset", " INTEGER,");
        String stringBuilder4 = StringUtils2.appendFourBuild(sb4, "state", " INTEGER,", "total_length", " INTEGER)");
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(stringBuilder4);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, stringBuilder4);
        }
    }

    /**
     * Only upgrades reach this method. A lower version runs SQLiteOpenHelper's default
     * onDowngrade, which throws, because this class does not override it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 55890, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Any upgrade drops all tables and recreates them
        if (!(db instanceof SQLiteDatabase)) {
            // No table references another, so the drop order does not matter. IF EXISTS stops a
            // drop from failing when the table was never created.
            db.execSQL("DROP TABLE IF EXISTS LaunchDownloadInfo");
        } else {
            NBSSQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS LaunchDownloadInfo");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS ChunkDownloadInfo");
        } else {
            NBSSQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS ChunkDownloadInfo");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS LaunchUploadInfo");
        } else {
            NBSSQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS LaunchUploadInfo");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS ChunkUploadInfo");
        } else {
            NBSSQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS ChunkUploadInfo");
        }
        // onCreate runs its own PatchProxy check again. Its IF NOT EXISTS clauses now create fresh
        // tables, since all four were just dropped.
        onCreate(db);
    }
}
