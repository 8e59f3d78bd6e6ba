/*
 * Callback event with no data; only its class matters to receivers.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 从详情页顶部聊一聊按钮到聊天页用
 * <p/>
 */
public class GoodsDetailTalkEvent extends BaseCallBack {

    public GoodsDetailTalkEvent() {

    }

}
