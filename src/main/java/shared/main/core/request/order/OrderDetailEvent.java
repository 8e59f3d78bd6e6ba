package shared.main.core.request.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Posted with an order detail that changed, so the pages showing that order redraw it.
 */
public class OrderDetailEvent extends BaseEvent {

    public OrderDetailVo orderDetail;

    public OrderDetailEvent(OrderDetailVo orderDetail) {
        this.orderDetail = orderDetail;
    }
}
