/*
 * Exposes a Flutter-callable sendAuthReq that starts WeChat authorization through
 * WechatAuthorizeUtil and reports the outcome back through the caller's result handle. sendAuthReq
 * stores the handle in pendingResult before calling authorize, and the shared authorizeCallback
 * later reads it. On ERR_OK the callback answers with a map holding the response code under
 * "respCode"; for any other code it answers with an error carrying errCode. pendingResult is
 * cleared after every callback, so a handle is answered at most once, and a second request made
 * before the answer replaces the stored handle.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.ralsavex.base.util.WechatAuthorizeUtil;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;

import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;
import app.log.ZLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信扩展
 */
@TypeTag(buz = "wechat")
public class WechatApi implements INativeApiExtension {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String className = this.getClass().getSimpleName();
    /**
     * Result handle of the request in flight. sendAuthReq sets it, and the callback's finally
     * block resets it to null. The callback checks it for null, so a callback that arrives with no
     * pending request answers nothing.
     */
    public MethodWrapper.IResult pendingResult;
    /**
     * The Authorize callback.
     */
    public WechatAuthorizeUtil.AuthorizeCallback authorizeCallback = new WechatAuthorizeUtil.AuthorizeCallback() {
        @Override
        public void onAuthorize(SendAuth.Resp resp) {
            // If PatchProxy reports this call as supported, the redirected implementation has
            // handled it and the body is skipped.
            if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 40223, new Class[]{SendAuth.Resp.class}, Void.TYPE).isSupported) {
                return;
            }
            ZLog.debugFormat("%s -> sendAuth errCode:%s, resp:%s", className, resp.errCode, resp);
            try {
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        Map<String, Object> map = new HashMap<>();
                        map.put("respCode", resp.code);
                        if (pendingResult != null) {
                            pendingResult.success(map);
                        }
                        break;

                    default:
                        if (pendingResult != null) {
                            pendingResult.error(resp.errCode, "wechat auth failed");
                        }
                        break;
                }
            } catch (Exception e) {
                // An exception thrown while answering is only logged, and the finally block still
                // clears pendingResult.
                ZLog.infoFormat("%s -> onAuthorize errCode:%s, resp:%s ,exception:%s", className, resp.errCode, resp, e.getMessage());
            } finally {
                // Clearing here, after success, error or an exception, keeps a later callback from
                // answering the same handle twice.
                pendingResult = null;
            }
        }
    };

    /**
     * Send auth req.
     *
     * @param args   the args
     * @param result the result
     */
    @MethodTag
    public void sendAuthReq(MethodWrapper.Arguments2 args, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{args, result}, this, changeQuickRedirect, false, 40222, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before authorize is called, because the callback reads pendingResult when it
        // fires.
        this.pendingResult = result;
        WechatAuthorizeUtil.getInstance().authorize(authorizeCallback);
    }
}
