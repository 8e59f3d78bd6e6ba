/*
 * Asks the server whether the pay activity succeeded and reflects the answer on an
 * EventCallbackHolder. The request carries no parameters, and only which callback fires matters,
 * since onSuccess never reads its data. Success sets holder.loaded to true and clears the
 * need-pay-activity flag in LoginInfo. A fail sets loaded to false, and a network error leaves
 * loaded unchanged. Toasts appear only when holder.enabled is set, and every path ends in
 * finish(holder).
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;

import app.order.model.EventCallbackHolder;
import app.event2.EventTask;
import app.log.TagLogger;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.HashMap;

public class PayStatusChecker extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final EventCallbackHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26032, new Class[]{EventCallbackHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) return;
        RequestQueue rq = holder.getRequestQueue();
        if (rq == null) {
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(holder);
        String url = "https://app.market.example/apix/transfer/" + "isPayActivitySuccess";
        // The map stays empty, so the GET is sent with no query parameters.
        HashMap<String, String> param = new HashMap<>();
        TagLogger.info("testzds", "pay success before");
        // ZZStringResponse is given null instead of a response class.
        rq.add(ZZStringRequest.getRequest(url, param, new ZZStringResponse<Object>(null) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26038, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A network error neither changes loaded nor shows a toast.
                TagLogger.info("testzds", "pay error after");
                finish(holder);
            }

            @Override
            public void onFail(String errCode) {
                if (PatchProxy.proxy(new Object[]{errCode}, this, changeQuickRedirect, false, 26037, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                TagLogger.info("testzds", "pay fail after");
                // The toast needs both a non-empty message and holder.enabled; loaded is cleared
                // either way.
                if (!TextSpanUtils.isNullOrEmptyString(getErrMsg())) {
                    if (holder.enabled) {
                        Toaster.makeWithStyle(getErrMsg(), ToastStyle.NORMAL).isShowing();
                    }
                }
                holder.loaded = false;
                finish(holder);
            }

            @Override
            public void onSuccess(Object data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26036, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                TagLogger.info("testzds", "pay success after");
                if (holder.enabled) {
                    Toaster.makeWithStyle("认证成功", ToastStyle.NORMAL).isShowing();
                }
                holder.loaded = true;
                // The flag is written to the LoginInfo singleton, so it outlives this holder.
                LoginInfo.getInstance().setNeedPayActivity(false);
                finish(holder);
            }

        }, rq, null));
    }

}
