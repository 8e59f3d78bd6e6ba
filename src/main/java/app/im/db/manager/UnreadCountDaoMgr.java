package app.im.db.manager;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.db.bean.UnreadCount;
import com.ralsavex.im.sdk.db.greendao.UnreadCountDao;

import java.util.List;

import app.log.ZLog;
import im.db.DbManager;

/**
 * Wraps the unread count DAO held by DbManager. Every method returns null while the database is
 * not ready.
 */
public class UnreadCountDaoMgr {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static volatile UnreadCountDaoMgr instance;

    public static UnreadCountDaoMgr getInstance() {
        if (instance == null) {
            synchronized (UnreadCountDaoMgr.class) {
                if (instance == null) {
                    instance = new UnreadCountDaoMgr();
                }
            }
        }
        return instance;
    }

    private UnreadCountDao dao() {
        return DbManager.getInstance().unreadCountDao;
    }

    public final boolean isDbReady() {
        return dao() != null;
    }

    /**
     * Every stored unread count, or null when the database is not ready or the query fails.
     */
    public List<UnreadCount> loadAll() {
        if (!isDbReady()) {
            return null;
        }
        try {
            return dao().loadAll();
        } catch (Exception e) {
            ZLog.traceError("unreadcount loadAll error", e);
            return null;
        }
    }
}
