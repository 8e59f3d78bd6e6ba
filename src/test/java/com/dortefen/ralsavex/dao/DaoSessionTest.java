package com.dortefen.ralsavex.dao;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session's generic calls by entity (insert, load) reach the main tables, not the search tables that share their entities. */
@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void close() {
        db.close();
    }

    @Test
    public void aBrandInsertedThroughTheSessionLandsInTheBrandTable() {
        DaoMaster.createAllTables(db, false);
        DaoSession session = new DaoMaster(db).newSession();
        long id = session.insert(new BrandInfo(null, "101", "9", "brand", "brand", "", 1));
        assertEquals(1, session.getBrandInfoDao().count());
        assertEquals(0, session.getSearchBrandInfoDao().count());
        assertEquals("9", session.load(BrandInfo.class, id).getBrandId());
    }
}
