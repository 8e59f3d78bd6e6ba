package app.category.db;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the category ("mass") database with CategoryDaoMaster's schema and holds the process-wide
 * session made on it (set by DaoSessionUtil.getMassDaoSession, read by entities with no session
 * of their own). An older schema is dropped and created again: the data is a cache the app
 * downloads anew.
 */
public class DaoSessionHolder2 extends CategoryDaoMaster.CategoryDatabaseHelper {

    /** The database file's name. */
    public static final String DB_NAME = "mass_category.db";

    /** The session on this database; null until DaoSessionUtil has made it. */
    public static volatile DaoSession2 daoSession;

    public DaoSessionHolder2(Context context) {
        super(context, DB_NAME);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        CategoryDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
