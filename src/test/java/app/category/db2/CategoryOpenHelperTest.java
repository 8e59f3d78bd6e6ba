package app.category.db2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After an app update that raises the schema version, the category database is rebuilt, so its DAOs read the new tables. */
@RunWith(RobolectricTestRunner.class)
public class CategoryOpenHelperTest {

    @Test
    public void aDatabaseLeftByAnOlderVersionIsRebuiltOnOpen() {
        Context context = RuntimeEnvironment.getApplication();
        // The file an older version left: schema version 2, whose category table had fewer columns.
        SQLiteDatabase old = context.openOrCreateDatabase("market_pangucategory.db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE \"CATEGORY_INFO\" (\"CATE_ID\" TEXT PRIMARY KEY NOT NULL ,\"CATE_NAME\" TEXT);");
        old.execSQL("INSERT INTO \"CATEGORY_INFO\" VALUES ('101', 'Books');");
        old.setVersion(2);
        old.close();

        CategoryDaoSession session = new CategoryDaoMaster(new CategoryOpenHelper(context).getWritableDb()).createSession();

        assertEquals(0, session.categoryInfoDao.loadAll().size());
    }
}
