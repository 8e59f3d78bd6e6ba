/*
 * Callback event holding no fields; the class itself is the signal.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 从详情页点击全部留言列表(我想要)回来的事件
 * <p/>
 */
public class GoodsDetailWantEvent extends BaseCallBack {

    public GoodsDetailWantEvent() {

    }

}
