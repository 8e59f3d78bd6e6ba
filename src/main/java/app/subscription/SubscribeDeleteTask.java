/*
 * Deletes one subscription, identified by the tip field of a SubscribeTipVo event, through the
 * dingyuedel endpoint. The handler posts a single-parameter request, and the response callbacks
 * record the outcome in the event's visible flag before calling finish: true after success, false
 * after a transport error or a failed response. No error code is set on any path, so callers tell
 * outcomes apart by visible and the error message.
 */
package app.subscription;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeDelResultVo;

import app.event2.EventTask;
import subscribe.SubscribeTipVo;
import app.util.AppHelper;
import app.util.text.StringUtils2;

public class SubscribeDeleteTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(SubscribeTipVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25075, new Class[]{SubscribeTipVo.class}, Void.TYPE).isSupported) return;
        // An event arriving while isFree is false is ignored: nothing is sent and the event is
        // never finished.
        if (!isFree) {
            return;
        }
        startExecute(event);

        // Prefers the event's own queue and creates one on the application context only when the
        // event has none.
        RequestQueue mQueue = event.getRequestQueue();
        if (mQueue == null) {
            mQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // The request carries only dingyueid, taken from event.tip; StringUtils2.newHashMapOne
        // builds that one-entry map.
        mQueue.add(ZZStringRequest.getRequest(StringUtils2.appendTwoStringsBuild(new StringBuilder(),
                "https://app.market.example/zz/transfer/",
                "dingyuedel"),
                StringUtils2.newHashMapOne("dingyueid", event.tip),
                new ZZStringResponse<MainCategorySubscribeDelResultVo>(MainCategorySubscribeDelResultVo.class) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(MainCategorySubscribeDelResultVo mainCategorySubscribeDelResultVo) {
                        if (PatchProxy.proxy(new Object[]{mainCategorySubscribeDelResultVo}, this, changeQuickRedirect, false, 25079, new Class[]{MainCategorySubscribeDelResultVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Success leaves the error message untouched; only visible changes before
                        // finish.
                        event.visible = true;
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25081, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Both failure paths set visible to false and take the message from the
                        // response wrapper's getErrMsg.
                        event.visible = false;
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 25080, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        event.visible = false;
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }
                }, mQueue, null));
    }
}
