/*
 * Event with an order id, reason, remark, image URL, refund type, refund description and an
 * OrderDetailVo.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;

public class RefundStateRequest extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String orderId;
public String reason;
public String remark;
public String imageUrl;
public OrderDetailVo orderDetail;
public int refundType;
public String refundDesc;
/**
 * Paging in this class starts from pageNo 1.
 */
public int pageNo = 1;
}
