/*
 * Event pairing an order id with an OrderDetailVo. Both are public fields assigned by callers.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;

public class OrderDetailHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String orderId;
public OrderDetailVo orderDetail;
}
