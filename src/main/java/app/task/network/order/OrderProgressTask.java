package app.task.network.order;

import com.dortefen.ralsavex.vo.order.ProcessStateVo;

import app.event.order.OrderProgressRequest;
import app.task.network.TransferParamsTask;

/**
 * Loads the progress steps of an order (getOrderProgress) for a OrderProgressRequest, sending its params.
 * No file names this endpoint; it follows the naming of the sibling transfer requests.
 */
public class OrderProgressTask extends TransferParamsTask<OrderProgressRequest, ProcessStateVo[]> {

    public void onEventBackgroundThread(final OrderProgressRequest event) {
        load(event, "getOrderProgress", event.params, ProcessStateVo[].class);
    }

    @Override
    protected void onResult(OrderProgressRequest event, ProcessStateVo[] data) {
        event.result = data;
    }
}
