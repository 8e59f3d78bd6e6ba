/*
 * Asks the getnewuserguidev2 endpoint whether to enter the new-user guide and returns the parsed
 * LaunchGuideVo on a LaunchGuideVo2 event. Unlike the sibling handlers it resolves the queue
 * before startExecute, keeps the url in the inherited mUrl field, sends no parameters and limits
 * the request to one 4000 ms attempt. Errors and failures are not reported through setErrMsg; they
 * write a text tag plus detail into the event data, while success sets event.guide.
 */
package home.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.home.LaunchGuideVo;

import app.event.request.LaunchGuideVo2;
import app.event2.EventTask;
import com.dortefen.ralsavex.log.Logger;
import app.util.AppHelper;
import app.util.text.StringUtils2;

/**
 * 获取是否进入新手引导
 */
public class NewUserGuideHandler extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final LaunchGuideVo2 event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25269, new Class[]{LaunchGuideVo2.class}, Void.TYPE).isSupported) {
            return;
        }
        // A busy handler drops the event; the queue is not even resolved.
        if (!isFree) {
            return;
        }

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        startExecute(event);

        // mUrl is inherited state, so it still holds this url after the method returns.
        mUrl = "https://app.market.example/transfer/" + "getnewuserguidev2";

        Logger.trace("LaunchFragment", StringUtils2.buildString(new StringBuilder("onEventBackgroundThread: getnewuserguide ")));

        // Null params, so the request carries no query or body fields.
        Request request = ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse<LaunchGuideVo>(LaunchGuideVo.class) {

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25275, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                Logger.trace("LaunchFragment", StringUtils2.buildString(new StringBuilder("onError: ")));
                // Data becomes "onError " followed by the error's toString, so a caller tells
                // failure from success by which field is set, not by an error message.
                event.setData("onError " + error);
                finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25274, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same pattern with the "onFail " prefix and the server's errMsg.
                event.setData("onFail " + errMsg);
                Logger.trace("LaunchFragment", StringUtils2.buildString(new StringBuilder("onFail: ")));
                finish(event);
            }

            @Override
            public void onSuccess(LaunchGuideVo guideVo) {
                if (PatchProxy.proxy(new Object[]{guideVo}, this, changeQuickRedirect, false, 25273, new Class[]{LaunchGuideVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                Logger.trace("LaunchFragment", StringUtils2.buildString(new StringBuilder("onSuccess: ")));
                // guideVo is stored as given, including null.
                event.guide = guideVo;
                finish(event);
            }

        });
        // DefaultRetryPolicy(4000, 0, 1) means a 4000 ms timeout, zero retries and backoff
        // multiplier 1, so a slow server fails after one attempt of about 4 s.
        request.setRetryPolicy(new DefaultRetryPolicy(4000, 0, 1));
        // The policy is set before add because the queue may start the request as soon as it is
        // added.
        requestQueue.add(request);
    }

}
