/*
 * Event pairing an order id and a refund id with a RefundInfoVo payload. It has no methods.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;

import app.event2.CallbackEvent;

public class RefundInfoHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String orderId;
public String refundId;
public RefundInfoVo refundInfo;
}
