/*
 * Callback event carrying an integer delete type, which stays 0 until setDeleteType is called.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 从详情页地点评论列表点击删除用
 * <p/>
 */
public class GoodsDetailDeleteEvent extends BaseCallBack {
    private int deleteType;

    public GoodsDetailDeleteEvent() {

    }

    public int getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(int deleteType) {
        this.deleteType = deleteType;
    }
}
