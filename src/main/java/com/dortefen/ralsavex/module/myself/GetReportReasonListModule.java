/*
 * Fetches the list of report reasons from the getReportReasons endpoint on a background thread and
 * hands it back through the triggering event. The request carries no parameters, and the response
 * is parsed as a String array. Each of the three outcomes writes a result and a code into the
 * event, calls it back on the main thread, and then ends the run opened by startExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetReportReasonListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class GetReportReasonListModule extends BaseModule {
  public void onEventBackgroundThread(GetReportReasonListEvent event) {
    if (Wormhole.check(-1223204866)) {
      Wormhole.hook("679f2f362f09548dff13efbdf4463890");
    }
    startExecute(event);
    // Left empty because this call sends no arguments, but a map is still passed rather than null.
    Map<String, String> params = new HashMap<String, String>();
    ZZStringRequest request = ZZStringRequest.getRequest(
        Config.SERVER_URL + "getReportReasons",
        params,
        new ZZStringResponse<String[]>(String[].class) {
          @Override
          public void onSuccess(String[] respObj) {
            handleReasonList(respObj);
          }

          @Override
          public void onError(VolleyError error) {
            if (Wormhole.check(-1205179245)) {
              Wormhole.hook("adff47092609c9486255ab617889afec");
            }
            // This is a network-level failure, so it gets result code -2, distinct from the -1
            // used when the server answers but reports a failure.
            event.setResult(null);
            event.setResultCode(-2);
            event.callBackToMainThread();
            endExecute();
          }

          @Override
          public void onFail(String jsonStr) {
            if (Wormhole.check(1286176615)) {
              Wormhole.hook("c90be3d7d8bcf89a0d43b13f9753eded");
            }
            event.setResult(null);
            event.setResultCode(-1);
            event.callBackToMainThread();
            endExecute();
          }

          // Success always yields code 1, even when the parsed array is null or empty, so callers
          // must check the array itself.
          public void handleReasonList(String[] reasonList) {
            if (Wormhole.check(321468194)) {
              Wormhole.hook("0766a7618a71a15b7b25497a8e37c2d1");
            }
            event.setResult(reasonList);
            event.setResultCode(1);
            event.callBackToMainThread();
            endExecute();
          }
        },
        event.getRequestQueue(),
        null
    );
    event.getRequestQueue().add(request);
  }
}
