/*
 * Wraps the RichAuth one-key login SDK in a lazily created, process-wide instance. init2
 * initializes the SDK and records success in initialized, so later calls answer the callback at
 * once. preGetToken skips the SDK pre-login while PreLoginCache holds a success less than an hour
 * old. openOneKeyLoginPage opens the SDK login page and relays token results, clearing that cache
 * when the failure message carries code 60002. closeOauthPage2 closes the page. The SDK results
 * flow back through anonymous callbacks that update this shared state before forwarding to the
 * caller's callback.
 */
package com.ralsavex.login.util;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;

import app.log.ZLog;
import app.login.flow.LoginTrackLogger;

import org.json.JSONObject;

/**
 * Description: 一键登录单例管理类 <p>
 */
public class OneKeyLoginManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static OneKeyLoginManager instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean initialized = false;
    public boolean oauthPageClosed = false;

    public static OneKeyLoginManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 50757, new Class[0],
                OneKeyLoginManager.class);
        if (result.isSupported) {
            return (OneKeyLoginManager) result.result;
        }
        // The outer test skips the lock once the instance exists; the inner test repeats the check
        // under the class lock, so two threads racing on the first call create a single instance.
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化，可以拿到初始化回调
     *
     * @param callback 回调
     */
    public void init2(Context context, InitResultCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, callback}, this, changeQuickRedirect, false, 50759,
                new Class[]{Context.class, InitResultCallback.class}, void.class).isSupported) {
            return;
        }
        ZLog.debug("OneKeyLogin init2 initSuccess=" + initialized);
        // Captured before the SDK call so both callbacks can log how many milliseconds
        // initialization took.
        long startTime = System.currentTimeMillis();
        // Only a past success short-circuits; a failure leaves initialized false, so the next
        // init2 calls the SDK again.
        if (initialized) {
            callback.initSuccess();
            return;
        }
        RichAuth.getInstance().init(context, "YOUR_RICHAUTH_APP_ID", new InitCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onInitFailure(String message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 50766,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                // A failure is reported to the caller and tracked along with the SDK message and
                // the elapsed time.
                initialized = false;
                callback.initFail();
                long timeCost = System.currentTimeMillis() - startTime;
                ZLog.info("OneKeyLogin init2 onInitFailure timecost=" + timeCost + " msg=" + message);
                LoginTrackLogger.logLoginEvent("loginPageOauthInitFail", "msg", message, "initCallbackTime", timeCost + "");
            }

            @Override
            public void onInitSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50765, new Class[0], void.class).isSupported) {
                    return;
                }
                initialized = true;
                callback.initSuccess();
                long timeCost = System.currentTimeMillis() - startTime;
                ZLog.debug("OneKeyLogin init2 onInitSuccess timecost=" + timeCost);
                LoginTrackLogger.logLoginEvent("loginPageOauthInitSuccess", "initCallbackTime", timeCost + "");
            }
        });
    }

    /**
     * 拉起登录框
     */
    public void openOneKeyLoginPage(Activity activity, UIConfigBuild config, TokenCallback callback) {
        if (PatchProxy.proxy(new Object[]{activity, config, callback}, this, changeQuickRedirect, false, 50761,
                new Class[]{Activity.class, UIConfigBuild.class, TokenCallback.class}, void.class).isSupported) {
            return;
        }
        ZLog.debug("OneKeyLogin openOneKeyLoginPage login");
        // Reset on every open; closeOauthPage2 sets it back to true.
        oauthPageClosed = false;
        RichAuth.getInstance().login(activity, config, new TokenCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTokenSuccessResult(String operator, String ret) {
                if (PatchProxy.proxy(new Object[]{operator, ret}, this, changeQuickRedirect, false, 50769,
                        new Class[]{String.class, String.class}, void.class).isSupported) {
                    return;
                }
                ZLog.debug("OneKeyLogin openOneKeyLoginPage onTokenSuccessResult carrier=" + ret);
                // The caller's callback may be null; the token result is then only logged.
                if (callback != null) {
                    callback.onTokenSuccessResult(operator, ret);
                }
            }

            @Override
            public void onTokenFailureResult(String message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 50770,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                ZLog.info("OneKeyLogin openOneKeyLoginPage onTokenFailureResult msg=" + message);
                try {
                    // The failure message is parsed as JSON, and a missing code reads as 0. A
                    // message that is not JSON is logged and swallowed, so the caller's callback
                    // below still receives the raw message.
                    JSONObject object = new JSONObject(message);
                    int code = object.optInt("code", 0);
                    if (code == 60002) {
                        PreLoginCache.setPreLoginCache(false);
                    }
                } catch (Throwable e) {
                    ZLog.traceError("一键登录中openOneKeyLoginPage失败，解析错误消息json格式异常", e);
                }

                if (callback != null) {
                    callback.onTokenFailureResult(message);
                }
            }
        });
    }

    /**
     * 预获取token
     */
    public void preGetToken(Activity activity, PreLoginCallback callback) {
        if (PatchProxy.proxy(new Object[]{activity, callback}, this, changeQuickRedirect, false, 50760,
                new Class[]{Activity.class, PreLoginCallback.class}, void.class).isSupported) {
            return;
        }
        // A fresh cached success answers onPreLoginSuccess right away without calling the SDK.
        if (PreLoginCache.getPreLoginCache()) {
            ZLog.debug("OneKeyLogin preGetToken useCache and return");
            callback.onPreLoginSuccess();
        } else {
            ZLog.debug("OneKeyLogin preGetToken noCache and request");
            RichAuth.getInstance().preLogin(activity, new PreLoginCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPreLoginSuccess() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50767, new Class[0],
                            void.class).isSupported) {
                        return;
                    }
                    ZLog.debug("OneKeyLogin preGetToken onPreLoginSuccess");
                    // The cache is stamped before the caller is told, so a preGetToken issued from
                    // inside that callback already takes the cached path.
                    PreLoginCache.setPreLoginCache(true);
                    if (callback != null) {
                        callback.onPreLoginSuccess();
                    }
                }

                @Override
                public void onPreLoginFailure(String message) {
                    if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 50768,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    // A pre-login failure is forwarded without touching the cache, so an earlier
                    // success that is still within the hour stays valid.
                    ZLog.info("OneKeyLogin preGetToken onPreLoginFailure msg=" + message);
                    if (callback != null) {
                        callback.onPreLoginFailure(message);
                    }
                }
            });
        }
    }

    public void closeOauthPage2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50762, new Class[0], void.class).isSupported) {
            return;
        }
        oauthPageClosed = true;
        RichAuth.getInstance().closeOauthPage();
    }

    public static class PreLoginCache {
        /**
         * Starts two hours before the clock's origin. Because elapsedRealtime is never negative,
         * the difference in getPreLoginCache is at least 7200000 ms, above the 3600000 ms limit,
         * so no success is reported until setPreLoginCache(true) runs.
         */
        public static long preLoginTime = -2 * 3600 * 1000L;
        public static ChangeQuickRedirect changeQuickRedirect;

        public static boolean getPreLoginCache() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 50771,
                    new Class[0], boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // For a success stamped at T, this returns true for readings below T + 3600000 and
            // false from then on.
            return SystemClock.elapsedRealtime() - preLoginTime < 60 * 60 * 1000;
        }

        public static void setPreLoginCache(boolean success) {
            if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                    50772, new Class[]{boolean.class}, void.class).isSupported) {
                return;
            }
            if (success) {
                preLoginTime = SystemClock.elapsedRealtime();
            } else {
                // Clearing restores the initial past value, so getPreLoginCache returns false
                // until the next success.
                preLoginTime = -2 * 3600 * 1000L;
            }
        }


    }

    public interface InitResultCallback {

        void initSuccess();

        void initFail();

    }

}
