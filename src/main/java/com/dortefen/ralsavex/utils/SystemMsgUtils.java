package com.dortefen.ralsavex.utils;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.bangbang.im.sdk.dao.SystemMsgDao;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;

import java.util.List;

/**
 * Helpers over the system messages of the IM database.
 */
public class SystemMsgUtils {

    /**
     * The unread count of one system-message group (the messages whose reserve4 is groupId): the
     * sum of their unread values, 0 while the IM database is not open.
     */
    public static int getGroupUnread(String groupId) {
        IMUserDaoMgr mgr = IMUserDaoMgr.getInstance();
        SystemMsgDao dao = mgr.isInitial() ? mgr.getSystemMsgDao() : null;
        if (dao == null || groupId == null) {
            return 0;
        }
        List<SystemMsg> msgs = dao.queryBuilder()
                .where(SystemMsgDao.Properties.Reserve4.eq(groupId), SystemMsgDao.Properties.Unread.gt(0))
                .list();
        int count = 0;
        if (msgs != null) {
            for (SystemMsg msg : msgs) {
                count += msg.getUnread() == null ? 0 : msg.getUnread();
            }
        }
        return count;
    }
}
