/*
 * Event holding status and order type ints, a reason and a cancel reason, an order id and number,
 * and an OrderDetailVo. It has no methods.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;

public class OrderStatusHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public int status;
public String reason;
public String cancelReason;
public String orderId;
public String orderNo;
public OrderDetailVo orderDetail;
public int orderType;
}
