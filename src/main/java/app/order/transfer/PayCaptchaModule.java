/*
 * Requests a payment verification code for an order and records it locally. The URL is fixed in
 * the static initializer, and each event sends a len value taken from resources plus the holder's
 * reason as orderId. On success the returned string is stored on the holder and written into
 * PreferenceStore under a key derived from holder.remark when it differs from the cached value,
 * and the fetch time is saved through OrderCaptchaTimer. On failure the handler copies the error
 * message or only finishes.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.view.custompopwindow.codeinput.OrderCaptchaTimer;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.order.model.ErrorHolder;
import app.util.AppHelper;
import app.util.PreferenceStore;
import app.order.detail.CaptchaCache;
import app.util.text.StringUtils2;

import java.util.HashMap;

/**
 * Description : 获取支付验证码
 */
public class PayCaptchaModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String captchaUrl;
    static {
        // 触发AppConfig的类初始化
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        captchaUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "getPayCaptcha");
    }

    public void onEventBackgroundThread(ErrorHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 25721, new Class[]{ErrorHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        // 获取requestQueue，优先使用传进来的。
        RequestQueue requestQueue = holder.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // startExecute is called once the queue has been chosen and before the parameters are
        // built; the isFree guard above keeps it from running when isFree is false.
        startExecute(holder);
        // 请求方法的key和value
        final String len = "len";
        HashMap<String, String> map = new HashMap<String, String>(1);
        // The len value is whatever integer the resource R.integer.a9 holds, read on each call and
        // sent as decimal text.
        map.put(len, String.valueOf(AppHelper.appContext.getResources().getInteger(R.integer.a9)));
        final String orderId = "orderId";
        // The server parameter named orderId is filled from holder.reason, and the same reason is
        // later handed to OrderCaptchaTimer.
        map.put(orderId, holder.reason);
        requestQueue.add(ZZStringRequest.getRequest(captchaUrl, map, new ZZStringResponse(String.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25727, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(holder);
            }

            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 25726, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                holder.errMsg = getErrMsg();
                finish(holder);
            }

            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25728, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                String data = (String) response;
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 25725, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The returned string is kept in holder.orderId, which is then read back as the
                // captcha value to cache.
                holder.orderId = data == null ? null : data;
                String captcha = holder.orderId;
                String remark = holder.remark;
                // 验证码与缓存不同时，缓存验证码及获取时间
                if (!PatchProxy.proxy(new Object[]{captcha, remark}, null, CaptchaCache.changeQuickRedirect, true, 29585, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    // Runs only when the CaptchaCache patch check above reports not supported. The
                    // value and time are written when the key is -1, nothing is cached, or the
                    // cached value differs: a cached 1234 and a new 5678 rewrite both, while a
                    // repeated 1234 writes nothing, so the stored time stays that of the first
                    // fetch.
                    String cacheKey = CaptchaCache.normalizeUid(remark);
                    if ("-1".equals(cacheKey) || CaptchaCache.getCaptchaValue(cacheKey) == null || !CaptchaCache.getCaptchaValue(cacheKey).equals(captcha)) {
                        PreferenceStore.instance.setString(CaptchaCache.captchaKey(cacheKey), captcha);
                        PreferenceStore.instance.setLong(CaptchaCache.captchaTimeKey(cacheKey), System.currentTimeMillis());
                    }
                }
                // 保存最近一次获取验证码的时间
                OrderCaptchaTimer.saveGetCaptchTime(holder.remark, holder.reason);
                // The timer save just above runs whether or not the cache was written, and finish
                // only hands the holder back afterwards.
                finish(holder);
            }
        }, requestQueue, null));
    }
}
