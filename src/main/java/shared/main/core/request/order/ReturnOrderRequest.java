package shared.main.core.request.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Tells the server the buyer sent the goods of a refund back: the order, the return address id
 * (in reason) and the refund amount (in remark). The reply fills orderDetail with the updated order;
 * it stays null on failure, with the error message set.
 */
public class ReturnOrderRequest extends BaseEvent {

    public String orderId;
    public String reason;
    public String remark;
    public OrderDetailVo orderDetail;
}
