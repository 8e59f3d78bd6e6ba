/*
 * Callback event without fields; receivers tell it apart by class.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 从详情页编辑商品点击评论列表用
 * <p/>
 */
public class GoodsDetailEditEvent extends BaseCallBack {

    public GoodsDetailEditEvent() {

    }

}
