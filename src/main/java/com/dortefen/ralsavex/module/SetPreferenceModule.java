/*
 * Sends the chosen preference category to the server and records on the event whether the update
 * took effect. The handler runs only while the task is free. It takes the event's request queue,
 * or creates one from the application context, and sends event.label as preferCateId. Every
 * callback ends with finish(event), and only onSuccess changes the event, setting event.selected
 * from the reply's updateState text. On error or failure, selected keeps whatever value the caller
 * set.
 */
package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.event.SelectableModel;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置偏好
 */
public class SetPreferenceModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final SelectableModel event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24989, new Class[]{SelectableModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // While a request is already running (isFree false), the new event is ignored here and is
        // never passed to finish.
        if (!isFree) return;
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        // A fresh queue is created when the caller supplied none; this same local queue is both
        // used to send the request and passed to getRequest.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map<String, String> params = new HashMap<>();
        params.put("preferCateId", event.label);

        requestQueue.add(ZZStringRequest.getRequest("https://app.example/transfer/update", params, new ZZStringResponse<UpdateState>(UpdateState.class) {

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24995, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 24994, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(event);
            }

            @Override
            public void onSuccess(UpdateState object) {
                if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 24993, new Class[]{UpdateState.class}, Void.TYPE).isSupported) {
                    return;
                }
                // selected becomes true only when updateState contains SUCCESS_TIP as a substring,
                // so SUCCESS_TIP followed by extra text still counts. A null updateState gives
                // false, and a null body leaves selected untouched.
                if (object != null) {
                    event.selected = object.updateState != null && object.updateState.contains(UpdateState.SUCCESS_TIP);
                }
                finish(event);
            }
        }, requestQueue, null));
    }

    /**
     * Response body; SUCCESS_TIP is the marker text looked for in updateState. It is a non-final
     * static, so reassigning it changes the check for every request.
     */
    public static class UpdateState {
        public static String SUCCESS_TIP = "更新成功";
        public String updateState;
    }

    /**
     * Holds an updateState string behind a getter and setter; the private constructor means
     * instances can be created only from code inside SetPreferenceModule.
     */
    public class PreferenceResultObject {
        private String updateState;

        private PreferenceResultObject() {}

        public String getUpdateState() {
            return updateState;
        }

        public void setUpdateState(String updateState) {
            this.updateState = updateState;
        }
    }
}
