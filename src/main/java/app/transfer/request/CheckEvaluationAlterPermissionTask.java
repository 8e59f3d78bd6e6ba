/*
 * Asks the server whether an evaluation may be altered and hands the answer back on an
 * EvaluationPermission event. The handler maps three event fields to request parameters and calls
 * the allowalterevaluate endpoint. Each callback sets event.permission, to the parsed response on
 * success and to null otherwise, then calls callBackToMainThread followed by endExecute.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.CheckEvaluationAlterPermissionVo;

import app.event.myself.EvaluationPermission;
import app.event2.EventTask;
import app.util.text.StringUtils2;

import java.util.HashMap;

/**
 * 检查评价修改权限
 */
public class CheckEvaluationAlterPermissionTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(EvaluationPermission event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25443, new Class[]{EvaluationPermission.class}, Void.TYPE).isSupported) {
            return;
        }
        // startExecute runs before any request is built, and there is no isFree gate, so each
        // event starts its own request.
        startExecute(event);
        HashMap<String,String> params = new HashMap<>();
        // The keys and fields pair as written: eveluationId takes orderId, toUid takes
        // evaluationId and type takes reason.
        params.put("eveluationId",event.orderId);
        params.put("toUid",event.evaluationId);
        params.put("type",event.reason);
        ZZStringRequest request = ZZStringRequest.getRequest(
                StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.marketplace.example/api/transfer/" , "allowalterevaluate")
                , params
                , new ZZStringResponse<CheckEvaluationAlterPermissionVo>(CheckEvaluationAlterPermissionVo.class) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(CheckEvaluationAlterPermissionVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 25447, new Class[]{CheckEvaluationAlterPermissionVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On success permission holds whatever response was parsed; on fail or
                        // error it is forced to null and setErrMsg holds the reason, so null plus
                        // a message marks a failed check.
                        event.permission = vo;
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onFail(String errCode) {
                        if (PatchProxy.proxy(new Object[]{errCode}, this, changeQuickRedirect, false, 25448, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        event.setErrMsg(getErrMsg());
                        event.permission = null;
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25449, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // onError takes its text from getErrMsg on the response object, the same
                        // source onFail uses.
                        event.setErrMsg(getErrMsg());
                        event.permission = null;
                        event.callBackToMainThread();
                        endExecute();
                    }
                }
                , event.getRequestQueue(), null);
        // The built request is prepared with onStartReq first and only then added to the event's
        // queue.
        request.onStartReq();
        event.getRequestQueue().add(request);
    }

}
