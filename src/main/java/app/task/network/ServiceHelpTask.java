/*
 * Submits a customer-service help request. Fields of the TabItemModel event serve as the form
 * values, sent on the event's queue or on a new one. A failed or erroring call sets a fixed retry
 * message, while success stores the response string as data before finish.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.apibridge.AppConfig;
import app.event.TabItemModel;
import app.event2.EventTask;
import app.util.AppHelper;
import common2.DebugLog;

import java.util.HashMap;
import java.util.Map;

/**
 *@description 提交客服帮助的异步数据
 */
public class ServiceHelpTask extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;
    public void onEventBackgroundThread(final TabItemModel event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24498, new Class[]{TabItemModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        // Queue resolution happens before startExecute, and a freshly built queue lives only
        // within this call.
        RequestQueue rq = event.getRequestQueue();
        if (rq == null){
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(event);

        // The address goes into a local variable rather than mUrl, so this task leaves mUrl
        // unchanged.
        String url = AppConfig.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/mk/transfer/", "applyServiceHelp");
        // Each form key takes a differently named event field: orderId from tabName, description
        // from tabHlIcon, picUrl from tabIcon and phoneNum from tabUrl; a null field is put into
        // the map as null.
        Map<String, String> postData = new HashMap<>();
        postData.put("orderId",event.tabName);
        postData.put("description",event.tabHlIcon);
        postData.put("picUrl",event.tabIcon);
        postData.put("phoneNum",event.tabUrl);

        DebugLog.info("asdf","申请客服帮助参数："+postData);

        ZZStringRequest request = ZZStringRequest.getRequest(url, postData, new ZZStringResponse<String>(String.class) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24504, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("asdf","申请客服帮助返回失败，服务器异常！" + error.getMessage());
                // onError and onFail set the same fixed message, so the event alone does not tell
                // a transport error from a rejected response; only the debug log lines differ.
                event.setErrMsg("提交失败，请重试！");
                ServiceHelpTask.this.finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 24503, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("asdf","申请客服帮助返回，但数据异常！ " + msg);
                event.setErrMsg("提交失败，请重试！");
                ServiceHelpTask.this.finish(event);
            }

            @Override
            public void onSuccess(String vo) {
                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24505, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24502, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("asdf","申请客服帮助返回成功！");
                // A null response string is handled as a failure: the message from getErrMsg is
                // set instead of data, and finish still runs.
                if(vo!=null) {
                    event.setData(vo);
                }else {
                    event.setErrMsg(getErrMsg());
                }
                ServiceHelpTask.this.finish(event);
            }
        }, rq, null);

        rq.add(request);

    }
}
