/*
 * Callback event without fields; the class itself conveys the action.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 点击发布，登录成功之后的操作，原则上这一块的所有操作都可以放到这里
 * <p/>
 */
public class PublishLoginEvent extends BaseCallBack {

    public PublishLoginEvent() {

    }

}
