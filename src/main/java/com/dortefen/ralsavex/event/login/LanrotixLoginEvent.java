/*
 * Callback event recording which action was held up by the login requirement, as one of the TYPE_
 * codes numbered 1 to 10, together with an untyped payload. Setters fill both values and getters
 * return them unchanged.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

/**
 * 需要登陆的数据优先进入登录页面的事件
 * <p/>
 */
public class LanrotixLoginEvent extends BaseCallBack {

    /**
     * 管理
     */
    public static final int TYPE_MANAGER = 1;

    /**
     * 申请加入
     */
    public static final int TYPE_APPLY_JOIN = 2;

    /**
     * 消息
     */
    public static final int TYPE_MESSAGE = 3;

    /**
     * 我的想要列表
     */
    public static final int TYPE_MY_WANT = 4;

    /**
     * 退出趣友圈
     */
    public static final int TYPE_QUIT = 5;

    /**
     * 点击发布
     */
    public static final int TYPE_PUBLISH = 6;
    /**
     * 监听点赞点击
     */
    public static final int TYPE_CLICK_LIKE = 7;
    /**
     * 监听红包点击
     */
    public static final int TYPE_CLICK_RED_PACKAGE = 8;

    /**
     * 监听开红包
     */
    public static final int TYPE_CLICK_RED_PACKAGED = 9;
    /**
     * 监听趣友圈成员查看
     */
    public static final int TYPE_CLICK_LANROTIX_MEMBER = 10;

    /**
     * 操作类型
     */
    private int operateType = 0;

    /**
     * 额外数据，根据operateType而异
     */
    private Object extraData = null;

    /**
     * Returned as Object, so each reader must cast it to the type its operateType uses.
     */
    public Object getExtraData() {
        return extraData;
    }

    /**
     * Returns 0, which matches none of the TYPE_ constants, if setOperateType was never called.
     */
    public int getOperateType() {
        return operateType;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
