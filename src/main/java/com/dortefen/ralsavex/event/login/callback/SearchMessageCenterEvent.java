/*
 * Callback event holding nothing; receivers tell it apart by type.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 点击消息中心，登录成功之后弹出气泡提示事件
 * <p/>
 */
public class SearchMessageCenterEvent extends BaseCallBack {

    public SearchMessageCenterEvent() {

    }
}
