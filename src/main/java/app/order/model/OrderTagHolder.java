/*
 * Event object carrying a single tag string; it extends CounterVo rather than CallbackEvent.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.CounterVo;

/**
 * 文件描述：订单标签信息回调
 */
public class OrderTagHolder extends CounterVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 订单标签
     */
    public String tag;
    //endregion
}
