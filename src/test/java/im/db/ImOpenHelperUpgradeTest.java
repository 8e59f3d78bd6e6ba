package im.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A version-1 IM database upgrades to version 19 with both open helpers: the CONTACTS_VO that
 * case 1 recreates already has the columns that later steps add.
 */
@RunWith(RobolectricTestRunner.class)
public class ImOpenHelperUpgradeTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aVersion1DatabaseUpgrades() {
        assertUpgrades(new ImOpenHelper(app, createVersion1("v1-imdb"), null));
    }

    @Test
    public void aVersion1DatabaseUpgradesInTheSdk() {
        assertUpgrades(
                new com.ralsavex.im.sdk.db.ImOpenHelper(app, createVersion1("v1-sdk-imdb"), null));
    }

    private String createVersion1(String name) {
        SQLiteDatabase db = app.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE MESSAGE_VO (_id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE CONTACTS_VO (_id INTEGER PRIMARY KEY)");
        db.setVersion(1);
        db.close();
        return name;
    }

    private static void assertUpgrades(SQLiteOpenHelper helper) {
        assertEquals(19, helper.getWritableDatabase().getVersion());
        helper.close();
    }
}
