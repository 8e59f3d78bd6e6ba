/*
 * Event type that adds no fields, so receivers can tell it apart only by its class.
 */
package app.detail.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * 文件描述：订单列表加载失败回调
 */
public class DetailEmptyHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
