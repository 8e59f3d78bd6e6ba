/*
 * Asks the server whether a payment succeeded and reports the answer on the ChoiceVo event,
 * sending trace events for each outcome. The event's id and name become the orderId and payId
 * parameters, and its hint is reported as payType in the traces. Success stores the returned
 * PayResultVo. Failure and Volley errors instead set an error message. Every path calls finish on
 * the event.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.PayResultVo;

import common2.DebugLog;
import app.event.ChoiceVo;
import app.event2.EventTask;
import app.main.core.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求支付状态Task
 */

public class PayStatusTask extends EventTask {
    public void onEventBackgroundThread(ChoiceVo event) {
        if (!isFree)
            return;

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(event);
        String url = "https://app.market.example/mkx/transfer/" + "isPaySuccess";
        Map<String, String> params = new HashMap<>();
        params.put("orderId", event.id);
        params.put("payId", event.name);
        DebugLog.info("asdf", "获取支付状态参数:" + params);
        requestQueue.add(
                ZZStringRequest.getRequest(url, params, new ZZStringResponse<PayResultVo>(PayResultVo.class) {
                    @Override
                    public void onSuccess(final PayResultVo data) {
                        // The success trace is sent before the null check, so it is recorded even
                        // when the body is null.
                        LegoUtils2.sendTraceWithParam("wxPayPageType", "payResultResponseSuccess", "payType", event.hint);
                        if (data != null) {
                            DebugLog.info("asdf", "获取支付状态返回：" + data.getSuccess());
                            event.setData(data);
                        }
                        // This trace carries the success value, or "-1" when no body came back.
                        // The failure and error paths send the same trace with "-1".
                        LegoUtils2.sendTraceWithParam("wxPayPageType", "wxPayResultConfirmActionType", "v0", data != null ? String.valueOf(data.getSuccess()) : "-1");
                        finish(event);
                    }

                    @Override
                    public void onFail(final String msg) {
                        LegoUtils2.sendTraceWithPairs("wxPayPageType", "payResultResponseFailed", "payType", event.hint,
                                "type", "0", "code", String.valueOf(getCode()), "errMsg", getErrMsg());
                        // A blank server message is replaced by a fixed server-error text, so the
                        // event holds a non-blank message after a failure.
                        if (TextSpanUtils.isBlank(getErrMsg()))
                            event.setErrMsg("服务端错误");
                        else
                            event.setErrMsg(getErrMsg());

                        // Here finish runs before the final confirm trace, whereas onSuccess and
                        // onError send that trace before calling finish.
                        finish(event);
                        LegoUtils2.sendTraceWithParam("wxPayPageType", "wxPayResultConfirmActionType", "v0", "-1");
                    }

                    @Override
                    public void onError(final VolleyError error) {
                        event.setErrMsg("网络错误");
                        // Type "1" marks a network error, in contrast to type "0" for a server
                        // failure in onFail.
                        LegoUtils2.sendTraceWith2Params("wxPayPageType", "payResultResponseFailed", "payType", event.hint, "type", "1");
                        LegoUtils2.sendTraceWithParam("wxPayPageType", "wxPayResultConfirmActionType", "v0", "-1");
                        finish(event);
                    }
                }, requestQueue, null));
    }
}
