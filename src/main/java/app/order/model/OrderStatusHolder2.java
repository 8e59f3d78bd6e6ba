/*
 * Event object pairing an order id with a status, where the status is held as a string rather than
 * a number.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * 文件描述：获取订单状态返回实体
 */
public class OrderStatusHolder2 extends CallbackEvent{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public and null until assigned, like status.
     */
    public String orderId;

    //region 可变参数
    /**
     * 订单状态
     */
    public String status;
    //endregion
}
