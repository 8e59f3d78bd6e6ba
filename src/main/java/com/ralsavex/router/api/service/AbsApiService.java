/*
 * Base for services in other processes that the router binds; calls arrive through the IApiRouter
 * stub returned from onBind. onResponse decodes a finished call's JSON result and posts it to the
 * ResultCallback registered under the request's unique id, then drops that registration. post
 * hands a request only to the last ApiReqListener registered for its action id, while broadcast
 * hands it to every one. bindController and unbindController do nothing here, because controller
 * binding is handled by the router.
 */
package com.ralsavex.router.api.service;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortefen.ralsavex.service.BaseService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.dortefen.ralsavex.lib.util.log.LogUtil;
import com.ralsavex.router.api.IApiRouter;
import com.ralsavex.router.api.ResultCallback;
import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.router.api.bean.ApiReqListener;
import com.ralsavex.router.api.bean.ApiResp;
import com.ralsavex.router.api.bean.ControllerBean;
import com.ralsavex.router.api.registry.ApiListenerRegistry;
import com.ralsavex.router.api.registry.ResultCallbackRegistry;
import app.json.GsonProvider;
import com.ralsavex.router.api.util.MainThreadExecutor;

import java.util.List;

public abstract class AbsApiService extends BaseService{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single stub instance shared by every client that binds this service.
     */
    private IApiRouter.IApiRouterStub binder = new IApiRouter.IApiRouterStub() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onResponse(ApiResp apiResp) throws RemoteException {
            if (PatchProxy.proxy(new Object[]{apiResp}, this, changeQuickRedirect, false, 48797, new Class[]{ApiResp.class}, Void.TYPE).isSupported) {
                return;
            }

            if (!ApiResp.isValid(apiResp)) {
                return;
            }

            ApiReq apiReq = apiResp.getApiReq();
            // Callbacks are keyed by the request's unique id; a response with no registered
            // callback, for example a second response for the same id, is dropped.
            final ResultCallback callback = ResultCallbackRegistry.getInstance().get(apiReq.getUniqueId());
            if (callback == null) {
                return;
            }

            // Stays null when the code is non-zero or the result is empty, and the callback then
            // receives null.
            Object result = null;
            // 结果解析
            if (apiResp.getCode() == 0 && !TextUtils.isEmpty(apiResp.getResult())) {
                try {
                    Gson gson = GsonProvider.getGson();
                    // The target type comes from the callback itself, so each caller chooses what
                    // the JSON becomes.
                    result = !(gson instanceof Gson) ? gson.fromJson(apiResp.getResult(), callback.getResultClass())
                            : NBSGsonInstrumentation.fromJson(gson, apiResp.getResult(), callback.getResultClass());
                } catch (Exception e) {
                    // json解析异常，执行error回调
                    apiResp.setCode(3).setMsg("other api result decode error, message:" + e.getMessage());
                }
            }
            // Logged after any rewrite, so a decode failure shows up here as code 3.
            LogUtil.info("API ROUTER: other api callback onResult, actionId:%s, code:%d, msg:%s, result:%s", apiReq.getActionId(), apiResp.getCode(), apiResp.getMsg(), apiResp.getResult());
            // Copied into a final local so the anonymous Runnable can capture it.
            final Object resultTemp = result;
            // 执行路由到本API的回调数据交付
            MainThreadExecutor.getInstance().runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48800, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    // The code is read when the Runnable runs, which is after any rewrite made
                    // above.
                    callback.onResult(apiResp.getCode(), resultTemp);
                }
            });
            // Removed right after scheduling, not after delivery; the Runnable already holds the
            // callback, so the pending delivery still happens.
            ResultCallbackRegistry.getInstance().remove(apiReq.getUniqueId());
        }

        @Override
        public void bindController(ControllerBean controllerBean) throws RemoteException {
        }

        @Override
        public void post(ApiReq apiReq) throws RemoteException {
            // 执行其他业务监听器
            if (PatchProxy.proxy(new Object[]{apiReq}, this, changeQuickRedirect, false, 48798, new Class[]{ApiReq.class}, Void.TYPE).isSupported) {
                return;
            }

            if (!ApiReq.isValid(apiReq)) {
                return;
            }

            List<ApiReqListener> lis = ApiListenerRegistry.getInstance().getListeners(apiReq.getActionId());
            if (lis == null || lis.isEmpty()) {
                return;
            }

            // Only the last listener in the list receives a posted request; broadcast below
            // reaches all of them.
            lis.get(lis.size() - 1).onRequest(apiReq);
        }

        @Override
        public void broadcast(ApiReq apiReq) throws RemoteException {
            // 执行其他业务监听器
            if (PatchProxy.proxy(new Object[]{apiReq}, this, changeQuickRedirect, false, 48799, new Class[]{ApiReq.class}, Void.TYPE).isSupported) {
                return;
            }

            if (!ApiReq.isValid(apiReq)) {
                return;
            }

            List<ApiReqListener> listeners = ApiListenerRegistry.getInstance().getListeners(apiReq.getActionId());
            if (listeners == null || listeners.isEmpty()) {
                return;
            }

            // Listeners are called one after another on the thread that delivered the binder call,
            // not on the main thread.
            for (ApiReqListener listener : listeners) {
                listener.onRequest(apiReq);
            }
        }

        @Override
        public void unbindController(ControllerBean controllerBean) throws RemoteException {
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // The router binds this service to hand it requests and responses.
        return binder;
    }
}
