/*
 * Chains pay SDK initialisation and payment so that a caller can start both with one call. A
 * Builder fills the redirect URL, extra params, UI config and attach data, and build() copies them
 * into a helper. call() first initialises the SDK through initSdk and reports the outcome to the
 * pay callback. Only on success does it send a PayRequest, and the SDK's reply goes to an
 * FqlPayCallback that holds this helper and the caller's callback. Each method body except the
 * constructor starts with a PatchProxy check: when the proxy reports the call supported, its
 * result is returned and the body is skipped.
 */
package com.dortefen.ralsavex.function.pay;

import androidx.annotation.NonNull;

import com.ixlelor.core.FaceResult;
import com.ixlelor.core.FqlPaySDK;
import com.ixlelor.core.PayRequest;
import com.ixlelor.core.PayResult;
import com.ixlelor.core.UIConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.interf.IResult;

import app.main.base.AppConfig;
import app.main.base.pay.callback.FqlPayCallback;
import app.module.util.core.AppUtil;

import java.util.Map;

import o.f.a.q;
import o.i.c_2;
import o.j.a_2;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 分期乐sdk辅助类,用于将分期乐sdk的接口进行连续调用
 */
public class ZZFqlPayHelper {
    /**
     * Patch hook handed to every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String redirectUrl;
    public Map<String, String> extraParams;
    public UIConfig uiConfig;
    public JSONObject attach;
    public ZZIxlelorPayCallBack payCallback;

    /**
     * Instances come only from Builder.build(). Reassigning a Builder field after build() does not
     * change this helper, but the same Map and JSONObject objects are shared.
     */
    private ZZFqlPayHelper(Builder builder) {
        this.extraParams = builder.extraParams;
        this.redirectUrl = builder.redirectUrl;
        this.uiConfig = builder.uiConfig;
        this.attach = builder.attach;
    }

    /**
     * Callers set the public fields directly and then call build(); any field left unset stays
     * null.
     */
    public static class Builder{
        public static ChangeQuickRedirect changeQuickRedirect;
        public Map<String, String> extraParams;
        public String redirectUrl;
        public UIConfig uiConfig;
        public JSONObject attach;

        public ZZFqlPayHelper build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15661, new Class[0], ZZFqlPayHelper.class);
            if (result.isSupported) {
                return (ZZFqlPayHelper) result.result;
            }
            return new ZZFqlPayHelper(this);
        }
    }

    /**
     * call() passes RESULT_INIT_SUCCESS or RESULT_INIT_FAIL to onInitSdkComplete.
     */
    public interface ZZIxlelorPayCallBack {

        int RESULT_INIT_SUCCESS = 0;
        int RESULT_INIT_FAIL = -1;

        void onInitSdkComplete(int result);

        void onPayResult(PayResult result);
    }

    public interface ZZIxlelorFaceCallBack {
        int RESULT_INIT_SUCCESS = 0;
        int RESULT_INIT_FAIL = -1;

        void onInitSdkComplete(int result);

        int PERMISSION_GRANT_SUCCESS = 0;
        int PERMISSION_GRANT_FAIL = -1;
        void onPermissionResult(int result);

        void onFaceResult(FaceResult faceResult, boolean isInitSuccess);
    }

    /**
     * Initialises the pay SDK with the app context and the client id, which is the single item
     * emitted and reaches the Func1 as s. A null callback is allowed and simply gets no report.
     */
    public static void initSdk(final IResult<Boolean> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, null, changeQuickRedirect, true, 15629, new Class[]{IResult.class}, Void.TYPE).isSupported) {
            return;
        }

        c_2 observableStatic = Observable.a;
        new ScalarSynchronousObservable<>("YOUR_FQL_CLIENT_ID")
                .m(a_2.c())
                .k(new q<>(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        FqlPaySDK.with(AppUtil.getApp().getApplicationContext())
                                //分期乐授权的cilentid
                                .setClientId(s)
                                //是否打印log
                                .setDebug(AppConfig.DEBUG).init(false);
                        return true;
                    }
                }))
                .m(o.d.c.a_2.a())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (callback != null) {
                            callback.onComplete(aBoolean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error delivered to this action becomes a false result, so the caller
                        // sees one Boolean outcome for both paths.
                        if (callback != null) {
                            callback.onComplete(false);
                        }
                    }
                });
    }

    /**
     * 调起支付前的初始化
     * @param callback 初始化后的回调
     */
    public void call(@NonNull final ZZIxlelorPayCallBack callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 15631, new Class[]{ZZIxlelorPayCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        initSdk(new IResult<Boolean>() {
            @Override
            public void onComplete(Boolean aBoolean) {
                // A null Boolean counts as failure, so unboxing cannot throw here. Payment is
                // attempted only after the success report.
                if (aBoolean != null && aBoolean) {
                    callback.onInitSdkComplete(ZZIxlelorPayCallBack.RESULT_INIT_SUCCESS);
                    doFqlPay(ZZFqlPayHelper.this, callback);
                } else {
                    callback.onInitSdkComplete(ZZIxlelorPayCallBack.RESULT_INIT_FAIL);
                }
            }
        });
    }

    /**
     * Static forwarder used from the anonymous IResult in call(); it invokes the instance doFqlPay
     * on the given helper.
     */
    private static void doFqlPay(ZZFqlPayHelper zzFqlPayHelper, ZZIxlelorPayCallBack callback) {
        if (PatchProxy.proxy(new Object[]{zzFqlPayHelper, callback}, null, changeQuickRedirect, true, 15640, new Class[]{ZZFqlPayHelper.class, ZZIxlelorPayCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        zzFqlPayHelper.doFqlPay(callback);
    }

    private void doFqlPay(final ZZIxlelorPayCallBack payCallback) {
        if (PatchProxy.proxy(new Object[]{payCallback}, this, changeQuickRedirect, false, 15632, new Class[]{ZZIxlelorPayCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        // The request carries redirectUrl and attach. FqlPayCallback receives this helper and the
        // caller's callback.
        FqlPaySDK.doFqlPay(new PayRequest()
                .setRedirectUrl(redirectUrl).setAttach(attach)
                , new FqlPayCallback(this, payCallback)
        );
    }

    /**
     * Wraps a status code and message in a new PayResult, passing null as the third setResult
     * argument. For example, buildResult(-1, msg) passes -1 and msg to setResult.
     */
    public final PayResult buildResult(int status, String message) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(status), message}, this, changeQuickRedirect, false, 15633, new Class[]{Integer.TYPE, String.class}, PayResult.class);
        if (proxyResult.isSupported) {
            return (PayResult) proxyResult.result;
        }
        PayResult result = new PayResult();
        result.setResult(status, message, null);
        return result;
    }
}
