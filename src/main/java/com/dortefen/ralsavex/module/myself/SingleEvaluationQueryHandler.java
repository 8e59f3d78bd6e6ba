/*
 * Fetches the evaluation for one order from getEveluationDetailByOrderId, with the reply handed to
 * SingleEvaluationResponse and decoded as SingleEvaluationVo. The handler opens the execution with
 * startExecute, and endExecute is not called in this method.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.SingleEvaluationEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.SingleEvaluationVo;

import java.util.HashMap;
import java.util.Map;

public class SingleEvaluationQueryHandler extends EventModule {

    public SingleEvaluationQueryHandler() {
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(SingleEvaluationEvent event) {
        startExecute(event);

        Map<String, String> params = new HashMap<>();
        // The event's content field supplies getUid and its reply field supplies orderId, so
        // callers fill those two fields with the uid and the order id before posting.
        params.put("getUid", event.getContent());
        params.put("orderId", event.getReply());

        ZZStringRequest request =
                ZZStringRequest.getRequest(
                        NetworkConfig.transferUrl + "getEveluationDetailByOrderId", params,
                        new SingleEvaluationResponse(this, SingleEvaluationVo.class, event), event
                                .getRequestQueue(), null);

        event.getRequestQueue().add(request);

    }

}
