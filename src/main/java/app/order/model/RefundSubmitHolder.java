/*
 * Event holding an OrderRefundSubmitVo, an OrderDetailVo and an int status that defaults to 0. It
 * adds no methods.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderRefundSubmitVo;

import app.event2.CallbackEvent;

public class RefundSubmitHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public OrderRefundSubmitVo submitVo;
public OrderDetailVo orderDetail;
public int status;
}
