package com.dortefen.bangbang.im.sdk.core.chat;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;

/**
 * 系统消息监听器
 */
public interface SystemMsgListener {
    /**
     * 系统消息
     * @param systemType 消息类型
     * @param message 消息内容
     */
    public  void onSystemMsg(int systemType, SystemMsg message);

    /**
     * 系统消息，文本形式
     * @param systemType
     * @param message
     */
    public void onSystemMsgText(int systemType,String message);
}
