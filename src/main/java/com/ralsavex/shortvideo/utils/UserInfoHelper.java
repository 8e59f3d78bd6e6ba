/*
 * Wraps two router requests and forwards each reply to a callback supplied by the caller. One
 * request asks the main app whether the user is logged in, and the other loads the location.
 * Replies arrive through RouterCallback.onResult, where the data is cast to the result class
 * declared for that request.
 */
package com.ralsavex.shortvideo.utils;

import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.router.api.RouterCallback;

/**
 * Describe:与用户信息相关的工具类
 */
public class UserInfoHelper {

    /**
     * 判断是否已经登录
     */
    public static void checkLogin(final LoginStateCallback callback){
        RouterApi.getInstance().newRequest().setModule("mainApp").setController("loginInfo").setAction("isLogin").build().send(new RouterCallback(Boolean.class) {
            @Override
            public void onResult(int errCode, Object data) {
                // The error code is passed along but not consulted; only the data decides the
                // result.
                handleLoginState(errCode, (Boolean) data);
            }

            public void handleLoginState(int errCode, Boolean isLogin) {
                if(callback != null){
                    // A null reply counts as logged out, so the callback always receives a plain
                    // true or false.
                    callback.onLoginState(isLogin != null && isLogin);
                }
            }
        });
    }

    /**
     * 加载定位信息
     */
    public static void loadLocation(final LocationCallback listener){
        RouterApi.getInstance().newRequest().setModule("main").setController("location").setAction("load").build().send(new RouterCallback(LocationVo.class) {
            @Override
            public void onResult(int errCode, Object data) {
                handleLocation(errCode, (LocationVo) data);
            }

            public void handleLocation(int errCode, LocationVo locationVo) {
                // A null listener drops the result. Otherwise the location object is forwarded as
                // is, including null.
                if(listener != null){
                    listener.onLocation(locationVo);
                }
            }
        });
    }

    public interface LoginStateCallback {
        void onLoginState(boolean isLogin);
    }

    public interface LocationCallback {
        void onLocation(LocationVo result);
    }
}
