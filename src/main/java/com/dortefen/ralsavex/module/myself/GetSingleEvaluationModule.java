/*
 * Loads one evaluation for a given order and counterpart user from getEveluationDetailByOrderId
 * and returns it through the event as a SingleEvaluationVo. The event supplies both request
 * parameters. The response callbacks turn the outcome into a result code (1 found, 0 empty body,
 * -1 server failure, -2 network error), call back on the main thread, and then close the run begun
 * by startExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetSingleEvaluationEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.SingleEvaluationVo;

import java.util.HashMap;
import java.util.Map;

public class GetSingleEvaluationModule extends BaseModule {
  public void onEventBackgroundThread(GetSingleEvaluationEvent event) {
    if (Wormhole.check(2093728053)) {
      Wormhole.hook("36882c46e9063fea9971a9faa81b88bc");
    }
    startExecute(event);
    Map<String, String> params = new HashMap<String, String>();
    // The counterpart's uid is sent under the key getUid. Both values are put exactly as the event
    // returns them, so a null from the event is stored as a null map value.
    params.put("getUid", event.getOppositeUid());
    params.put("orderId", event.getOrderId());
    ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getEveluationDetailByOrderId",
            params,
            new ZZStringResponse<SingleEvaluationVo>(SingleEvaluationVo.class) {
              @Override
              public void onSuccess(SingleEvaluationVo respObj) {
                handleEvaluation(respObj);
              }

              @Override
              public void onFail(String jsonStr) {
                if (Wormhole.check(-1164345404)) {
                  Wormhole.hook("d194f25c620bfc180662e25a280b2340");
                }
                // Both failure paths copy getErrMsg() into the event before the callback, so the
                // main-thread handler receives the message together with the null result.
                event.setErrMsg(getErrMsg());
                event.setResult(null);
                event.setResultCode(-1);
                event.callBackToMainThread();
                endExecute();
              }

              @Override
              public void onError(VolleyError error) {
                if (Wormhole.check(309766306)) {
                  Wormhole.hook("0a081978a870b8a456a42183afbd5fde");
                }
                event.setErrMsg(getErrMsg());
                event.setResult(null);
                event.setResultCode(-2);
                event.callBackToMainThread();
                endExecute();
              }

              public void handleEvaluation(SingleEvaluationVo respObj) {
                if (Wormhole.check(1061618104)) {
                  Wormhole.hook("b2787eb503a2e290e8c7d093a7f2fa37");
                }
                // A successful response whose body parsed to null is reported as code 0, not 1,
                // and the null is still stored as the result.
                if (respObj == null) {
                  event.setResultCode(0);
                } else {
                  event.setResultCode(1);
                }
                event.setResult(respObj);
                event.callBackToMainThread();
                endExecute();
              }
            },
            event.getRequestQueue(),
            null);
    event.getRequestQueue().add(request);
  }
}
