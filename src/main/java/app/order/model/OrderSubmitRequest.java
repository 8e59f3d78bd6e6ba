/*
 * Event carrying an order id, reason, remark, refund type and an OrderDetailVo.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;

public class OrderSubmitRequest extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String orderId;
public String reason;
public String remark;
public int refundType;
public OrderDetailVo orderDetail;
/**
 * Paging begins at 1 rather than the int default of 0.
 */
public int pageIndex = 1;
}
