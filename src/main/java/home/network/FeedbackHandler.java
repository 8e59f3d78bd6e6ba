/*
 * Sends recommendation feedback to the recofeedback endpoint and reports the outcome on the same
 * OverrideVo event. The handler returns at once unless the inherited isFree flag is set. It then
 * calls startExecute, picks the event's request queue or a new one, builds the parameter map and
 * enqueues a string request parsed as InviteMessageVo. Each callback body records its result on
 * the event and ends with finish(event).
 */
package home.network;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.InviteMessageVo;

import app.event.request.OverrideVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;

/**
 * 提交推荐反馈
 */

public class FeedbackHandler extends EventTask {
    /**
     * Patch redirect read by every PatchProxy.proxy call in this class and its anonymous response;
     * a patch installed here can take over those methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final OverrideVo event) {
        // When PatchProxy reports the call as supported, a patch has handled it and the original
        // body below is skipped.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25285, new Class[]{OverrideVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // While the inherited isFree flag is false the event is dropped: nothing is enqueued and
        // finish is never called for it.
        if (!isFree) {
            return;
        }
        // startExecute runs before any network work; the matching finish call comes later from
        // whichever response callback fires.
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        // Reuses the caller's queue when the event carries one; otherwise a fresh queue on the
        // application context carries this request.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        String url = "https://app.market.example/transfer/" + "recofeedback";

        // Parameters start with the keys infoid and content passed to StringUtils2.newHashMapTwo,
        // and scene is added next.
        HashMap<String, String> view = StringUtils2.newHashMapTwo("infoid", null, "content", null);

        view.put("scene", null);

        if (!TextUtils.isEmpty(null)) {
            view.put("cateid", null);
        }
        if (!TextUtils.isEmpty(null)) {
            view.put("id", null);
        }
        if (!TextUtils.isEmpty(null)) {
            view.put("type", null);
        }
        if (!TextUtils.isEmpty(null)) {
            view.put("text", null);
        }

        // This getRequest overload takes only url, params and callback, unlike the sibling
        // handlers that also pass the queue.
        requestQueue.add(ZZStringRequest.getRequest(url,
                view, new com.dortefen.ralsavex.framework.network.request.ZZStringResponse<InviteMessageVo>(InviteMessageVo.class) {

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25291, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A transport error reports a fixed retry prompt rather than any text from
                        // the VolleyError.
                        event.setErrMsg("操作失败，请重试");
                        finish(event);
                    }

                    @Override
                    public void onFail(String error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25290, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A server-side failure takes the message held by the response object
                        // through super.getErrMsg, not the error argument.
                        event.setErrMsg(super.getErrMsg());
                        finish(event);
                    }

                    @Override
                    public void onSuccess(InviteMessageVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 25289, new Class[]{InviteMessageVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null body finishes with no data set; otherwise the event data is the
                        // message text of the InviteMessageVo.
                        if (vo != null) {
                            event.setData(vo.getMessage());
                        }
                        finish(event);
                    }
                }));
    }
}
