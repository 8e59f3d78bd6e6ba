/*
 * Event with a refund id, reason, order id and a UserRefundPageVo payload. All are public fields
 * set by callers.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.UserRefundPageVo;

import app.event2.CallbackEvent;

public class RefundPageHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String refundId;
public String reason;
public String orderId;
public UserRefundPageVo refundPage;
}
