/*
 * Loads the list of report reasons from the getReportReason endpoint, which takes no parameters.
 * The response is typed as a ReportReasonVo array and is copied into a list on the event. This
 * module ends each path with event.callBack() followed by endExecute(), where the other modules
 * call finish(event). On failure or error it only logs, so the caller is still called back but the
 * reason list is not set. It always uses event.getRequestQueue() with no fallback queue, so the
 * event must carry a non-null queue.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.GetReportReasonEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.vo.goodsdetail.ReportReasonVo;

import java.util.ArrayList;
import java.util.Arrays;

public class GetReportReasonModule extends BaseModule {
    public void onEventBackgroundThread(final GetReportReasonEvent event) {
        if (Wormhole.check(1754866506)) {
            Wormhole.hook("5d6ca659624ae9353619b723e0c779b6");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);
        // Passing null params sends the request with no query values.
        ZZStringRequest request = ZZStringRequest.getRequest(
                Config.SERVER_URL + "getReportReason",
                null,
                new ZZStringResponse<ReportReasonVo[]>(ReportReasonVo[].class) {
                    @Override
                    public void onSuccess(ReportReasonVo[] obj) {
                        handleReportReasons(obj);
                    }

                    public void handleReportReasons(ReportReasonVo[] reportReasonVos) {
                        if (Wormhole.check(2057084735)) {
                            Wormhole.hook("a5a50a8705611dc5abb8ee7a4e2a4852");
                        }
                        ZLog.i("GetReportReasonModule onSuccess " + reportReasonVos);
                        // Arrays.asList returns a fixed-size view. Copying it into an ArrayList
                        // gives the event a list that can be resized independently of the parsed
                        // array.
                        event.setReportReasonVos(
                                new ArrayList<>(Arrays.asList(reportReasonVos)));
                        // The callback runs before endExecute, so the reason list is already set
                        // when the caller is notified.
                        event.callBack();
                        endExecute();
                    }

                    @Override
                    public void onFail(String msg) {
                        if (Wormhole.check(-232096531)) {
                            Wormhole.hook("064e03b995cd43098f2ed7b0cfd11721");
                        }
                        ZLog.i("GetReportReasonModule onFail " + msg);
                        // The failure path sets no data, so the event keeps whatever list it had
                        // before, often none.
                        event.callBack();
                        endExecute();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-1460359037)) {
                            Wormhole.hook("d260bfa6f377b332960de8cb720e850e");
                        }
                        ZLog.i("GetReportReasonModule onError " + error);
                        event.callBack();
                        endExecute();
                    }

                },
                event.getRequestQueue(),
                null);
        // Because there is no fallback queue here, a null queue on the event would fail at this
        // call.
        event.getRequestQueue().add(request);
    }

}
