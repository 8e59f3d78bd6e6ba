package app.im.db.manager;

import static org.junit.Assert.assertEquals;

import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import im.db.DbManager;

/**
 * A group's system messages read from the per-user IM database the way the system message sync reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageDaoMgrTest {

    @After
    public void closeDb() {
        DbManager dbManager = DbManager.getInstance();
        if (dbManager.daoSession != null) {
            dbManager.daoSession.getDatabase().close();
        }
        dbManager.daoMaster = null;
        dbManager.daoSession = null;
        dbManager.contactsDao = null;
        dbManager.messageDao = null;
        dbManager.smMessageDao = null;
        dbManager.systemMessageDao = null;
        dbManager.unreadCountDao = null;
        dbManager.initialized = false;
    }

    @Test
    public void aTimestampOfZeroReturnsTheNewestMessages() {
        DbManager.getInstance().initDb("2001-imdb");
        SystemMessageVo vo = new SystemMessageVo(11L);
        vo.setGroupId(7L);
        vo.setTime(1700000000000L);
        SystemMessageDaoMgr.getInstance().insertOrReplace(vo);

        List<SystemMessageVo> list = SystemMessageDaoMgr.getInstance().queryByGroupId(7L, 0L, 20);

        assertEquals(1, list.size());
        assertEquals(Long.valueOf(11L), list.get(0).getMsgId());
    }
}
