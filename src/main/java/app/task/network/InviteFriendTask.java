/*
 * Sends an invite-to-verify request and records the reply on an InviteResultVo. After the patch
 * and isFree checks, it marks the task started, takes the model's queue or builds one, stores the
 * endpoint in mUrl and queues a request whose reply is parsed as InviteMessageVo. Success sets
 * state 0 and stores the parsed data; a network error or a server failure sets state -1. Every
 * unpatched path calls callBackToMainThread on the model and then endExecute on the task.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.InviteMessageVo;

import app.apibridge.AppConfig;
import app.event.InviteResultVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class InviteFriendTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final InviteResultVo param){
        if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 24875, new Class[]{InviteResultVo.class}, Void.TYPE).isSupported || !this.isFree) {
            return;
        }
        startExecute(param);
        RequestQueue mQueue = param.getRequestQueue();
        // The model's own queue is preferred; a queue built from the application context is the
        // fallback.
        if (mQueue == null) {
            mQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.secondhand.example/api/transfer/", "invitefriendtoverify");
        HashMap<String, String> params = new HashMap();
        params.put("toUserId", null);
        mQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<InviteMessageVo>(InviteMessageVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(InviteMessageVo data) {
                // This check covers the Object signature and the next one covers the
                // InviteMessageVo signature. If either is supported, the body is skipped.
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24882, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24879, new Class[]{InviteMessageVo.class}, Void.TYPE).isSupported) {
                    // State 0 is set without inspecting data, so success is decided by which
                    // callback runs.
                    param.data = data;
                    param.state = 0;
                    // callBackToMainThread precedes endExecute on every path in this request.
                    param.callBackToMainThread();
                    if (!PatchProxy.proxy(new Object[]{InviteFriendTask.this}, null, InviteFriendTask.changeQuickRedirect, true, 24876, new Class[]{InviteFriendTask.class}, Void.TYPE).isSupported) {
                        InviteFriendTask.this.endExecute();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24881, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A network error only sets state -1; errMsg is left as it was.
                param.state = -1;
                param.callBackToMainThread();
                if (!PatchProxy.proxy(new Object[]{InviteFriendTask.this}, null, InviteFriendTask.changeQuickRedirect, true, 24878, new Class[]{InviteFriendTask.class}, Void.TYPE).isSupported) {
                    InviteFriendTask.this.endExecute();
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 24880, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                param.state = -1;
                // A server failure also copies the response's error message. This is the only
                // difference between it and a network error as seen on the model.
                param.setErrMsg(getErrMsg());
                param.callBackToMainThread();
                if (!PatchProxy.proxy(new Object[]{InviteFriendTask.this}, null, InviteFriendTask.changeQuickRedirect, true, 24877, new Class[]{InviteFriendTask.class}, Void.TYPE).isSupported) {
                    InviteFriendTask.this.endExecute();
                }
            }
        }, mQueue, null));
    }
}
