package com.dortefen.bangbang.im.sdk.core.chat;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.bangbang.im.sdk.dao.SystemMsgDao;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * Reads and marks the system messages of the IM database by group. A message's group is its
 * reserve4 value; tid names the sender account (the notice account is "zz001"). Pages come back
 * oldest first, so the newest message is the last row. Every call runs on the caller's thread and
 * answers empty (or does nothing) while the IM database is not open.
 */
public class SystemMessageProxy {

    private static SystemMsgDao dao() {
        IMUserDaoMgr mgr = IMUserDaoMgr.getInstance();
        return mgr.isInitial() ? mgr.getSystemMsgDao() : null;
    }

    /**
     * The newest message of each group of tid, newest group first.
     */
    public List<SystemMsg> getAllGroup(String tid) {
        SystemMsgDao dao = dao();
        if (dao == null) {
            return new ArrayList<>();
        }
        List<SystemMsg> all = dao.queryBuilder()
                .where(SystemMsgDao.Properties.Tid.eq(tid))
                .orderDesc(SystemMsgDao.Properties.Time, SystemMsgDao.Properties.Msgid)
                .list();
        Map<String, SystemMsg> newestByGroup = new LinkedHashMap<>();
        if (all != null) {
            for (SystemMsg msg : all) {
                String group = msg.getReserve4() == null ? "" : msg.getReserve4();
                if (!newestByGroup.containsKey(group)) {
                    newestByGroup.put(group, msg);
                }
            }
        }
        return new ArrayList<>(newestByGroup.values());
    }

    /**
     * Every message of one group of tid, oldest first.
     */
    public List<SystemMsg> getGroupAllMessage(String tid, String groupId) {
        SystemMsgDao dao = dao();
        if (dao == null) {
            return new ArrayList<>();
        }
        List<SystemMsg> list = dao.queryBuilder()
                .where(SystemMsgDao.Properties.Tid.eq(tid), SystemMsgDao.Properties.Reserve4.eq(groupId))
                .orderAsc(SystemMsgDao.Properties.Time, SystemMsgDao.Properties.Msgid)
                .list();
        return list == null ? new ArrayList<SystemMsg>() : list;
    }

    /**
     * One page of a group's messages: the newest count messages older than lastMsgId (all
     * messages when lastMsgId is null), oldest first.
     */
    public List<SystemMsg> getGroupMessages(String tid, String groupId, Long lastMsgId, int count) {
        SystemMsgDao dao = dao();
        if (dao == null) {
            return new ArrayList<>();
        }
        QueryBuilder<SystemMsg> qb = dao.queryBuilder()
                .where(SystemMsgDao.Properties.Tid.eq(tid), SystemMsgDao.Properties.Reserve4.eq(groupId));
        if (lastMsgId != null) {
            qb.where(SystemMsgDao.Properties.Msgid.lt(lastMsgId));
        }
        List<SystemMsg> page = qb.orderDesc(SystemMsgDao.Properties.Time, SystemMsgDao.Properties.Msgid)
                .limit(count)
                .list();
        List<SystemMsg> result = page == null ? new ArrayList<SystemMsg>() : new ArrayList<>(page);
        Collections.reverse(result);
        return result;
    }

    /**
     * Marks one message read; the callback (may be null) gets the updated message.
     */
    public void setRead(long msgId, SystemMsgListener callback) {
        SystemMsgDao dao = dao();
        if (dao == null) {
            return;
        }
        SystemMsg msg = dao.load(msgId);
        if (msg == null) {
            return;
        }
        msg.setUnread(0);
        dao.update(msg);
        if (callback != null) {
            callback.onSystemMsg(msg.getType() == null ? 0 : msg.getType(), msg);
        }
    }

    /**
     * Marks the given messages read; ids with no row are skipped.
     */
    public void setRead(List<Long> msgIds) {
        SystemMsgDao dao = dao();
        if (dao == null || msgIds == null || msgIds.isEmpty()) {
            return;
        }
        List<SystemMsg> changed = new ArrayList<>();
        for (Long id : msgIds) {
            SystemMsg msg = id == null ? null : dao.load(id);
            if (msg != null) {
                msg.setUnread(0);
                changed.add(msg);
            }
        }
        if (!changed.isEmpty()) {
            dao.updateInTx(changed);
        }
    }
}
