/*
 * Starts WeChat login authorization through a lazily created shared instance. authorize stores the
 * caller's callback, and when the WeChat API reports the app as installed it sends a SendAuth
 * request, logs the start and calls the jump-out hook. Otherwise it reads the signatures of the
 * installed com.tencent.mm package and passes them to verifySignature, which tells a non-official
 * client apart from a missing one; each case gets its own log event and toast. Every public method
 * first offers its call to PatchProxy and returns the patched result when the call is supported.
 */
package com.ralsavex.base.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.utils.Log;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.dortefen.ralsavex.modulebasepageapi.IJumpOutAppWithinWhiteList;

import app.log.ZLog;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.share.manager.WxApiProvider;
import alrator.AlraTor;

public class WechatAuthorizeUtil {
    /**
     * The field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully constructed instance.
     */
    public static volatile WechatAuthorizeUtil instance;

    public static WechatAuthorizeUtil getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38950, new Class[0], WechatAuthorizeUtil.class);
        if (proxyResult.isSupported) {
            return (WechatAuthorizeUtil) proxyResult.result;
        }
        // The outer check avoids taking the lock once the instance exists. The inner check under
        // the class lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (WechatAuthorizeUtil.class) {
                if (instance == null) {
                    instance = new WechatAuthorizeUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Each authorize call overwrites this field, so a second call made before a response arrives
     * replaces the first caller's callback.
     */
    public AuthorizeCallback callback;

    public void authorize(AuthorizeCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 38951, new Class[]{AuthorizeCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback is stored before either branch runs, so it is kept even when WeChat is
        // missing and no request is sent.
        this.callback = callback;// 回调保存
        // A null API, or one whose isWXAppInstalled returns false, both lead to the signature
        // check below rather than to a request.
        if (WxApiProvider.getWxApi() != null && WxApiProvider.getWxApi().isWXAppInstalled()) {//装了微信
            SendAuth.Req req = new SendAuth.Req();
            // The request asks for the user-info and friend scopes and carries the fixed state
            // value "ralsavex".
            req.scope = "snsapi_userinfo,snsapi_friend";
            req.state = "ralsavex";
            WxApiProvider.getWxApi().sendReq(req);
            ZLog.info("WechatAuthorizeUtil -->requestWxAuth");
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "wechatlog", "wechatStartAuth");
            // The hook is obtained from AlraTor and called only after sendReq, so it runs only on
            // the path that actually leaves for WeChat.
            IJumpOutAppWithinWhiteList iJumpOutAppWithinWhiteList = AlraTor.getInstance().createProxy(IJumpOutAppWithinWhiteList.class, false);
            iJumpOutAppWithinWhiteList.onJumpOutAppWithinWhiteList();
        } else {
            // 山寨版微信客户端也会走到未安装的分支，此处检验签名并提示用户
            boolean notOfficialWx;
            // A supported patch result replaces the whole signature check and directly sets which
            // toast is shown.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38953, new Class[0], Boolean.TYPE);
            if (proxyResult.isSupported) {
                notOfficialWx = (boolean) proxyResult.result;
            } else {
                // The default is false, so a null API, a missing package (NameNotFoundException is
                // caught and ignored) or a null packageInfo all end at the "please install WeChat"
                // toast.
                notOfficialWx = false;
                if (WxApiProvider.getWxApi() != null) {
                    try {
                        PackageManager pm = UtilRegistry.getAppUtil().getApplicationContext().getPackageManager();
                        PackageInfo packageInfo = pm.getPackageInfo("com.tencent.mm", PackageManager.GET_SIGNATURES);
                        if (packageInfo != null) {
                            // 校验签名，若为微信会通过，若为山寨版微信会验证失败
                            boolean success = verifySignature(packageInfo.signatures, true);
                            notOfficialWx = !success;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
            }
            // For example, if the package is present but no signature matches, notOfficialWx is
            // true: the NotOfficialWX event is logged and the user is asked to install from an
            // official channel.
            if (notOfficialWx) {
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "wechatlog", "wechatStartAuthNotInstalledNotOfficialWX");
                Toaster.makeWithStyle("请从正规渠道安装微信客户端", ToastStyle.DEFAULT).show();
            } else {
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "wechatlog", "wechatStartAuthNotInstallWX");
                Toaster.makeWithStyle("请先安装微信客户端", ToastStyle.DEFAULT).show();
            }
        }
    }

    /**
     * Gives the SendAuth.Resp of an authorization to whoever registered through authorize.
     */
    public interface AuthorizeCallback {
        void onAuthorize(SendAuth.Resp result);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 校验签名是否为微信客户端的签名
     *
     * @param cerSignatures 待校验的签名
     * @param workForce     false 时跳过校验直接通过
     * @return 存在与微信签名一致的签名时返回 true
     */
    public static boolean verifySignature(Signature[] cerSignatures, boolean workForce) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cerSignatures, new Byte(workForce ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 38954, new Class[]{Signature[].class, Boolean.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // When workForce is false the method returns true without examining any signature and only
        // logs that validation is skipped.
        if (!workForce) {
            Log.d("MicroMsg.SDK.WXMsgImplComm", "ignore wechat app signature validation");
            return true;
        }

        // The loop returns true on the first signature whose lowercased toCharsString equals the
        // constant, so uppercase hex still matches. An empty array skips the loop.
        for (Signature sig : cerSignatures) {
            String signHex = sig.toCharsString();
            signHex = signHex.toLowerCase();
            Log.d("MicroMsg.SDK.WXMsgImplComm", "check signature:" + signHex);
            if (signHex.equals(
                    "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e67311130"
                            + "0f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d697465"
                            + "64313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e746572311030"
                            + "0e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b3009060355040613023836311230"
                            + "10060355040813094775616e67646f6e67311130"
                            + "0f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d697465"
                            + "64313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e746572311030"
                            + "0e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2"
                            + "072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7a"
                            + "beb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302030100013"
                            + "00d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c3771"
                            + "09a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a1"
                            + "9dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499")) {
                Log.d("MicroMsg.SDK.WXMsgImplComm", "pass");
                return true;
            }
        }

        // Reached only when no signature matched or the array was empty.
        return false;
    }
}
