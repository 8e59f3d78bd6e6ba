/*
 * Empty callback event; receivers react purely to its class.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 从详情页点击实名认证回来的事件
 * <p/>
 */
public class GoodsDetailZhiMaEvent extends BaseCallBack {

    public GoodsDetailZhiMaEvent() {

    }

}
