/*
 * Posts the event's extras to a fixed update endpoint from a background thread and writes the
 * outcome back onto the same UserPageData event. Call order matters: startExecute runs before the
 * request is queued, and every callback ends with callBackToMainThread and then endExecute. The
 * event's page fields carry the result: pageIndex is 0 after a parsed body and -1 otherwise, while
 * pageSize, title and subtitle hold the response values.
 */
package com.dortefen.ralsavex.module.user;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.message.UserPageData;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.Map;

public class UserModifyModule extends EventTask {

    public void onEventBackgroundThread(final UserPageData event) {

        // When isFree is false the method returns before startExecute, so this event gets no
        // callback at all.
        if (!isFree) {
            return;
        }

        startExecute(event);
        Map<String, String> mParams = event.extras;
        RequestQueue mRequestQueue = event.getRequestQueue();
        // A new queue built on the application context is used when the event carries none, so the
        // request is always queued somewhere.
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        mUrl = "https://app.market.example/api/transfer/update";
        mRequestQueue.add(ZZStringRequest.getRequest("https://app.market.example/api/transfer/update", mParams,
                new ZZStringResponse<UserModifyVo>(UserModifyVo.class) {
            @Override
            public void onSuccess(UserModifyVo userInfoVo) {
                if (userInfoVo != null) {
                    // pageIndex works as the status flag here; the other three page fields take
                    // the integrity value, the state text and the next-step text.
                    event.pageIndex = 0;
                    event.pageSize = userInfoVo.userInfoIntegrity;
                    event.title = userInfoVo.updateState;
                    event.subtitle = userInfoVo.bizMsg;
                } else {
                    // A success call with a null body still reports failure through pageIndex -1,
                    // but sets no error message.
                    event.pageIndex = -1;
                }
                event.setErrCode(getCode());
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String errorMsg) {
                event.pageIndex = -1;
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                event.pageIndex = -1;
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                // A null error gives a fixed marker string, so errException is always set on this
                // path.
                event.setErrException(error == null ? "volleyErrorIsNull" : error.toString());
                event.callBackToMainThread();
                endExecute();
            }
        }, mRequestQueue, null));
    }

    /**
     * Response body whose three fields the success callback copies onto the event.
     */
    public static class UserModifyVo {
        /**
         * 用户信息完整度的数值
         */
        public int userInfoIntegrity;
        /**
         * 用户信息完整度的描述
         */
        public String updateState;
        /**
         * 下一步要修改或者新填的项的描述
         */
        public String bizMsg;
    }
}
