/*
 * Opens the category database file and rebuilds it from scratch whenever the stored schema version
 * differs from the current one. An upgrade drops every table and runs onCreate. A downgrade does
 * the same after wrapping the raw SQLite handle. Stored data is not migrated in either direction.
 * Each callback first lets a Robust hot patch take over the call.
 */
package app.category.db2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.greenrobot.greendao.database.Database;

public class CategoryOpenHelper extends CategoryDaoMaster.CategoryOpenHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CategoryOpenHelper(Context context) {
        super(context, "market_pangucategory.db");
    }

    /**
     * Recreates all tables when the stored version is older than the current one.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        if (PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 26749, new Class[]{Database.class, Integer
                .TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Equal versions fall through and leave the data untouched.
        if (oldVersion < newVersion) {
            CategoryDaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 26750, new Class[]{SQLiteDatabase.class,
                Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // onDowngrade receives a plain SQLiteDatabase, so it is wrapped before the drop and create
        // calls, which take greenDAO's Database type.
        if (oldVersion > newVersion) {
            CategoryDaoMaster.dropAllTables(wrap(db), true);
            onCreate(wrap(db));
        }
    }
}
