/*
 * Field-less callback event; receivers act on its type alone.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 登录成功之后进入我的事件
 * <p/>
 */
public class GotoMyselfEvent extends BaseCallBack {

    public GotoMyselfEvent() {

    }

}
