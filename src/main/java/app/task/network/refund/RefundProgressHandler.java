package app.task.network.refund;

import com.dortefen.ralsavex.vo.order.ProcessStateVo;

import app.event.refund.RefundProgressHolder;
import app.task.network.TransferParamsTask;

/**
 * Loads the progress steps of an order's refund (getRefundProgress) for a RefundProgressHolder, sending its params.
 * No file names this endpoint; it follows the naming of the sibling transfer requests.
 */
public class RefundProgressHandler extends TransferParamsTask<RefundProgressHolder, ProcessStateVo[]> {

    public void onEventBackgroundThread(final RefundProgressHolder event) {
        load(event, "getRefundProgress", event.params, ProcessStateVo[].class);
    }

    @Override
    protected void onResult(RefundProgressHolder event, ProcessStateVo[] data) {
        event.result = data;
    }
}
