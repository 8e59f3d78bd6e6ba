package com.dortefen.ralsavex.lanrotix.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.lanrotix.event.DeleteNoticeRequest;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * Deletes a group notice; the server's answer becomes the request's data, a failure its error
 * message.
 */
public class DeleteNoticeModule extends BaseModule {

    private String url = Config.SERVER_URL + "deletegroupnotice";

    public void onEventBackgroundThread(final DeleteNoticeRequest event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        requestQueue.add(ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<String>(String.class) {
            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(AppUtils.getString(R.string.fail_tip));
                DeleteNoticeModule.this.finish(event);
            }

            @Override
            public void onFail(String fail) {
                // The page reads an empty message as success, so a failure always carries one.
                event.setErrMsg(android.text.TextUtils.isEmpty(getErrMsg()) ? AppUtils.getString(R.string.fail_tip) : getErrMsg());
                DeleteNoticeModule.this.finish(event);
            }

            @Override
            public void onSuccess(String success) {
                event.setData(success == null ? "" : success);
                DeleteNoticeModule.this.finish(event);
            }
        }, requestQueue, null));
    }
}
