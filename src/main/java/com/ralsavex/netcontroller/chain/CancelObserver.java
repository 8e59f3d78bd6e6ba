package com.ralsavex.netcontroller.chain;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.ChainedRequest;
import com.ralsavex.netcontroller.interfaces.Request2;

/**
 * Last link of a request chain. It observes the request, so cancelling the request cancels it,
 * and when the chain executes it hands the request up to the links above, which prepare and send
 * it. A request already cancelled is not handed on.
 */
public class CancelObserver extends ChainedRequest<Request2, Void> {
    private final Request2 request;

    public CancelObserver(Request2 request) {
        this.request = request;
        if (request != null) {
            request.addObserver(this);
        }
    }

    @Override
    protected void onExecute() {
        if (request == null || request.isCancel()) {
            return;
        }
        deliverResult(request);
    }

    @Override
    public void onSuccess3(Void object) {
        // Nothing is chained below this link.
    }

    @Override
    public void onError2(ReqError error) {
        deliverError(error);
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        if (request != null) {
            request.removeObserver(this);
        }
    }
}
