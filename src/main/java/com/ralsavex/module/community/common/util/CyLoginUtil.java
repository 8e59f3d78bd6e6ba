package com.ralsavex.module.community.common.util;

import android.text.TextUtils;

import com.ralsavex.module.community.common.utils.CyApiRouterUtil;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;

/**
 * 社区登录辅助：经 API 路由询问主工程的登录状态与登录 uid。
 */
public final class CyLoginUtil {

    /**
     * Told the login state, or given the uid once the user is logged in. Each caller implements the
     * one it needs.
     */
    public interface LoginCallback {
        default void onLoginChecked(boolean isLogin) {
        }

        default void onLoggedIn(String uid) {
        }
    }

    /** Told whether the user is logged in. */
    public interface LoginResultCallback extends CyApiRouterUtil.ILoginResultByApiRouterListener {
    }

    /** Given the logged-in uid (empty when nobody is logged in). */
    public interface StringCallback {
        void onResult(String value);
    }

    private CyLoginUtil() {
    }

    /** Asks whether the user is logged in. */
    public static void checkLogin(LoginResultCallback callback) {
        CyApiRouterUtil.requestLoginResult(callback);
    }

    /** Asks whether the user is logged in and passes the answer to onLoginChecked. */
    public static void checkLogin(final LoginCallback callback) {
        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean isLogin) {
                callback.onLoginChecked(isLogin);
            }
        });
    }

    /** Asks for the logged-in uid. */
    public static void request(final StringCallback callback) {
        CyApiRouterUtil.requestLoginInfo(new CyApiRouterUtil.ILoginGetInfoByApiRouterListener() {
            @Override
            public void onLoginInfoComplete(String uid) {
                callback.onResult(uid);
            }
        });
    }

    /**
     * Runs callback.onLoggedIn with the uid when the user is logged in; otherwise opens the login
     * page and does not run it.
     */
    public static void runAfterLogin(final LoginCallback callback) {
        CyApiRouterUtil.requestLoginInfo(new CyApiRouterUtil.ILoginGetInfoByApiRouterListener() {
            @Override
            public void onLoginInfoComplete(String uid) {
                if (!TextUtils.isEmpty(uid)) {
                    callback.onLoggedIn(uid);
                    return;
                }
                ApiRequest request = ApiRouter.getInstance().createRequest();
                request.module = "main";
                request.target = "publishModule";
                request.action = "publishJumpToLogin";
                request.enqueue(null);
            }
        });
    }
}
