package com.ralsavex.im.sdk.db.bean;

import im.db.base.ImDaoSession;

/**
 * The entity of the CONTACTS_VO table (see ContactsVoDao): one conversation in the contacts list,
 * keyed by the other side's uid. It points at its latest chat message (messageId), system message
 * (sysMsgId) or sm message (smMsgClientId); those are loaded from the session on first use and cached
 * until the id changes. A contact not attached to a session returns what was set on it.
 */
public class ContactsVo {
    private Long uid;
    private Long time;
    private Integer unreadCount;
    private Integer type;
    private String draft;
    private Long targetReadTime;
    private String infoId;
    private String lanrotixId;
    private Long messageId;
    private Long sysMsgId;
    private Long smMsgClientId;
    private String reserve1;
    private String reserve2;
    private String reserve3;
    private String reserve4;
    private String reserve5;
    private Long stickyTopOperationTime;
    private String stickyTopMark;

    private transient ImDaoSession daoSession;
    private MessageVo message;
    private transient Long messageResolvedKey;
    private SystemMessageVo systemMessage;
    private transient Long systemMessageResolvedKey;
    private SmMessageVo smMessage;
    private transient Long smMessageResolvedKey;

    public ContactsVo() {
    }

    public ContactsVo(Long uid) {
        this.uid = uid;
    }

    public ContactsVo(Long uid, Long time, Integer unreadCount, Integer type, String draft, Long targetReadTime,
                      String infoId, String lanrotixId, Long messageId, Long sysMsgId, Long smMsgClientId,
                      String reserve1, String reserve2, String reserve3, String reserve4, String reserve5,
                      Long stickyTopOperationTime, String stickyTopMark) {
        this.uid = uid;
        this.time = time;
        this.unreadCount = unreadCount;
        this.type = type;
        this.draft = draft;
        this.targetReadTime = targetReadTime;
        this.infoId = infoId;
        this.lanrotixId = lanrotixId;
        this.messageId = messageId;
        this.sysMsgId = sysMsgId;
        this.smMsgClientId = smMsgClientId;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
        this.reserve3 = reserve3;
        this.reserve4 = reserve4;
        this.reserve5 = reserve5;
        this.stickyTopOperationTime = stickyTopOperationTime;
        this.stickyTopMark = stickyTopMark;
    }

    /** Called by ContactsVoDao when the entity is loaded or stored. */
    public void __setDaoSession(ImDaoSession daoSession) {
        this.daoSession = daoSession;
    }

    private static boolean sameKey(Long a, Long b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The latest chat message, loaded by messageId when attached to a session. */
    public MessageVo getMessage() {
        Long key = messageId;
        if (daoSession != null && !sameKey(messageResolvedKey, key)) {
            MessageVo loaded = key == null ? null : daoSession.messageDao.load(key);
            synchronized (this) {
                message = loaded;
                messageResolvedKey = key;
            }
        }
        return message;
    }

    public void setMessage(MessageVo message) {
        synchronized (this) {
            this.message = message;
            messageId = message == null ? null : message.getClientId();
            messageResolvedKey = messageId;
        }
    }

    public MessageVo getLatestMessage() {
        return getMessage();
    }

    public void setLatestMessage(MessageVo message) {
        setMessage(message);
    }

    /** The latest system message, loaded by sysMsgId when attached to a session. */
    public SystemMessageVo getSystemMessage() {
        Long key = sysMsgId;
        if (daoSession != null && !sameKey(systemMessageResolvedKey, key)) {
            SystemMessageVo loaded = key == null ? null : daoSession.systemMessageDao.load(key);
            synchronized (this) {
                systemMessage = loaded;
                systemMessageResolvedKey = key;
            }
        }
        return systemMessage;
    }

    public void setSystemMessage(SystemMessageVo systemMessage) {
        synchronized (this) {
            this.systemMessage = systemMessage;
            sysMsgId = systemMessage == null ? null : systemMessage.getMsgId();
            systemMessageResolvedKey = sysMsgId;
        }
    }

    public SystemMessageVo getLatestSysMsg() {
        return getSystemMessage();
    }

    public void setLatestSysMsg(SystemMessageVo systemMessage) {
        setSystemMessage(systemMessage);
    }

    /** The latest sm message, loaded by smMsgClientId when attached to a session. */
    public SmMessageVo getSmMessage() {
        Long key = smMsgClientId;
        if (daoSession != null && !sameKey(smMessageResolvedKey, key)) {
            SmMessageVo loaded = key == null ? null : (SmMessageVo) daoSession.smMessageDao.load(key);
            synchronized (this) {
                smMessage = loaded;
                smMessageResolvedKey = key;
            }
        }
        return smMessage;
    }

    public void setSmMessage(SmMessageVo smMessage) {
        synchronized (this) {
            this.smMessage = smMessage;
            smMsgClientId = smMessage == null ? null : smMessage.getClientId();
            smMessageResolvedKey = smMsgClientId;
        }
    }

    public SmMessageVo getLatestSmMessage() {
        return getSmMessage();
    }

    public void setLatestSmMessage(SmMessageVo smMessage) {
        setSmMessage(smMessage);
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public Long getTargetReadTime() {
        return targetReadTime;
    }

    public void setTargetReadTime(Long targetReadTime) {
        this.targetReadTime = targetReadTime;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public Long getSysMsgId() {
        return sysMsgId;
    }

    public void setSysMsgId(Long sysMsgId) {
        this.sysMsgId = sysMsgId;
    }

    public Long getSmMsgClientId() {
        return smMsgClientId;
    }

    public void setSmMsgClientId(Long smMsgClientId) {
        this.smMsgClientId = smMsgClientId;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public String getReserve4() {
        return reserve4;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public String getReserve5() {
        return reserve5;
    }

    public void setReserve5(String reserve5) {
        this.reserve5 = reserve5;
    }

    public Long getStickyTopOperationTime() {
        return stickyTopOperationTime;
    }

    public void setStickyTopOperationTime(Long stickyTopOperationTime) {
        this.stickyTopOperationTime = stickyTopOperationTime;
    }

    public String getStickyTopMark() {
        return stickyTopMark;
    }

    public void setStickyTopMark(String stickyTopMark) {
        this.stickyTopMark = stickyTopMark;
    }
}
