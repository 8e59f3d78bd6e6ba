/*
 * Sends a page-finish event for the login page or the WeChat login page, built from two static
 * flags and the current login status. The flags are public and set outside this class; resetState
 * clears both, and neither log method clears them.
 */
package app.login.flow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.login.vo.UserLoginInfo;

import app.util.impl.UtilRegistry;

/**
 * 登陆页关闭时的埋点
 */
public class LoginFinishLogger {

    public static boolean privacyAgreed;

    public static boolean wechatLogged;

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void resetState() {
        privacyAgreed = false;
        wechatLogged = false;
    }

    public static void logLoginPageFinish() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 50744, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Event value: "2" whenever wechatLogged is set, otherwise "1" if privacyAgreed is set,
        // else "0".
        int event = privacyAgreed ? 1 : 0;
        if (wechatLogged) {
            event = 2;
        }
        String eventValue = String.valueOf(event);
        int logged = UserLoginInfo.getInstance().haveLogged() ? 1 : 0;
        // XOR with 1 flips the login bit, so result is "0" for a logged-in user and "1" otherwise.
        String resultValue = String.valueOf(1 ^ logged);
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "finishLoginPage", "event", eventValue, "result", resultValue);
    }

    public static void logWechatPageFinish() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 50745, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same values as logLoginPageFinish; only the action name differs.
        int event = privacyAgreed ? 1 : 0;
        if (wechatLogged) {
            event = 2;
        }
        String eventValue = String.valueOf(event);
        int logged = UserLoginInfo.getInstance().haveLogged() ? 1 : 0;
        String resultValue = String.valueOf(1 ^ logged);
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "wechatLoginPageFinish", "event", eventValue, "result", resultValue);
    }
}
