/*
 * Runs the steps before face verification. start stores the caller's identity and routing values
 * in fields, optionally opens the privacy-agreement page, and then requests an auth signature from
 * the server. On success it asks for camera permission and hands control to FaceVerifyCallback.
 * The fields are the state shared between these steps, so start must run before the others, and
 * onPrivacyResult continues the flow only when the host passes back the privacy page's result.
 * Failures at each step reach IFaceVerifyResultListener.startVerifySdkFailCallback with a
 * WbFaceError whose code tells the step apart, and the activity is marked busy while the sign
 * request is pending.
 */
package com.dortefen.ralsavex.fragment.person;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.dortefen.ralsavex.vo.account.UserAuthCallbackVo;
import com.dortefen.ralsavex.vo.account.UserAuthErrorToastVo;
import com.dortefen.ralsavex.vo.account.UserAuthSignVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.account.request2.UserAuthSignRequest;
import app.face.verify.FaceVerifyCallback;
import app.util.LegoUtils2;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.privacy.collect.PrivacyReporter;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;

public class FaceVerifySdkManager {

    /**
     * Robust patch hook checked by PatchProxy.proxy at the top of each method; when a patch
     * answers with isSupported, the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Needed for the busy state, the request node and the permission request; when it is null,
     * showPrivacy and requestAuthSign return without doing anything or calling the listener.
     */
    public BaseActivity activity;

    /**
     * Starting point of the privacy page jump in showPrivacy.
     */
    public Fragment fragment;

    /**
     * sourceCode, strategyId, name, cardId, authType and zljToken are sent as sign-request
     * parameters; sourceCode, strategyId and authType also tag every trace event this class sends.
     */
    public String sourceCode;

    public String strategyId;

    /**
     * Request code of the privacy page jump; onPrivacyResult ignores results carrying a different
     * code.
     */
    public int requestCode;

    public String name;

    public String cardId;

    public String authType;

    public String zljToken;

    public String extraInfo;

    /**
     * Receives the outcome; every failure path checks it for null first, so without a listener a
     * failure shows at most as a toast.
     */
    public IFaceVerifyResultListener resultListener;
    /** Tip text the face SDK shows during verification; null leaves the SDK's own. */
    public String customerLongTip;

    /**
     * Callbacks for the two ends of the flow: a finished verification, or a failure before the SDK
     * could verify. Failures raised in this class pass null for the toast object and for the extra
     * info.
     */
    public interface IFaceVerifyResultListener {

        /**
         * 人脸验证完成的回调
         *
         * @param wbFaceVerifyResult 人脸验证结果
         */
        void verifyResultCallback(WbFaceVerifyResult wbFaceVerifyResult, UserAuthCallbackVo userAuthCallbackVo, String extraInfo);

        /**
         * 启动刷脸验证的失败回调
         *
         * @param wbFaceError 错误信息
         */
        void startVerifySdkFailCallback(WbFaceError wbFaceError, UserAuthErrorToastVo callbackVo, String callbackExtinfo);
    }

    /**
     * Entry point that copies every argument into a field before branching, because the later
     * steps read only the fields. Only isNeedPrivacy equal to "0" goes straight to the sign
     * request; any other value, null included, shows the privacy page first. The zLjToken argument
     * is stored as zljToken.
     */
    public void start(String sourceCode, String strategyId, String name, String cardId, String authType, String zLjToken, String isNeedPrivacy,
                      int requestCode, String extraInfo,
                      BaseActivity activity, Fragment fragment,
                      IFaceVerifyResultListener resultListener) {
        if (PatchProxy.proxy(new Object[]{sourceCode, strategyId, name, cardId, authType, zLjToken, isNeedPrivacy, new Integer(requestCode), extraInfo, activity, fragment, resultListener
        }, this, changeQuickRedirect, false, 21405, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, String.class, BaseActivity.class, Fragment.class, IFaceVerifyResultListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.sourceCode = sourceCode;
        this.strategyId = strategyId;
        this.name = name;
        this.cardId = cardId;
        this.authType = authType;
        this.activity = activity;
        this.fragment = fragment;
        this.resultListener = resultListener;
        this.extraInfo = extraInfo;
        this.zljToken = zLjToken;
        this.requestCode = requestCode;

        if ("0".equals(isNeedPrivacy)) {
            requestAuthSign();
        } else {
            showPrivacy();
        }
    }

    /**
     * Opens the page routed as core, realPersonAuthPrivacy, jump, which is
     * PersonVerifyPrivacyActivity, with the stored request code. The method checks activity for
     * null, although the jump itself starts from fragment; with no activity it returns without a
     * callback.
     */
    private void showPrivacy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21407, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }

        RouteBus action = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("realPersonAuthPrivacy")
                .setAction("jump");
        action.requestCode = requestCode;
        action.jump2(fragment);
    }

