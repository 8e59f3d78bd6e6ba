/*
 * Reports the outcome of the live server request sent by LiveRequestRoute, reading that route's
 * successTip and needFailTip parameters. Success shows a success toast only when a tip was given.
 * Failure and network error show a fail tip only when needFailTip is "1".
 */
package com.ralsavex.module.live.liveroom;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import lib.module.live.core.room.util.CountFormatter;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class LiveRequestCaller implements IReqWithEntityCaller<Void> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final LiveRequestRoute route;

    public LiveRequestCaller(LiveRequestRoute route) {
        this.route = route;
    }

    @Override
    public void onSuccess(@Nullable Void o, RequestTask request) {
        if (PatchProxy.proxy(new Object[]{o, request}, this, changeQuickRedirect, false, 59365, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A second redirect check with another id follows the first, and either one can end the
        // call.
        if (PatchProxy.proxy(new Object[]{o, request}, this, changeQuickRedirect, false, 59362, new Class[]{Void.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty successTip, which is the default, means success is silent.
        if (TextUtils.isEmpty(LiveRequestRoute.getSuccessTip(route))) {
            return;
        }
        ToastBuilder.make(LiveRequestRoute.getSuccessTip(route), ToastStyle.SUCCESS).show();
    }

    @Override
    public void onFail(HttpResponse2 fail, RequestTask request) {
        if (PatchProxy.proxy(new Object[]{fail, request}, this, changeQuickRedirect, false, 59363, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any value other than "1", including "0", suppresses the tip; server failures show the
        // server's errorMsg.
        if ("1".equals(LiveRequestRoute.getNeedFailTip(route))) {
            CountFormatter.showFailTip(fail.errorMsg, null);
        }
    }

    @Override
    public void onError(ReqError reqError, RequestTask request) {
        if (PatchProxy.proxy(new Object[]{reqError, request}, this, changeQuickRedirect, false, 59364, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if ("1".equals(LiveRequestRoute.getNeedFailTip(route))) {
            // A network error has no server message, so a fixed Chinese text asking the user to
            // retry later is shown instead.
            CountFormatter.showFailTip(null, "网络错误，请稍后重试");
        }
    }
}
