/*
 * Event for a refund application. It holds the order id, reason, remark, refund type, image URL
 * and order detail, plus status, code and failure text. Error text goes through overridden
 * accessors into the local errMsg field.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;

public class ApplyRefundRequest extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public int status;
public String failMsg;
public int code;
public String orderId;
public String reason;
public String remark;
public int refundType;
public String errMsg;
public String imageUrl;
public OrderDetailVo orderDetail;
/**
 * Pages count from 1, not from the int default of 0.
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
