package com.ralsavex.im.sdk.core.proxy;

import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.UnreadCount;
import com.ralsavex.im.sdk.core.proxy.callback.ListCallback;
import com.ralsavex.im.sdk.core.proxy.callback.ResponseCallback;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 最近聊天对话对象
 */
public abstract class ContactsProxy {
    protected final String TAG = this.getClass().getSimpleName();

    protected Map<Long, UnreadCount> unreadCounts = new ConcurrentHashMap<>();

    /**
     * 获取聊天对话对象集合
     *
     * @param startTime 开始时间
     * @param count     数量
     * @param callback  请求监听
     */
    public abstract void loadContacts(long startTime, int count, ResponseCallback<List<ContactsVo>> callback);

    public abstract void loadAllContacts(long startTime, ResponseCallback<List<ContactsVo>> callback);

    /**
     * 保存最近聊天人对象
     *
     * @param chatId    聊天对象的ID
     * @param content   聊天内容
     * @param type      聊天类型
     * @param timestamp 时间戳
     */
    public abstract void updateContact(long chatId, String content, String type, String timestamp);


    /**
     * 获取所有的未读消息集合
     *
     * @param callback 请求监听
     */
    public abstract void loadUnreadCounts(ResponseCallback<Map<Long, UnreadCount>> callback);

    /**
     * 查询聊天对象
     *
     * @param callback 回调
     */
    public abstract void loadContact(ListCallback<ContactsVo> callback);

    /**
     * 更新聊天状态
     *
     * @param contactsVo 聊天对象
     * @param state      状态
     */
    public abstract void updateContactState(ContactsVo contactsVo, boolean state);

    /**
     * 获取未读消息总数
     */
    public abstract int getTotalUnreadCount();

    /**
     * 清空未读数缓存
     */
    public abstract void clearCache();

    /**
     * 获取对话总数
     */
    public abstract int getContactCount();

    /**
     * 获取未读对话总数
     */
    public abstract int getUnreadContactCount();

    public abstract void loadContactsBefore(long beforeTime, int count, ResponseCallback<List<ContactsVo>> callback);

    /**
     * 设置消息免打扰的状态
     */
    public abstract void setContactMuted(long contactId, boolean muteStatus);

    public abstract void loadContactsAfter(long afterTime, int count, ResponseCallback<List<ContactsVo>> callback);

    /**
     * 获取聊天消息对象
     *
     * @param chatId 聊天消息对象id
     */
    public abstract ContactsVo getContact(long chatId);

    /**
     * 获取聊天对象的未读数
     */
    public abstract int getUnreadCountOf(long chatId);

    public abstract void deleteContact(long contactId, int contactType, ResponseCallback<Boolean> callback);

    /**
     * 清空会话消息
     *
     * @param contactId 聊天id
     * @param contactType 聊天type
     * @param callback 回调
     */
    public abstract void clearContactMessages(long contactId, int contactType, ResponseCallback<Boolean> callback);

    /**
     * 根据聊天id集合 获取聊天消息集合
     */
    public abstract List<ContactsVo> getContacts(Collection<Long> chatIds);

    /**
     * 更新未读消息数量
     *
     * @param chatId 消息id
     * @param unreadCount 未读消息数量
     */
    public abstract void setUnreadCount(long chatId, int unreadCount);


}
