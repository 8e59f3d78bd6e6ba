/*
 * Sends a friend-verification commit request and reports the outcome through the StringDataVo it
 * receives. The handler does nothing unless isFree is set, then calls startExecute. It uses the
 * model's request queue, or a new one built from the app context. It then posts the request; each
 * of the three callbacks sets resultCode, calls back to the main thread and ends with endExecute.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import java.util.HashMap;

import app.event.StringDataVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.TextEmptyChecker;
import app.util.text.StringUtils2;

/**
 * 添加好友
 */
public class FriendVerifyTask2 extends EventTask {

    public void onEventBackgroundThread(final StringDataVo stringDataVo) {
        // The free check comes before startExecute, so an event that arrives while the task is not
        // free is dropped and gets no callback at all.
        if (!isFree) {
            return;
        }
        startExecute(stringDataVo);
        RequestQueue requestQueue = stringDataVo.getRequestQueue();
        // A model without its own queue gets a new queue built from the application context.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.example/zz/transfer/", "commitfriendverify");
        HashMap<String, String> params = StringUtils2.newHashMapTwo("touid", null, "content", null);
        params.put("relation", null);
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse(String.class) {
            @Override
            public void onError(VolleyError error) {

                stringDataVo.resultCode = -1;
                stringDataVo.callBackToMainThread();
                FriendVerifyTask2.this.endExecute();
            }

            @Override
            public void onFail(String msg) {
                // The message stored comes from the response's getErrMsg, not from the msg
                // argument.
                stringDataVo.setErrMsg(getErrMsg());
                stringDataVo.resultCode = -1;
                stringDataVo.callBackToMainThread();
                FriendVerifyTask2.this.endExecute();

            }

            @Override
            public void onSuccess(Object obj) {

                String friendVerifyVoStr = (String) obj;
                // The body is not parsed: null or empty gives -1, and any non-empty string gives
                // 0.
                if (TextEmptyChecker.isNullOrEmptyString(friendVerifyVoStr)) {
                    stringDataVo.resultCode = -1;
                } else {
                    stringDataVo.resultCode = 0;
                }

                // On every path the main-thread callback runs before endExecute.
                stringDataVo.callBackToMainThread();

                FriendVerifyTask2.this.endExecute();
            }
        }, requestQueue, null));

    }
}
