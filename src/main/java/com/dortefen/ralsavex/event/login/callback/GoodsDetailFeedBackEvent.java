/*
 * Field-less callback event; its type is the only information carried.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 从详情页点击反馈回来的事件
 * <p/>
 */
public class GoodsDetailFeedBackEvent extends BaseCallBack {

    public GoodsDetailFeedBackEvent() {

    }

}
