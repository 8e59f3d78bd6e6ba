/*
 * Fetches the detail of one evaluation for a SingleEvaluation event on a background thread. The
 * event's fields become query parameters, and the reply is parsed into SingleEvaluationVo. Each
 * callback writes data and totalCount onto the same event before calling callBackToMainThread and
 * endExecute. Only a patch can stop the method early, since there is no isFree check here.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.SingleEvaluationVo;

import java.util.HashMap;

import app.event.myself.SingleEvaluation;
import app.event2.EventTask;
import app.util.text.StringUtils2;

public class EvaluationDetailLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(SingleEvaluation singleEvaluation) {
        if (PatchProxy.proxy(new Object[]{singleEvaluation}, this, changeQuickRedirect, false, 25590, new Class[]{SingleEvaluation.class}, Void.TYPE).isSupported) {
            return;
        }

        startExecute(singleEvaluation);

        final HashMap<String, String> paramsMap = new HashMap<>();
        // Fields map to keys as they stand: evaluationId is sent as guestuid, content as orderId
        // and createTime as offset. pageSize is stringified, so 20 becomes "20".
        paramsMap.put("guestuid", singleEvaluation.evaluationId);
        paramsMap.put("orderId", singleEvaluation.content);
        paramsMap.put("pageSize", String.valueOf(singleEvaluation.pageSize));
        paramsMap.put("offset", singleEvaluation.createTime);

        StringBuilder builder = new StringBuilder();
        String url = StringUtils2.concat(builder, "https://app.secondhand.example/api/transfer/", "geteveluationdetailbyorderidv2");

        ZZStringRequest stringRequest = ZZStringRequest.getRequest(url, paramsMap, new ZZStringResponse<SingleEvaluationVo>(SingleEvaluationVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25596, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The error message and code come from this response object, not from volleyError.
                // They are copied before the callback so the main thread can read them.
                singleEvaluation.setErrMsg(getErrMsg());
                singleEvaluation.setErrCode(getCode());
                singleEvaluation.data = null;
                // totalCount -2 here and -1 in onFail let the receiver tell a transport error from
                // a failed reply; both clear data.
                singleEvaluation.totalCount = -2;
                singleEvaluation.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25595, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                singleEvaluation.setErrMsg(getErrMsg());
                singleEvaluation.setErrCode(getCode());
                singleEvaluation.data = null;
                singleEvaluation.totalCount = -1;
                singleEvaluation.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(SingleEvaluationVo singleEvaluationVo) {
                if (PatchProxy.proxy(new Object[]{singleEvaluationVo}, this, changeQuickRedirect, false, 25597, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!PatchProxy.proxy(new Object[]{singleEvaluationVo}, this, changeQuickRedirect, false, 25594, new Class[]{SingleEvaluationVo.class}, Void.TYPE).isSupported) {
                    // A null reply is totalCount 0 and any object is 1. data is set to the reply
                    // either way, so 0 always pairs with null data.
                    if (singleEvaluationVo == null) {
                        singleEvaluation.totalCount = 0;
                    } else {
                        singleEvaluation.totalCount = 1;
                    }

                    singleEvaluation.data = singleEvaluationVo;
                    singleEvaluation.callBackToMainThread();
                    endExecute();
                }
            }
        }, singleEvaluation.getRequestQueue(), null);
        // The request runs on the queue the event carries, the same one handed to getRequest.
        singleEvaluation.getRequestQueue().add(stringRequest);
    }
}
