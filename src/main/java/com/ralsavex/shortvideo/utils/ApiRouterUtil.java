/*
 * Wraps two ApiRouter requests, one for login state and one for the current location, behind
 * static methods that pass each asynchronous result to a typed listener. Each method builds a
 * request from module, target and action strings, enqueues it, and casts the returned object to
 * the class given to ApiCallback.
 */
package com.ralsavex.shortvideo.utils;

import com.ralsavex.baselib.module.base.LocationVo;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;

/**
 * 类描述：apirouter 调用
 */
public class ApiRouterUtil {

    /**
     * 通过ApiRouter获取是否登录
     * @param listener 回调接口
     */
    public static void requestLoginResult(ILoginResultByApiRouterListener listener) {
        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
        apiRequest.module = "mainApp";
        apiRequest.target = "loginInfo";
        apiRequest.action = "isLogin";
        // errCode is not read; only the returned object decides what the listener receives.
        apiRequest.enqueue(new ApiCallback(Boolean.class) {
            @Override
            public void onResult(int errCode, Object ret) {
                Boolean res = (Boolean)ret;
                if(listener != null){
                    // A null result counts as not logged in, so the listener always gets a
                    // primitive boolean.
                    listener.onLoginResultCompleteNotify(res != null && res);
                }
            }
        });
    }

    /**
     * 通过ApiRouter获取当前位置
     * @param listener 回调接口
     */
    public static void requestLocation(ILocationResultByApiRouterListener listener) {
        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
        apiRequest.module = "main";
        apiRequest.target = "location";
        apiRequest.action = "load";
        apiRequest.enqueue(new ApiCallback(LocationVo.class) {
            @Override
            public void onResult(int errCode, Object ret) {
                LocationVo vo = (LocationVo) ret;
                if(listener != null){
                    // vo is passed on unchanged whatever errCode says, so the listener may receive
                    // null and has to check it.
                    listener.onLocationResultCompleteNotify(vo);
                }
            }
        });
    }

    /**
     * 登录信息结果回调
     */
    public interface ILoginGetInfoByApiRouterListener {
        void onLoginInfoComplete(String loginInfo);
    }

    /**
     * 定位信息结果回调
     */
    public interface ILocationResultByApiRouterListener {
        void onLocationResultCompleteNotify(LocationVo vo);
    }

    /**
     * 是否登录
     */
    public interface ILoginResultByApiRouterListener {
        void onLoginResultCompleteNotify(boolean isLogin);
    }



}
