package com.ralsavex.im.sdk.core.notify.listener;

import com.ralsavex.im.sdk.db.bean.ContactsVo;

/**
 * 会话变化的监听器
 *
 * <p>包括联系人新增，更新，删除的通知</p>
 */
public interface IImContactsListener extends IImListener {
    /**
     * 有新的回话产生
     *
     * @param contactsVo 被新生成的回话
     */
    void onNew(ContactsVo contactsVo);

    /**
     * 有回话发生了变化
     *
     * @param contactsVo 被更新的回话
     */
    void onUpdate(ContactsVo contactsVo);

    /**
     * 有回话被删除
     *
     * @param contactsVo 被删除的回话
     */
    void onDelete(ContactsVo contactsVo);
}
