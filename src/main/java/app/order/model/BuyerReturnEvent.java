package app.order.model;

import app.event2.CallbackEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Request event for a buyer's return shipment, handled by app.order.transfer.BuyerReturnModule.
 * The caller fills the parameters; the module puts the reply (orderDetail, msg) or the failure
 * (status, code, error message) on the event before finishing it.
 */
public class BuyerReturnEvent extends CallbackEvent {

    public String orderId;

    public String logisticsCompany;

    public String logisticsNumber;

    public int isAllowed;

    public String returnPics;

    public String editLogisticsCompany;

    /** Order detail returned on success (may be null). */
    public OrderDetailVo orderDetail;

    /** Success message from the server, set only when non-empty. */
    public String msg;

    /** Order status reported by a failed reply; 0 when not known. */
    public int status;

    /** Response code of a failed reply. */
    public int code;
}
