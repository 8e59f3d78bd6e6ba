/*
 * Event object carrying a single note string, which is null until a sender sets it.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * 文件描述：订单备注变化回调
 */
public class OrderNoteHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 备注文本
     */
    public String text;
    //endregion
}
