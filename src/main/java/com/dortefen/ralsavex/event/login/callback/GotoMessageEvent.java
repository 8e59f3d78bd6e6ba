/*
 * Callback event with no fields; its class alone is the signal.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 登录成功之后进入消息列表事件
 * <p/>
 */
public class GotoMessageEvent extends BaseCallBack {

    public GotoMessageEvent() {

    }

}
