/*
 * Event for a refund application with a contact phone, order id, reason, remark, image URL, refund
 * type and an OrderDetailVo. Error text goes through the overridden accessors into the local
 * errMsg field.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;

public class RefundApplyRequest extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String contactPhone;
public int status;
public String orderId;
public String reason;
public String remark;
public String imageUrl;
public String errMsg;
public int refundType;
public OrderDetailVo orderDetail;
/**
 * The page index starts at 1, not 0.
 */
public int pageIndex = 1;

@Override
public String getErrMsg() {
	return errMsg;
	}

@Override
public void setErrMsg(String errMsg) {
	this.errMsg = errMsg;
	}
}
