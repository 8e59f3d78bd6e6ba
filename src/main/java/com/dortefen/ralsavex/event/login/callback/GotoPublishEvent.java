/*
 * Callback event carrying no data; only its class identifies it.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 点击发布，登录成功之后进入发布事件
 * <p/>
 */
public class GotoPublishEvent extends BaseCallBack {

    public GotoPublishEvent() {

    }

}
