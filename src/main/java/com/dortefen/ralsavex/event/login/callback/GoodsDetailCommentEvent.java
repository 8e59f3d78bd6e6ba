/*
 * Callback event with no fields; its class alone identifies the action.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 从详情页地点评论列表点击评论用
 * <p/>
 */
public class GoodsDetailCommentEvent extends BaseCallBack {

    public GoodsDetailCommentEvent() {

    }

}
