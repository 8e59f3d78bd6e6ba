/*
 * Asks other app modules, through the router, whether a user is logged in and what the logged-in
 * uid is, and hands the router's answer to a small callback interface. Each call builds a fresh
 * request from module, controller and action names.
 */
package com.ralsavex.module.community.common.d;

import com.ralsavex.router.api.LocationCallback;
import com.ralsavex.router.api.RouterApi;

/**
 * Description : 登录api
 */
public class LoginApi {
    public interface LoginCallback {
        void onLoginState(boolean isLogin);
    }

    public interface UidCallback {
        void onUid(String uid);
    }

    public static void checkLogin(LoginCallback callback) {
        RouterApi.getInstance().createRequest().setModule("mainApp").setController("loginInfo").setAction("isLogin").build()
                .send(new LocationCallback(Boolean.class) {
                    @Override
                    public void onResult(int code, Object data) {
                        // The result is cast to Boolean, matching the Boolean.class type given to
                        // LocationCallback.
                        onLoginResult(code, (Boolean) data);
                    }

                    public void onLoginResult(int code, Boolean isLogin) {
                        if (callback != null) {
                            // A null answer counts as logged out; with a null callback the result
                            // is dropped.
                            callback.onLoginState(isLogin != null && isLogin);
                        }
                    }
                });
    }

    /**
     * 获取登录用户的uid
     */
    public static void getLoginUid(UidCallback callback) {
        RouterApi.getInstance().createRequest().setModule("main").setController("ApiBradge").setAction("getLoginUid").build()
                .send(new LocationCallback(String.class) {
                    @Override
                    public void onResult(int code, Object data) {
                        onUidResult(code, (String) data);
                    }

                    public void onUidResult(int code, String uid) {
                        if (callback != null) {
                            // The uid is passed on as received, so it may be null.
                            callback.onUid(uid);
                        }
                    }
                });
    }
}
