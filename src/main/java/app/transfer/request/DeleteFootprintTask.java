/*
 * Asks the delfootprint endpoint to delete the footprint records whose ids are carried in the
 * event's title field, and reports the outcome as a numeric resultCode on the same TitleVo. The
 * background handler passes the PatchProxy and isFree guards, calls startExecute and queues a
 * request with a single infosids parameter. Every response handler sets resultCode and ends with
 * finish(titleVo).
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.event.request.TitleVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.apibridge.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除足迹
 */
public class DeleteFootprintTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final TitleVo titleVo) {
        if (PatchProxy.proxy(new Object[]{titleVo}, this, changeQuickRedirect, false, 25459, new Class[]{TitleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        // startExecute is matched by the finish call that ends each response handler below.
        startExecute(titleVo);

        // Falls back to a fresh queue built on the application context when the event carries
        // none.
        RequestQueue requestQueue = titleVo.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        // 处理输入数据
        mUrl = AppConfig.appendTwoStringsBuild(new StringBuilder(),
                "https://app.resale.example/zz/transfer/",
                "delfootprint");

        Map<String, String> params = new HashMap<>();
        // The title string is sent unchanged under infosids. No splitting or checking happens
        // here.
        params.put("infosids", titleVo.title);

        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<String>(String.class) {

            @Override
            public void onSuccess(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 25466, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 25463, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any non-null body counts as success and gives resultCode 1. A null body gives 0
                // and leaves data and the error message as they were.
                if (json == null) {
                    titleVo.resultCode = 0;
                } else {
                    titleVo.resultCode = 1;
                }
                finish(titleVo);
            }

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25465, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A VolleyError gives -2, while a failure reported through onFail gives -1. Both
                // paths clear data and copy getErrMsg() before finish.
                titleVo.data = null;
                titleVo.resultCode = -2;
                titleVo.setErrMsg(getErrMsg());
                finish(titleVo);
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25464, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                titleVo.data = null;
                titleVo.resultCode = -1;
                titleVo.setErrMsg(getErrMsg());
                finish(titleVo);
            }
        }, requestQueue, null));
    }
}
