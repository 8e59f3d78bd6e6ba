/*
 * Default dispatcher. For a request not yet cancelled, it builds the standard chain and registers
 * the chain as the request's observer, so cancelling the request cancels the chain. It then runs
 * the chain.
 */
package com.ralsavex.netcontroller.zzlogic;

import com.ralsavex.netcontroller.interfaces.ChainedRequest;
import com.ralsavex.netcontroller.interfaces.ErrorCallback;
import com.ralsavex.netcontroller.interfaces.ReqCaller;
import com.ralsavex.netcontroller.interfaces.Request2;
import com.ralsavex.netcontroller.interfaces.RequestDispatcher;

public class DefaultRequestDispatcher implements RequestDispatcher {
    @Override
    public <T> void dispatch(Request2 request, ReqCaller<T> caller, ErrorCallback errorCallback) {
        if (request != null && !request.isCancel()) {
            ChainedRequest<?, ?> chain = ChainBuilder.buildChain(request, errorCallback, caller);
            request.addObserver(chain);
            chain.execute();
        }
    }
}
