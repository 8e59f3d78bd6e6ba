/*
 * Callback event with no data; its type alone signals receivers.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 点击实名认证，登录成功之后弹出气泡提示事件
 * <p/>
 */
public class ShowZhimaEvent extends BaseCallBack {

    public ShowZhimaEvent() {

    }
}
