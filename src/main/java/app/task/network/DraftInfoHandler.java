/*
 * Fetches draft information from the getDraftInfo endpoint with an empty parameter map and signals
 * completion back to the main thread. onEventBackgroundThread starts the task, resolves a request
 * queue and enqueues the request. Each of the request's callbacks calls callBackToMainThread on
 * the PlainListVo and then endExecute, rather than finish. The parsed WaitSoldListEntranceVo is
 * not stored on the event, so callers learn only whether an error message was set.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.WaitSoldListEntranceVo;

import app.event2.EventTask;
import app.event.request.PlainListVo;
import app.util.text.StringUtils2;
import app.util.AppHelper;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:获取草稿信息
 */
public class DraftInfoHandler extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final PlainListVo plainList) {
        // The isFree check drops any event that arrives while an earlier request is still running,
        // and a supported PatchProxy result skips the whole body.
        if (PatchProxy.proxy(new Object[]{plainList}, this, changeQuickRedirect, false, 24648, new Class[]{PlainListVo.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }
        startExecute(plainList);
        RequestQueue rq = plainList.getRequestQueue();
        if (rq == null) {
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // No parameters are sent; the map is empty but not null.
        Map<String, String> params = new HashMap<>();
        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.shop.example/zz/transfer/", "getDraftInfo");
        rq.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<WaitSoldListEntranceVo>(WaitSoldListEntranceVo.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24654, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On both the error and the fail path the message comes from the response object's
                // getErrMsg, not from the VolleyError.
                plainList.setErrMsg(getErrMsg());
                plainList.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 24653, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                plainList.setErrMsg(getErrMsg());
                getCode();
                // Every callback here notifies the main thread first and calls endExecute second;
                // new outcome paths need both calls, in this order, or the task is left running.
                plainList.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(WaitSoldListEntranceVo state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 24652, new Class[]{WaitSoldListEntranceVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                plainList.callBackToMainThread();
                endExecute();
            }
        }, plainList.getRequestQueue(), null));
    }
}
