/*
 * Event object carrying one string key and one string value, both public and null until assigned.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * 文件描述：订单键值对保存回调
 */
public class OrderPairHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 键
     */
    public String key;
    /**
     * 值
     */
    public String value;
    //endregion
}
