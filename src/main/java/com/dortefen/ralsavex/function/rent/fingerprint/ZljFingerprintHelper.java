/*
 * Fetches a device request token from the server, then sets up the risk probe SDK with the
 * returned url and token and records that in a static flag. init sends the request. Its success
 * branch starts the SDK and sets sdkInit, and its failure paths pass a message to the callback.
 * isSdkInit reads that flag. getTYID reads the SDK's identifier into a ZljTicket without checking
 * the flag, so callers can use isSdkInit to confirm setup first.
 */
package com.dortefen.ralsavex.function.rent.fingerprint;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.riskprobe.sdk.RiskProbeService;
import com.dortefen.ralsavex.function.rent.fingerprint.network.GetZljDevRequestTokenRequest;
import com.dortefen.ralsavex.function.rent.fingerprint.vo.ZljDevRequestTokenVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import shared.base.net.request.ApiClient;
import shared.base.util.facade.UtilFacade;

import java.util.concurrent.atomic.AtomicBoolean;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 指纹 SDK 初始化及 TYID 获取
 */
@Keep
public class ZljFingerprintHelper {
    /**
     * Checked at the start of each outer-class method. When the proxy reports isSupported, the
     * method returns the proxy's result, or just returns, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //用于区别getzljdevrequesttoken逻辑，获取数据失败后主动回调获取获取fail
    private static final String strFailInfo = "getzljdevrequesttoken获取数据失败";
    /**
     * Atomic so that any thread sees the value set inside the network success callback. The shown
     * code only ever sets it to true, so a later failed init leaves it true.
     */
    private final static AtomicBoolean sdkInit = new AtomicBoolean(false);

    /**
     * Carries the result of init. The fail message is the server's message, or strFailInfo when
     * that message is empty.
     */
    public interface ZljFingerprintInitCallBack {
        void onInitSdkSuccess();

        void onInitSdkFail(String msg);
    }

    public static boolean isSdkInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15715, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return sdkInit.get();
    }

    /**
     * 获取getzljdevrequesttoken参数，初始化sdk
     */
    public static void init(ZljFingerprintInitCallBack callback) {
        if (PatchProxy.proxy(new Object[]{callback}, null, changeQuickRedirect, true, 15716, new Class[]{ZljFingerprintInitCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        // init returns nothing itself, so the outcome reaches the caller only through callback.
        ApiClient.get().create(GetZljDevRequestTokenRequest.class).appSource().send(null, new IReqWithEntityCaller<ZljDevRequestTokenVo>() {
            @Override
            public void onSuccess(@Nullable ZljDevRequestTokenVo data, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{data, reqInfo}, this, changeQuickRedirect, false, 15721, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Two proxy checks run in turn, one keyed on Object and one on
                // ZljDevRequestTokenVo, so the cast lets the second receive the typed value.
                ZljDevRequestTokenVo vo = (ZljDevRequestTokenVo) data;
                if (PatchProxy.proxy(new Object[]{vo, reqInfo}, this, changeQuickRedirect, false, 15718, new Class[]{ZljDevRequestTokenVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }

                // A null body or an empty devtoken counts as failure, so the SDK is never set up
                // without a token.
                if (vo == null || TextUtils.isEmpty(vo.getDevtoken())) {
                    callback.onInitSdkFail(strFailInfo);
                } else {
                    // The SDK gets the application context and server url, then the token. Only
                    // after both is the flag set and success reported.
                    RiskProbeService instance = RiskProbeService.getInstance();
                    instance.init(UtilFacade.app().getApplicationContext(), vo.getUrl());
                    instance.setToken(vo.getDevtoken());
                    sdkInit.set(true);
                    callback.onInitSdkSuccess();
                }
            }

            @Override
            public void onError(ReqError reqError, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{reqError, reqInfo}, this, changeQuickRedirect, false, 15720, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // If the error message is empty, strFailInfo is sent in its place.
                callback.onInitSdkFail(UtilFacade.strings().isEmpty(reqError.getMessage()) ? strFailInfo : reqError.getMessage());
            }

            @Override
            public void onFail(HttpResponse2 reqFailure, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{reqFailure, reqInfo}, this, changeQuickRedirect, false, 15719, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same fallback as onError, using the response's respMsg.
                callback.onInitSdkFail(UtilFacade.strings().isEmpty(reqFailure.respMsg) ? strFailInfo : reqFailure.respMsg);
            }
        });
    }

    /**
     * 获取tyid
     */
    public static ZljTicket getTYID() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15717, new Class[0], ZljTicket.class);
        if (result.isSupported) {
            return (ZljTicket) result.result;
        }

        // A ticket is always returned. If the SDK gives no identifier, its code and ticket stay
        // null.
        ZljTicket ticket = new ZljTicket();
        RiskProbeService.ITianyuID tyid = RiskProbeService.getInstance().getTYID();
        if (tyid != null) {
            // The numeric error code is stored as text, for example 0 becomes "0".
            ticket.setCode(String.valueOf(tyid.getErrorCode()));
            ticket.setTicket(tyid.getDevToken());
        }
        return ticket;
    }

    /**
     * Holds the identifier's error code and device token. Only getTYID fills it, through these
     * setters.
     */
    @Keep
    public static class ZljTicket {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String code;
        private String ticket;

        public void setCode(String code) {
            this.code = code;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }
}
