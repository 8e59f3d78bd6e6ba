/*
 * Carries the new phone number as a plain string, null until setNewPhone runs; nothing here checks
 * its format.
 */
package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 个人主页绑定、更新电话号码事件
 */
public class NotifyMyselfPhoneChangedEvent extends BaseEvent {
    private String newPhone;

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }
}
