/*
 * Wraps two API-router requests that ask the host app about login state: one asks whether the user
 * is logged in, and the other asks for the login uid. Each request is built from module, target
 * and action strings and enqueued with a callback typed to the expected answer. The result then
 * goes to the caller's listener. In each callback the untyped onResult casts the data and forwards
 * it to the typed overload, which skips a null listener.
 */
package com.ralsavex.module.community.common.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.ApiCallback;

public class CyApiRouterUtil {

    /**
     * Patch redirect for the static methods; each anonymous callback holds its own separate field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * apirouter 监听登陆结果的回调
     */
    public interface ILoginResultByApiRouterListener {
        void onLoginResultCompleteNotify(boolean isLogin);
    }

    /**
     * 请求 apirouter 获取用户是否登陆
     *
     * @param listener
     */
    public static void requestLoginResult(ILoginResultByApiRouterListener listener) {
        // Called with no instance, as fits a static method.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 55063, new Class[]{ILoginResultByApiRouterListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The module, target and action strings together select what is asked. The answer is
        // expected as a Boolean.
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "mainApp";
        request.target = "loginInfo";
        request.action = "isLogin";
        request.enqueue(new ApiCallback(Boolean.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(int requestId, Object data) {
                if (PatchProxy.proxy(new Object[]{new Integer(requestId), data}, this, changeQuickRedirect, false, 55066, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The cast relies on the callback having been created with Boolean.class as its
                // result type.
                onResult(requestId, (Boolean) data);
            }

            protected void onResult(int requestId, Boolean response) {
                if (!PatchProxy.proxy(new Object[]{new Integer(requestId), response}, this, changeQuickRedirect, false, 55065, new Class[]{Integer.TYPE, Boolean.class}, Void.TYPE).isSupported && listener != null) {
                    // A null response counts as not logged in, so the listener always receives a
                    // plain true or false.
                    listener.onLoginResultCompleteNotify(response != null && response.booleanValue());
                }
            }
        });
    }

    /**
     * apirouter 获取登陆信息的回调
     */
    public interface ILoginGetInfoByApiRouterListener {
        void onLoginInfoComplete(String uid);
    }

    /**
     * 请求 apirouter 获取用户的uid信息
     *
     * @param listener
     */
    public static void requestLoginInfo(ILoginGetInfoByApiRouterListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 55064, new Class[]{ILoginGetInfoByApiRouterListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses a different module and target from the login check, so the two requests are routed
        // separately.
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "ApiBradge";
        request.action = "getLoginUid";
        request.enqueue(new ApiCallback(String.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(int requestId, Object data) {
                if (PatchProxy.proxy(new Object[]{new Integer(requestId), data}, this, changeQuickRedirect, false, 55068, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onResult(requestId, (String) data);
            }

            protected void onResult(int requestId, String response) {
                if (!PatchProxy.proxy(new Object[]{new Integer(requestId), response}, this, changeQuickRedirect, false, 55067, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported && listener != null) {
                    // Unlike the login check, the uid is passed through unchanged, so the listener
                    // may receive null.
                    listener.onLoginInfoComplete(response);
                }
            }
        });
    }
}
