package shared.main.core.request.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted after an order changed, so order lists reload it; status holds the order id.
 */
public class OrderUpdateEvent extends BaseEvent {

    public String status;
}
