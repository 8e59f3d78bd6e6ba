package app.zennenex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.greenrobot.greendao.database.Database;

import fenrovan.dao.FenroVanDaoMaster;

/**
 * Open helper for the search category database; drops and recreates all tables when the
 * stored version differs from the requested one.
 */
public class SearchCategoryDbHelper extends FenroVanDaoMaster.FenroVanOpenHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Uses a fixed database file name; every instance opens the same file.
     */
    public SearchCategoryDbHelper(Context context) {
        super(context, "zhuan_fenrovan.db");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 85007, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only a stored version above the requested one resets the schema: all category rows are
        // dropped and the tables rebuilt empty.
        if (oldVersion > newVersion) {
            // The raw SQLiteDatabase is wrapped so greenDAO's dropAllTables and onCreate can take it;
            // true drops only tables that exist.
            FenroVanDaoMaster.dropAllTables(wrap(db), true);
            onCreate(wrap(db));
        }
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        if (PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 85006, new Class[]{Database.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Recreates all tables when the stored version is older than the current one.
        if (oldVersion < newVersion) {
            FenroVanDaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }
}
