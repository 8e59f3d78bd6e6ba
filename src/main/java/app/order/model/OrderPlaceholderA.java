/*
 * Event type that adds no fields, so receivers can tell it apart only by its class.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * 文件描述：订单占位回调
 */
public class OrderPlaceholderA extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
