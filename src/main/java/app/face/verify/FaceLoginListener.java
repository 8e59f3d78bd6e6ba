/*
 * Connects the face-verification SDK's login callbacks to the app's user-auth backend. On login
 * success it starts the SDK face scan on the manager's activity. When the scan finishes, it builds
 * a UserAuthCallbackRequest from the scan result, the manager's strategy, auth type and token
 * fields, and the agreement number from signVo, then sends it with a FaceVerifyResultCaller. On
 * login failure it sends a UserAuthErrorToastRequest with the error fields and a
 * FaceLoginFailedCaller. The manager's busy flag is cleared when the SDK reports back and set
 * again while a request is in flight, and each path sends a trace event.
 */
package app.face.verify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.dortefen.ralsavex.fragment.person.FaceVerifySdkManager;
import com.dortefen.ralsavex.vo.account.UserAuthSignVo;

import app.account.request2.UserAuthCallbackRequest;
import app.account.request2.UserAuthErrorToastRequest;
import app.http.HttpRequestBuilder;
import app.log.ZLog;
import app.util.LegoUtils2;

/**
 * The manager supplies the activity, identifiers, busy flag, cancellable and result listener.
 * signVo supplies the agreement number for every report and the openApiSign used on the failure
 * path.
 */
public class FaceLoginListener implements WbCloudFaceVerifyLoginListener {
    /**
     * PatchProxy reads this hook in every guard below; while no patch is installed for this class,
     * each guard reports unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FaceVerifySdkManager manager;
    public final UserAuthSignVo signVo;

    public FaceLoginListener(FaceVerifySdkManager manager, UserAuthSignVo signVo) {
        this.manager = manager;
        this.signVo = signVo;
    }

    /**
     * 登录成功，开始刷脸服务
     */
    @Override
    public void onLoginSuccess() {
        // Every method starts with this guard: if a patch handles the call, isSupported is true
        // and the rest of the body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21426, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 开始刷脸服务
        if (manager.activity != null) {
            // The scan result arrives in onFinish of this anonymous listener, which reaches
            // manager and signVo through the outer instance.
            WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(manager.activity, new WbCloudFaceVerifyResultListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                /**
                 * 刷脸结果返回
                 */
                @Override
                public void onFinish(WbFaceVerifyResult result) {
                    // This guard is for the listener's own onFinish, separate from the outer
                    // class's guards.
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 21428, new Class[]{WbFaceVerifyResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Cleared first so the flag is released even when result is null; it is set
                    // again below only if a callback request is actually built.
                    manager.setBusy(false);
                    if (result != null) {
                        ZLog.traceMessage("刷脸结果:" + result.isSuccess() + "! Sign=" + result.getSign() + "; liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity() + "userImageString=" + result.getUserImageString());
                        // Turns the result into strings for the request: success becomes "1" or
                        // "0", and a missing error gives empty domain, desc and reason with code
                        // "0". For example, a successful scan with no error reports isSuccess "1",
                        // code "0", domain "".
                        String isSuccess = result.isSuccess() ? "1" : "0";
                        String liveRate = result.getLiveRate();
                        String similarity = result.getSimilarity();
                        String domain = result.getError() == null ? "" : result.getError().getDomain();
                        String code = result.getError() == null ? "0" : result.getError().getCode();
                        // The agreement number is sent as agreementNo, used as orderNo in the
                        // trace, and passed to FaceVerifyResultCaller as its token.
                        String orderNo = signVo.getAgreementNo();
                        String sourcecode = manager.sourceCode;
                        String desc = result.getError() == null ? "" : result.getError().getDesc();
                        String reason = result.getError() == null ? "" : result.getError().getReason();
                        String sign = result.getSign();
                        // 上报刷脸结果
                        if (!PatchProxy.proxy(new Object[]{manager, result, isSuccess, liveRate, similarity, domain, code, orderNo, sourcecode, desc, reason, sign}, null, FaceVerifySdkManager.changeQuickRedirect, true, 21418,
                                new Class[]{FaceVerifySdkManager.class, WbFaceVerifyResult.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
                            // Two nested guards: the outer one lets a patch replace the static
                            // report entry on FaceVerifySdkManager, the inner one the manager's
                            // instance report method. The request is built here only when neither
                            // is patched.
                            if (!PatchProxy.proxy(new Object[]{result, isSuccess, liveRate, similarity, domain, code, orderNo, sourcecode, desc, reason, sign}, manager, FaceVerifySdkManager.changeQuickRedirect, false, 21411,
                                    new Class[]{WbFaceVerifyResult.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
                                // Busy stays set while the callback request is in flight;
                                // FaceVerifyResultCaller clears it on success, failure and error.
                                manager.setBusy(true);
                                // Every parameter below follows the same pattern. A patch may
                                // return a replacement request that later steps then use;
                                // otherwise the value goes into the request's entity builder. A
                                // null entity quietly drops the parameter.
                                UserAuthCallbackRequest request = HttpRequestBuilder.create().createEntity(UserAuthCallbackRequest.class);
                                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{isSuccess}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27389, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        entity.addParam("isSuccess", isSuccess);
                                    }
                                }
                                // strategyId is read from the manager at send time, not from the
                                // scan result.
                                String strategyId = manager.strategyId;
                                proxyResult = PatchProxy.proxy(new Object[]{strategyId}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27388, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        // The server key is the lowercase strategyid, not the
                                        // field's spelling.
                                        entity.addParam("strategyid", strategyId);
                                    }
                                }
                                proxyResult = PatchProxy.proxy(new Object[]{liveRate}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27390, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        entity.addParam("liveRate", liveRate);
                                    }
                                }
                                proxyResult = PatchProxy.proxy(new Object[]{similarity}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27391, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        entity.addParam("similarity", similarity);
                                    }
                                }
                                proxyResult = PatchProxy.proxy(new Object[]{domain}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27392, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        entity.addParam("domain", domain);
                                    }
                                }
                                proxyResult = PatchProxy.proxy(new Object[]{code}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27393, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        entity.addParam("code", code);
                                    }
                                }
                                proxyResult = PatchProxy.proxy(new Object[]{orderNo}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27394, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        // orderNo goes out under the key agreementNo, the same key
                                        // the login-failure report uses.
                                        entity.addParam("agreementNo", orderNo);
                                    }
                                }
                                proxyResult = PatchProxy.proxy(new Object[]{sourcecode}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27395, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        entity.addParam("sourcecode", sourcecode);
                                    }
                                }
                                proxyResult = PatchProxy.proxy(new Object[]{desc}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27396, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        entity.addParam("desc", desc);
                                    }
                                }
                                proxyResult = PatchProxy.proxy(new Object[]{reason}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27397, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        entity.addParam("reason", reason);
                                    }
                                }
                                proxyResult = PatchProxy.proxy(new Object[]{sign}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27398, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        // This is the sign returned by the SDK for this scan; the
                                        // failure path instead sends signVo's openApiSign under
                                        // the same key.
                                        entity.addParam("sign", sign);
                                    }
                                }
                                String authType = manager.authType;
                                proxyResult = PatchProxy.proxy(new Object[]{authType}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27399, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        // Lowercase key authtype, matching the failure report.
                                        entity.addParam("authtype", authType);
                                    }
                                }
                                String zljToken = manager.zljToken;
                                proxyResult = PatchProxy.proxy(new Object[]{zljToken}, request, UserAuthCallbackRequest.changeQuickRedirect, false, 27400, new Class[]{String.class}, UserAuthCallbackRequest.class);
                                if (proxyResult.isSupported) {
                                    request = (UserAuthCallbackRequest) proxyResult.result;
                                } else {
                                    HttpRequestBuilder entity = request.entity;
                                    if (entity != null) {
                                        entity.addParam("zljToken", zljToken);
                                    }
                                }
                                // The manager's cancellable is passed with the request. The caller
                                // gets the raw SDK result and orderNo so it can hand both to the
                                // manager's result listener.
                                request.send(manager.getCancellable(), new FaceVerifyResultCaller(manager, result, orderNo));
                            }
                        }
                    } else {
                        // A null result sends no request and leaves busy cleared, but it still
                        // reaches the trace below, reported as isSuccess "NO", code "0" and empty
                        // domain and reason.
                        ZLog.info("sdk返回结果为空！");
                    }
                    // The trace runs for every onFinish, whether or not a request went out. It
                    // repeats the null checks because result may be null here.
                    LegoUtils2.sendTraceWithPairs("USERAUTHVERIFY", "faceVerifyResult", "from", FaceLoginListener.this.manager.sourceCode, "isSuccess", result != null && result.isSuccess() ? "YES" : "NO", "domain", result == null || result.getError() == null ? "" : result.getError().getDomain(), "code",
                            result == null || result.getError() == null ? "0" : result.getError().getCode(), "reason", result == null || result.getError() == null ? "" : result.getError().getReason(), "orderNo", signVo.getAgreementNo());
                }
            });
        } else {
            // Releases the flag because no scan will follow, so no later callback will clear it.
            manager.setBusy(false);
            return;
        }
        // Reached only after the scan has been started; it records the strategy and auth type used
        // for the login.
        LegoUtils2.sendTraceWithPairs("USERAUTHVERIFY", "loginServiceSuccess", "from", manager.sourceCode, "strategyid", manager.strategyId, "authtype", manager.authType, "orderNo", signVo.getAgreementNo());
    }

    /**
     * Login-failure path: releases busy, logs the error, reports it to the server, then traces.
     * error must be non-null, because its getters are called without a check.
     */
    @Override
    public void onLoginFailed(WbFaceError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 21427, new Class[]{WbFaceError.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared before the report so the flag is released even when a patch takes over the
        // report; it is set again only if the request is built here.
        manager.setBusy(false);
        ZLog.info("登录失败！" + "domain=" + error.getDomain() + " ;code= "
                + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
        String code = error.getCode();
        String agreementNo = signVo.getAgreementNo();
        String sourcecode = manager.sourceCode;
        String desc = error.getDesc();
        String reason = error.getReason();
        // No scan ran, so there is no SDK sign; the request carries signVo's openApiSign instead.
        String openApiSign = signVo.getOpenApiSign();
        // 上报登录失败
        if (!PatchProxy.proxy(new Object[]{manager, error, code, agreementNo, sourcecode, desc, reason, openApiSign}, null, FaceVerifySdkManager.changeQuickRedirect, true, 21419,
                new Class[]{FaceVerifySdkManager.class, WbFaceError.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            // Same two-level guard as the result report: first the static report entry, then the
            // manager's instance method.
            if (!PatchProxy.proxy(new Object[]{error, code, agreementNo, sourcecode, desc, reason, openApiSign}, manager, FaceVerifySdkManager.changeQuickRedirect, false, 21413,
                    new Class[]{WbFaceError.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
                // Busy is set for the lifetime of the failure report.
                manager.setBusy(true);
                // Same parameter pattern as the result report but with fewer fields: there is no
                // isSuccess, liveRate, similarity, domain or strategyid here.
                UserAuthErrorToastRequest request = HttpRequestBuilder.create().createEntity(UserAuthErrorToastRequest.class);
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{code}, request, UserAuthErrorToastRequest.changeQuickRedirect, false, 27405, new Class[]{String.class}, UserAuthErrorToastRequest.class);
                if (proxyResult.isSupported) {
                    request = (UserAuthErrorToastRequest) proxyResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("code", code);
                    }
                }
                proxyResult = PatchProxy.proxy(new Object[]{agreementNo}, request, UserAuthErrorToastRequest.changeQuickRedirect, false, 27406, new Class[]{String.class}, UserAuthErrorToastRequest.class);
                if (proxyResult.isSupported) {
                    request = (UserAuthErrorToastRequest) proxyResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("agreementNo", agreementNo);
                    }
                }
                proxyResult = PatchProxy.proxy(new Object[]{sourcecode}, request, UserAuthErrorToastRequest.changeQuickRedirect, false, 27407, new Class[]{String.class}, UserAuthErrorToastRequest.class);
                if (proxyResult.isSupported) {
                    request = (UserAuthErrorToastRequest) proxyResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("sourcecode", sourcecode);
                    }
                }
                proxyResult = PatchProxy.proxy(new Object[]{desc}, request, UserAuthErrorToastRequest.changeQuickRedirect, false, 27408, new Class[]{String.class}, UserAuthErrorToastRequest.class);
                if (proxyResult.isSupported) {
                    request = (UserAuthErrorToastRequest) proxyResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("desc", desc);
                    }
                }
                proxyResult = PatchProxy.proxy(new Object[]{reason}, request, UserAuthErrorToastRequest.changeQuickRedirect, false, 27409, new Class[]{String.class}, UserAuthErrorToastRequest.class);
                if (proxyResult.isSupported) {
                    request = (UserAuthErrorToastRequest) proxyResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("reason", reason);
                    }
                }
                proxyResult = PatchProxy.proxy(new Object[]{openApiSign}, request, UserAuthErrorToastRequest.changeQuickRedirect, false, 27410, new Class[]{String.class}, UserAuthErrorToastRequest.class);
                if (proxyResult.isSupported) {
                    request = (UserAuthErrorToastRequest) proxyResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        // openApiSign is sent under the key sign, the key the result report uses
                        // for the SDK sign.
                        entity.addParam("sign", openApiSign);
                    }
                }
                String authType = manager.authType;
                proxyResult = PatchProxy.proxy(new Object[]{authType}, request, UserAuthErrorToastRequest.changeQuickRedirect, false, 27411, new Class[]{String.class}, UserAuthErrorToastRequest.class);
                if (proxyResult.isSupported) {
                    request = (UserAuthErrorToastRequest) proxyResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("authtype", authType);
                    }
                }
                String zljToken = manager.zljToken;
                proxyResult = PatchProxy.proxy(new Object[]{zljToken}, request, UserAuthErrorToastRequest.changeQuickRedirect, false, 27412, new Class[]{String.class}, UserAuthErrorToastRequest.class);
                if (proxyResult.isSupported) {
                    request = (UserAuthErrorToastRequest) proxyResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        // As on the result path, the manager's token at send time is the one
                        // reported.
                        entity.addParam("zljToken", zljToken);
                    }
                }
                // FaceLoginFailedCaller receives the error and agreement number to act on the
                // server's reply.
                request.send(manager.getCancellable(), new FaceLoginFailedCaller(manager, error, agreementNo));
            }
        }
        // The failure trace runs whether the report was sent here or taken over by a patch, but
        // not when the whole method was patched.
        LegoUtils2.sendTraceWithPairs("USERAUTHVERIFY", "loginServiceFailure", "from", manager.sourceCode, "reason", error.getReason(), "code", error.getCode(), "orderNo", signVo.getAgreementNo());

    }


}
