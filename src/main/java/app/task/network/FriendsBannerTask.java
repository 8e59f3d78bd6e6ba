/*
 * Fetches the banner shown at the top of the friends list and reports the result on a NameModel.
 * After the patch and isFree checks, it takes the model's queue or a fresh one and marks the task
 * started. It then stores the endpoint in mUrl and queues a parameterless request whose reply is
 * parsed as one BannerVo. Each callback writes either a banner URL into vo.name or an error text,
 * then calls finish on the model unless a patch intercepts.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.BannerVo;

import app.apibridge.AppConfig;
import app.event.NameModel;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import common2.DebugLog;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class FriendsBannerTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final NameModel vo){
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24703, new Class[]{NameModel.class}, Void.TYPE).isSupported || !this.isFree) {
            return;
        }
        RequestQueue mQueue = vo.getRequestQueue();
        // The model's own queue is preferred; a queue built from the application context is the
        // fallback.
        if (mQueue == null) {
            mQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(vo);
        // No query parameters are sent; the map stays empty.
        HashMap<String, String> params = new HashMap(1);
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.secondhand.example/api/transfer/", "getmyfriendslistbanner");
        // No tag is set and no earlier request is cancelled before this one is queued.
        mQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<BannerVo>(BannerVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 24709, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("zx", "请求获取好友列表顶部banner返回失败，服务器异常！" + e.getMessage());
                // Network errors and server failures set the same fixed error text on the model.
                vo.setErrMsg("开通失败，请重试！");
                if (!PatchProxy.proxy(new Object[]{FriendsBannerTask.this, vo}, null, FriendsBannerTask.changeQuickRedirect, true, 24706, new Class[]{FriendsBannerTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                    FriendsBannerTask.this.finish(vo);
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 24708, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("zx", "请求获取好友列表顶部banner返回，但数据异常！ " + errMsg);
                vo.setErrMsg("开通失败，请重试！");
                if (!PatchProxy.proxy(new Object[]{FriendsBannerTask.this, vo}, null, FriendsBannerTask.changeQuickRedirect, true, 24705, new Class[]{FriendsBannerTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                    FriendsBannerTask.this.finish(vo);
                }
            }

            @Override
            public void onSuccess(BannerVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24710, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The first check covers the Object signature and this one the BannerVo signature.
                // If either is supported, the body is skipped.
                if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24707, new Class[]{BannerVo.class}, Void.TYPE).isSupported) {
                    // A parsed body puts the banner URL into name. A null body instead copies the
                    // response's own error message and leaves name untouched.
                    if (data != null) {
                        DebugLog.info("zx", "请求获取好友列表顶部banner返回成功！" + data.getBannerUrl());
                        vo.name = data.getBannerUrl();
                    } else {
                        vo.setErrMsg(getErrMsg());
                    }
                    // finish runs on every unpatched path, whether the request succeeded or not.
                    if (!PatchProxy.proxy(new Object[]{FriendsBannerTask.this, vo}, null, FriendsBannerTask.changeQuickRedirect, true, 24704, new Class[]{FriendsBannerTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                        FriendsBannerTask.this.finish(vo);
                    }
                }
            }
        }));
    }
}
