package app.task.network.refund;

import com.dortefen.ralsavex.vo.RefundReasonResult;

import app.event.refund.RefundReasonHolder;
import app.task.network.TransferParamsTask;

/**
 * Loads the refund reasons of an order (getRefundReason) for a RefundReasonHolder, sending its params.
 * No file names this endpoint; it follows the naming of the sibling transfer requests.
 */
public class RefundReasonHandler extends TransferParamsTask<RefundReasonHolder, RefundReasonResult> {

    public void onEventBackgroundThread(final RefundReasonHolder event) {
        load(event, "getRefundReason", event.params, RefundReasonResult.class);
    }

    @Override
    protected void onResult(RefundReasonHolder event, RefundReasonResult data) {
        event.result = data;
    }
}
