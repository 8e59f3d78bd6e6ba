package app.im.db.manager;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.im.sdk.db.greendao.SystemMessageVoDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import app.log.ZLog;
import im.db.DbManager;
import im.socket.ImLog;
import im.support.NumberUtils;

/**
 * Wraps the system message DAO held by DbManager. System messages belong to a group id; the
 * group's contact (uid = group id) shows the newest one. Every method is a no-op (or returns
 * null / false) while the database is not ready.
 */
public class SystemMessageDaoMgr {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static volatile SystemMessageDaoMgr instance;

    public static SystemMessageDaoMgr getInstance() {
        if (instance == null) {
            synchronized (SystemMessageDaoMgr.class) {
                if (instance == null) {
                    instance = new SystemMessageDaoMgr();
                }
            }
        }
        return instance;
    }

    private SystemMessageVoDao dao() {
        return DbManager.getInstance().systemMessageDao;
    }

    public final boolean isDbReady() {
        return dao() != null;
    }

    public boolean existsByMsgId(Long msgId) {
        if (!isDbReady() || msgId == null) {
            return false;
        }
        try {
            return dao().queryBuilder().where(SystemMessageVoDao.Properties.MsgId.eq(msgId), new WhereCondition[0]).count() > 0;
        } catch (Exception e) {
            ZLog.traceError("sysmsg existsByMsgId error", e);
            return false;
        }
    }

    public boolean insertOrReplace(SystemMessageVo vo) {
        if (!isDbReady() || vo == null) {
            return false;
        }
        try {
            dao().insertOrReplace(vo);
            return true;
        } catch (Exception e) {
            ZLog.traceError("insert sysmessage error", e);
            ImLog.reportLog("imdb", "insertOrReplaceSysMsg", "error", e.toString());
            return false;
        }
    }

    /**
     * The newest messages of a group before timestamp, newest first, at most count (0 or less:
     * 20). A timestamp below 10,000,000,000 is taken as seconds and covers that whole second; 0 or
     * less sets no bound.
     */
    public List<SystemMessageVo> queryByGroupId(long groupId, long timestamp, int count) {
        if (!isDbReady()) {
            return null;
        }
        try {
            long endTime = timestamp;
            if (timestamp > 0L && timestamp < 10000000000L) {
                endTime = 1000L * timestamp + 999L;
            }
            QueryBuilder<SystemMessageVo> qb = dao().queryBuilder();
            qb.where(SystemMessageVoDao.Properties.GroupId.eq(Long.valueOf(groupId)), new WhereCondition[0]);
            if (endTime > 0L) {
                qb.where(SystemMessageVoDao.Properties.Time.lt(Long.valueOf(endTime)), new WhereCondition[0]);
            }
            qb.orderDesc(SystemMessageVoDao.Properties.Time);
            qb.limit(count > 0 ? count : 20);
            return qb.list();
        } catch (Exception e) {
            ZLog.traceError("sysmsg queryByGroupId error", e);
            ImLog.reportLog("imdb", "querySysMsgByGroupId", "error", e.toString());
            return null;
        }
    }

    /**
     * Stores one message; when it is newer than its group's contact, it becomes the contact's
     * latest message (notifying contact listeners when needNotifyContact).
     */
    public void saveMessage(SystemMessageVo vo, boolean needNotifyContact) {
        if (!insertOrReplace(vo) || vo.getGroupId() == null) {
            return;
        }
        ContactsVo contactsVo = ContactsCache.getInstance().queryContactByUid(vo.getGroupId());
        if (contactsVo != null && NumberUtils.toLong(contactsVo.getTime()) <= NumberUtils.toLong(vo.getTime())) {
            contactsVo.setLatestSysMsg(vo);
            contactsVo.setTime(vo.getTime());
            ContactsCache.getInstance().replaceContacts(contactsVo, needNotifyContact);
        }
    }
}
