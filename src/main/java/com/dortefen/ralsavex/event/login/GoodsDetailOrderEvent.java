/*
 * Callback event with no fields of its own; only its type identifies it.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

/**
 * 从详情页地点评论列表点击订单预约用
 * <p/>
 */
public class GoodsDetailOrderEvent extends BaseCallBack {

    public GoodsDetailOrderEvent() {

    }

}
