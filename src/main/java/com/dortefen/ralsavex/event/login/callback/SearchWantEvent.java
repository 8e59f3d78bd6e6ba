/*
 * Field-less callback event; its class is the only information.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 点击留言回来的事件
 * <p/>
 */
public class SearchWantEvent extends BaseCallBack {

    public SearchWantEvent() {

    }

}
