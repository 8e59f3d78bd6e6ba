/*
 * Pays through the JD author SDK when the pay data carries a jdApp JSON payload. Otherwise it
 * falls back to the inherited WebPay form flow. pay parses that payload, checks its app id,
 * registers an activity-result listener with ActivityAspect and launches
 * AuthorLauncher.openAuthor. When the SDK returns result code 1024 with data, the listener removes
 * itself and posts a CallbackRequest whose callback is this object. WebPay's CallbackRequest
 * branch then reports the queried order state to the listener stored in pay.
 */
package app.pay2;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.function.pay.IPayResultListener;
import com.dortefen.ralsavex.vo.order.JDPayParamsVo;
import com.dortefen.ralsavex.vo.order.PayDataVo;
import com.ralsavex.base.page.aspect.ActivityAspect;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.apm.log.ApmLog;
import app.aspect.lifecycle.ActivityLifecycleListener;
import app.order.model.CallbackRequest;
import app.event2.EventProxy;
import app.caltania.bridge.PayAction.PayResultCallback;
import jdpay.author.AuthorLauncher;

public class JdPay extends WebPay{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept in a field so the same instance can be added to ActivityAspect in pay and removed again
     * here. It reads payData and resultListener from the enclosing JdPay, so pay must have set
     * them first.
     */
    public ActivityLifecycleListener activityResultListener = new ActivityLifecycleListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
            // When a Robust patch supports this method, the patched body runs instead and nothing
            // below executes.
            if (PatchProxy.proxy(new Object[]{activity, requestCode, resultCode, data}, this, changeQuickRedirect, false, 22373, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onActivityResult(activity, requestCode, resultCode, data);
            // Only result code 1024 with a non-null Intent triggers the status query; any other
            // result leaves the listener registered and reports nothing.
            if (1024 == resultCode && data != null) {
                try {
                    //主动向后端验证订单状态
                    if (!PatchProxy.proxy(new Object[]{this}, null, ActivityAspect.changeQuickRedirect, true, 37221,
                            new Class[]{ActivityLifecycleListener.class}, Void.TYPE).isSupported) {
                        synchronized (ActivityAspect.listeners) {
                            ActivityAspect.listeners.remove(this);
                        }
                    }
                    // The order is identified by the payId and mchId of the pay data stored in
                    // pay.
                    CallbackRequest callbackRequest = new CallbackRequest();
                    callbackRequest.orderId = payData.getPayId();
                    callbackRequest.reason = payData.getMchId();
                    callbackRequest.setCallBack(JdPay.this);
                    EventProxy.postModuleEvent(callbackRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                    resultListener.onPayFailed();
                }

            }
        }
    };

    public final boolean isValidAppId(JDPayParamsVo jdPayParamsVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jdPayParamsVo}, this, changeQuickRedirect, false, 22372, new Class[]{JDPayParamsVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True only when app_id equals the single accepted constant; a null app_id gives false
        // because equals is called on the literal.
        return "YOUR_JDPAY_APP_ID".equals(jdPayParamsVo.getApp_id());
    }

    @Override
    public void pay(Activity activity, PayDataVo payDataVo, String source, IPayResultListener payResultListener) {
        if (PatchProxy.proxy(new Object[]{activity, payDataVo, source, payResultListener}, this, changeQuickRedirect, false, 22371, new Class[]{Activity.class, PayDataVo.class, String.class, IPayResultListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the null checks, so even a rejected call replaces the data and listener of
        // an earlier payment on this instance.
        payData = payDataVo;
        resultListener = payResultListener;

        // The failure is reported to the listener when one is given.
        if (activity == null || payDataVo == null) {
            if (resultListener != null) {
                resultListener.onPayFailed("payData不能为null");
            }
            return;
        }

        String jdApp = payDataVo.getJdApp();
        // When jdApp counts as empty, the whole payment goes through WebPay.pay instead.
        if (UtilExport.STRING.isNullOrEmpty(jdApp, false)) {
            super.pay(activity, payDataVo, source, payResultListener);
            return;
        }

        try {
            // Malformed JSON throws and lands in the catch below, giving the same "参数异常" failure
            // as a bad app id.
            JDPayParamsVo jdPayParamsVo = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(jdApp, JDPayParamsVo.class);
            // 参数校验不通过时直接回调失败
            if (jdPayParamsVo == null || !isValidAppId(jdPayParamsVo)) {
                ApmLog.logInfoArgs("JDPay", "invalid_appId", "payInfo", jdApp);
                resultListener.onPayFailed("参数异常");
                return;
            }
            AuthorLauncher authorHelper = new AuthorLauncher();
            String jdOrderId = jdPayParamsVo.getOrderId();
            String merchantId = jdPayParamsVo.getMerchantId();
            String appId = jdPayParamsVo.getApp_id();
            String token = jdPayParamsVo.getSignData();

            // Registered before openAuthor so the result of the SDK activity reaches
            // activityResultListener.
            ActivityAspect.addListener(activityResultListener);

            authorHelper.openAuthor(activity, jdOrderId, merchantId, appId, token, "");
        } catch (Exception e) {
            e.printStackTrace();
            resultListener.onPayFailed("参数异常");
        }
    }
}
