package app.order.model;

import app.event2.CallbackEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Request event for submitting an arbitration on an order, handled by
 * app.order.transfer.SubmitArbitrationTask. On success the task stores the returned order detail.
 */
public class ArbitrationEvent extends CallbackEvent {

    public String orderId;

    public String refundInfo;

    public String refundPics;

    public String arbitrateReasonId;

    public String productStatusId;

    public String logisticsCompany;

    public String logisticsNumber;

    public String editLogisticsCompany;

    /** Order detail returned on success (may be null). */
    public OrderDetailVo orderDetail;
}
