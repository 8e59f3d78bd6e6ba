/*
 * Empty callback event; its class is all that receivers see.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 点击相似推荐标题，登录成功之后进入相似推荐页面
 */
public class GotoShowPreferenceEvent extends BaseCallBack {

    public GotoShowPreferenceEvent() {

    }

}
