/*
 * Fetches a single evaluation by its id and returns it on the EvaluationDetail event. The
 * background handler calls startExecute without checking isFree and builds a request with the
 * eveluationId parameter. It then calls onStartReq on the request and adds it to the event's own
 * queue. Each response path stores either the result or null in detail, calls callBackToMainThread
 * and then endExecute.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.GetEvaluationByIdVo;

import app.event.myself.EvaluationDetail;
import app.event2.EventTask;
import app.apibridge.AppConfig;

import java.util.HashMap;
import java.util.Map;

public class EvaluationByIdTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final EvaluationDetail evaluationDetail) {
        if (PatchProxy.proxy(new Object[]{evaluationDetail}, this, changeQuickRedirect, false, 25475, new Class[]{EvaluationDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        // startExecute runs here with no isFree check, unlike DarenUkInfoTask, DeleteFootprintTask
        // and FavoritesGoodsTask.
        startExecute(evaluationDetail);

        // 处理输入数据
        String url = AppConfig.appendTwoStringsBuild(new StringBuilder(),
                "https://app.resale.example/zz/transfer/",
                "geteveluationbyid");

        Map<String, String> params = new HashMap<>();
        // The key is spelled eveluationId, like the geteveluationbyid path. Changing the spelling
        // changes the query that is sent.
        params.put("eveluationId", evaluationDetail.evaluationId);

        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<GetEvaluationByIdVo>(GetEvaluationByIdVo.class) {

            @Override
            public void onSuccess(GetEvaluationByIdVo returnObject) {
                if (PatchProxy.proxy(new Object[]{returnObject}, this, changeQuickRedirect, false, 25482, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{returnObject}, this, changeQuickRedirect, false, 25479, new Class[]{GetEvaluationByIdVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // detail is set before callBackToMainThread so the receiver sees the result.
                // endExecute comes last on every path.
                evaluationDetail.detail = returnObject;
                evaluationDetail.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25481, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both failure paths look the same to the receiver: the error message is set and
                // detail is null. No resultCode is set to tell a VolleyError apart from an onFail
                // failure.
                evaluationDetail.setErrMsg(getErrMsg());
                evaluationDetail.detail = null;
                evaluationDetail.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String fail) {
                if (PatchProxy.proxy(new Object[]{fail}, this, changeQuickRedirect, false, 25480, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                evaluationDetail.setErrMsg(getErrMsg());
                evaluationDetail.detail = null;
                evaluationDetail.callBackToMainThread();
                endExecute();
            }
        }, evaluationDetail.getRequestQueue(), null);
        // onStartReq is called on the request before it is queued. The other tasks in this package
        // queue their request without this call.
        request.onStartReq();
        // No fallback queue is built here, so the event must carry a queue. The same queue was
        // already passed to getRequest above.
        evaluationDetail.getRequestQueue().add(request);
    }
}
