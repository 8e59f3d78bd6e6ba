/*
 * Event type that adds no fields, so receivers can tell it apart only by its class.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * 文件描述：加载订单页空白空间回调
 */
public class OrderBlankHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