    /**
     * Continues after the privacy page. RESULT_OK leads to the sign request. RESULT_CANCELED,
     * which that page returns when closed without agreeing, becomes code 41000. Any other result
     * code does nothing. Example: with 7 stored, a result for request code 8 is ignored.
     */
    public void onPrivacyResult(int requestCode, int resultCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode)}, this, changeQuickRedirect, false, 21406, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.requestCode != requestCode) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            requestAuthSign();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (resultListener != null) {
                WbFaceError wbFaceError = new WbFaceError();
                wbFaceError.setCode("41000");
                wbFaceError.setReason("用户拒绝个人信息协议。");
                resultListener.startVerifySdkFailCallback(wbFaceError, null, null);
            }
        }
    }


    /**
     * 开启人脸验证sdk之前签名
     */
    public final void requestAuthSign() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21408, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without an activity there is no request node or busy indicator, so nothing is sent and
        // no failure callback fires.
        if (activity == null) {
            return;
        }
        // Busy is cleared in each of the three response callbacks below.
        setBusy(true);

        // Each parameter goes through the same two-way step. PatchProxy may run a patched setter,
        // whose returned request then replaces authSignRequest; otherwise the value is added to
        // entity under its key. If entity is null the value is dropped without error. Keys in
        // order: sourcecode, strategyid, name, cardid, authtype, zljToken.
        UserAuthSignRequest authSignRequest = HttpRequestBuilder.create().createEntity(UserAuthSignRequest.class);
        PatchProxyResult sourceCodeResult = PatchProxy.proxy(new Object[]{sourceCode}, authSignRequest, UserAuthSignRequest.changeQuickRedirect, false, 27415, new Class[]{String.class}, UserAuthSignRequest.class);
        if (sourceCodeResult.isSupported) {
            authSignRequest = (UserAuthSignRequest) sourceCodeResult.result;
        } else if (authSignRequest.entity != null) {
            authSignRequest.entity.addParam("sourcecode", sourceCode);
        }
        PatchProxyResult strategyIdResult = PatchProxy.proxy(new Object[]{strategyId}, authSignRequest, UserAuthSignRequest.changeQuickRedirect, false, 27414, new Class[]{String.class}, UserAuthSignRequest.class);
        if (strategyIdResult.isSupported) {
            authSignRequest = (UserAuthSignRequest) strategyIdResult.result;
        } else if (authSignRequest.entity != null) {
            authSignRequest.entity.addParam("strategyid", strategyId);
        }
        PatchProxyResult nameResult = PatchProxy.proxy(new Object[]{name}, authSignRequest, UserAuthSignRequest.changeQuickRedirect, false, 27416, new Class[]{String.class}, UserAuthSignRequest.class);
        if (nameResult.isSupported) {
            authSignRequest = (UserAuthSignRequest) nameResult.result;
        } else if (authSignRequest.entity != null) {
            authSignRequest.entity.addParam("name", name);
        }
        PatchProxyResult cardIdResult = PatchProxy.proxy(new Object[]{cardId}, authSignRequest, UserAuthSignRequest.changeQuickRedirect, false, 27417, new Class[]{String.class}, UserAuthSignRequest.class);
        if (cardIdResult.isSupported) {
            authSignRequest = (UserAuthSignRequest) cardIdResult.result;
        } else if (authSignRequest.entity != null) {
            authSignRequest.entity.addParam("cardid", cardId);
        }
        PatchProxyResult authTypeResult = PatchProxy.proxy(new Object[]{authType}, authSignRequest, UserAuthSignRequest.changeQuickRedirect, false, 27418, new Class[]{String.class}, UserAuthSignRequest.class);
        if (authTypeResult.isSupported) {
            authSignRequest = (UserAuthSignRequest) authTypeResult.result;
        } else if (authSignRequest.entity != null) {
            authSignRequest.entity.addParam("authtype", authType);
        }
        PatchProxyResult zljTokenResult = PatchProxy.proxy(new Object[]{zljToken}, authSignRequest, UserAuthSignRequest.changeQuickRedirect, false, 27419, new Class[]{String.class}, UserAuthSignRequest.class);
        if (zljTokenResult.isSupported) {
            authSignRequest = (UserAuthSignRequest) zljTokenResult.result;
        } else if (authSignRequest.entity != null) {
            authSignRequest.entity.addParam("zljToken", zljToken);
        }

        // The request is sent under the activity's RequestNode; each callback clears busy, traces,
        // and for failures toasts and notifies the listener.
        authSignRequest.send(activity.getCancellable(), new IReqWithEntityCaller<UserAuthSignVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(UserAuthSignVo responseVo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{responseVo, task}, this, changeQuickRedirect, false, 21420, new Class[]{UserAuthSignVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setBusy(false);
                // Busy is cleared before the signature response drives the permission step, which
                // returns silently if the response is null.
                requestFaceVerifySdk(responseVo);

                LegoUtils2.sendTraceWith3Params("USERAUTHVERIFY", "getAuthSignSuccess", "from", sourceCode, "strategyid", strategyId, "authtype", authType);
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 21422, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setBusy(false);
                // Transport-level failure: a fixed network-error toast, a failure trace, then code
                // 21100 to the listener.
                Toaster.makeWithStyle("网络错误", ToastStyle.NETWORK_ERROR).show();

                LegoUtils2.sendTraceWithPairs("USERAUTHVERIFY", "getAuthSignFailure",
                        "from", sourceCode, "strategyid", strategyId, "authtype", authType, "errorMsg", "网络错误");
                if (resultListener != null) {
                    WbFaceError wbFaceError = new WbFaceError();
                    wbFaceError.setCode("21100");
                    wbFaceError.setReason("网络错误");
                    resultListener.startVerifySdkFailCallback(wbFaceError, null, null);
                }

            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 21421, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setBusy(false);
                // Server-side failure. The fallback text is used only when response is null;
                // otherwise respMsg is shown as it is. The trace records an empty string for a
                // null response, and the listener gets code 21200 with the same text as the toast.
                String errMsg = "服务端错误，请稍后重试";
                if (null != response) {
                    errMsg = response.respMsg;
                }
                Toaster.makeWithStyle(errMsg, ToastStyle.WARNING).show();

                LegoUtils2.sendTraceWithPairs("USERAUTHVERIFY", "getAuthSignFailure",
                        "from", sourceCode, "strategyid", strategyId, "authtype", authType, "errorMsg", null == response ? "" : response.respMsg);
                if (resultListener != null) {
                    WbFaceError wbFaceError = new WbFaceError();
                    wbFaceError.setCode("21200");
                    wbFaceError.setReason(errMsg);
                    resultListener.startVerifySdkFailCallback(wbFaceError, null, null);
                }

            }
        });

        // These report and trace calls run as soon as send returns, not in a callback, so they
        // record the attempt whatever its outcome.
        PrivacyReporter.INSTANCE.report("C03_03", "");
        LegoUtils2.sendTraceWith3Params("USERAUTHVERIFY", "SUBMIT_CLICK", "from", sourceCode, "strategyid", strategyId, "authtype", authType);
    }

    private void requestFaceVerifySdk(final UserAuthSignVo userAuthSignVo) {
        if (PatchProxy.proxy(new Object[]{userAuthSignVo}, this, changeQuickRedirect, false, 21409, new Class[]{UserAuthSignVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null signature response ends the flow with no toast and no listener callback.
        if (userAuthSignVo == null) {
            return;
        }
        // Requests camera permission for the real-person-auth scene with a usage text for that
        // scene; FaceVerifyCallback receives this manager and the signature response. activity is
        // not checked here because the only caller, onSuccess, is reached after requestAuthSign's
        // check.
        SystemPermissionChecker.INSTANCE.requestPermissions(activity, RequestParams.obtain()
                .setUsageScene(ZZPermissions.Scenes.realPersonAuth)
                .addPermission(new PermissionInfo2(Manifest.permission.CAMERA,
                        PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.CAMERA.label, "实人认证"))), new FaceVerifyCallback(this, userAuthSignVo));
    }

    public final void setBusy(boolean isBusy) {
        // The boolean is boxed as a Byte of 1 or 0 only for the patch check.
        if (PatchProxy.proxy(new Object[]{new Byte(isBusy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21414, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards the busy flag to the activity; with no activity it does nothing.
        if (activity != null) {
            activity.setOnBusy(isBusy);
        }
    }

    public final RequestNode getCancellable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21412, new Class[0], RequestNode.class);
        if (result.isSupported) {
            return (RequestNode) result.result;
        }
        // Returns the activity's request node, or null when there is no activity.
        if (activity != null) {
            return activity.getCancellable();
        }
        return null;
    }
}
