/*
 * Event object pairing an OrderDetailVo with an order id string; both are public and null until
 * assigned.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;

/**
 * 文件描述：获取订单详情返回实体
 */
public class OrderDetailHolder2 extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 订单详情
     */
    public OrderDetailVo detail;
    /**
     * 订单id
     */
    public String orderId;
    //endregion
}
