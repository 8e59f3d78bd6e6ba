/*
 * Event with an order id, reason, remark and an OrderDetailVo. getErrMsg and setErrMsg override
 * CallbackEvent to keep the error text in this class's errMsg field.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;

public class OrderErrorHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String orderId;
public String reason;
public String remark;
public OrderDetailVo orderDetail;
public String errMsg;

@Override
public String getErrMsg() {
	return errMsg;
	}

@Override
public void setErrMsg(String errMsg) {
	this.errMsg = errMsg;
	}
}
