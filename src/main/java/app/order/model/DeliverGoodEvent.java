package app.order.model;

import app.event2.CallbackEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Request event for shipping an order, handled by app.order.transfer.DeliverGoodAction. The caller
 * fills the parameters; the action sends them and puts the reply (orderDetail, msg) or the failure
 * (status, code, error message) on the event before finishing it.
 */
public class DeliverGoodEvent extends CallbackEvent {

	public String orderId;

	public String logisticsCompany;

	public String logisticsNum;

	public String editLogisticsCompany;

	public int isAllowed;

	/** Delivery type; sent only when non-empty. */
	public String type;

	/** Sent only when non-empty. */
	public String packId;

	/** Sent only when non-empty. */
	public String packingList;

	/** Sent only when non-empty. */
	public String packingInput;

	/** Sent only when non-empty. */
	public String couponId;

	/** The page the delivery was made from; set only when non-empty. */
	public String pageType;

	/** Order detail returned on success (may be null). */
	public OrderDetailVo orderDetail;

	/** Success message from the server, set only when non-empty. */
	public String msg;

	/** Order status reported by a failed reply; 0 when not known. */
	public int status;

	/** Response code of a failed reply. */
	public int code;
}
