/*
 * Central router service: other processes bind it and send controller registrations, requests and
 * responses through its IApiRouter stub. A request goes to every remote router registered for its
 * controller id, or, when none is registered, to local ApiReqListeners. A response is delivered to
 * a local callback when it names this class, and otherwise is forwarded to the router registered
 * for the service class it names. ServiceRegistry holds connected routers and
 * ConnectingServiceTracker holds bindings in progress; within this class every access to them is
 * under the ApiRouteService class lock, so a check and the bind that follows it cannot interleave.
 * ApiServiceConnection moves a binding from connecting to registered, or removes it, and then
 * notifies the pending-event registries.
 */
package com.ralsavex.router.api.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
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
import com.ralsavex.router.api.registry.ConnectingServiceTracker;
import com.ralsavex.router.api.registry.ResultCallbackRegistry;
import com.ralsavex.router.api.registry.ServiceRegistry;
import com.ralsavex.router.api.registry.pending.ApiEventDispatcher;
import com.ralsavex.router.api.registry.pending.ApiServiceListenerRegistry;
import app.json.GsonProvider;
import com.ralsavex.router.api.util.MainThreadExecutor;

import java.util.Collection;
import java.util.List;

public class ApiRouteService extends BaseService {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single stub returned to every client from onBind.
     */
    private IApiRouter.IApiRouterStub binder = new IApiRouter.IApiRouterStub() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void bindController(ControllerBean controllerBean) throws RemoteException {
            // api服务绑定
            if (PatchProxy.proxy(new Object[]{controllerBean}, this, changeQuickRedirect, false, 48801, new Class[]{ControllerBean.class}, Void.TYPE).isSupported) {
                return;
            }

            if (!ControllerBean.isValid(controllerBean)) {
                return;
            }

            // The lock makes the already-connected check, the in-progress check and the start of
            // the bind one step, so two threads cannot bind the same service twice.
            synchronized (ApiRouteService.class) {
                // An existing connection is matched on both the derived id and the service class.
                if (ServiceRegistry.getInstance().getConnection(controllerBean.getId(), controllerBean.getServiceClass()) != null) {
                    LogUtil.debug("API ROUTER: service already connected, service:%s", controllerBean.getServiceClass());
                    return;
                }

                // 跨进程服务启动期间，同一个service不能够重复启动
                if (ConnectingServiceTracker.getInstance().isConnecting(controllerBean.getId())) {
                    LogUtil.debug("API ROUTER: service is connecting, service:%s", controllerBean.getServiceClass());
                    return;
                }

                LogUtil.debug("API ROUTER: start bind other api service, service:%s", controllerBean.getServiceClass());
                // Marked before bindService so concurrent callers see it; it is cleared in
                // ApiServiceConnection's callbacks or in unbindController.
                ConnectingServiceTracker.getInstance().addConnecting(controllerBean);
                Intent intent = new Intent();
                // The service is resolved by class name within this application's own package.
                intent.setClassName(getApplicationContext(), controllerBean.getServiceClass());
                // Each bind gets a new connection object that remembers the bean, so the callbacks
                // know which entries to update.
                bindService(intent, new ApiServiceConnection(controllerBean), Context.BIND_AUTO_CREATE);
            }
        }

        @Override
        public void unbindController(ControllerBean controllerBean) throws RemoteException {
            // 解绑定
            if (PatchProxy.proxy(new Object[]{controllerBean}, this, changeQuickRedirect, false, 48802, new Class[]{ControllerBean.class}, Void.TYPE).isSupported) {
                return;
            }
            // Expects a non-null bean, since getId is called without an isValid check.
            synchronized (ApiRouteService.class) {
                ServiceRegistry.getInstance().unregister(controllerBean.getId(), controllerBean.getServiceClass());
                ConnectingServiceTracker.getInstance().removeConnecting(controllerBean);
            }
        }


        @Override
        public void onResponse(ApiResp apiResp) throws RemoteException {
            // 唯一API回调
            if (PatchProxy.proxy(new Object[]{apiResp}, this, changeQuickRedirect, false, 48803, new Class[]{ApiResp.class}, Void.TYPE).isSupported) {
                return;
            }

            if (!ApiResp.isValid(apiResp)) {
                return;
            }

            ApiReq apiReq = apiResp.getApiReq();

            // A response naming this class as its service is one that this process asked for, so
            // it is delivered locally.
            if (apiReq.getServiceClass().equals(ApiRouteService.class.getCanonicalName())) {
                // 结果处理
                final ResultCallback callback = ResultCallbackRegistry.getInstance().get(apiReq.getUniqueId());
                if (callback == null) {
                    return;
                }

                Object result = null;
                // 结果解析
                if (apiResp.getCode() == 0 && !TextUtils.isEmpty(apiResp.getResult())) {
                    try {
                        Gson gson = GsonProvider.getGson();
                        result = !(gson instanceof Gson) ? gson.fromJson(apiResp.getResult(), callback.getResultClass())
                                : NBSGsonInstrumentation.fromJson(gson, apiResp.getResult(), callback.getResultClass());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // json解析异常，执行error回调
                        apiResp.setCode(3).setMsg("api result decode error, message:" + e.getMessage());
                    }
                }
                LogUtil.info("API ROUTER: api callback onResult, actionId:%s, code:%d, msg:%s, result:%s", apiReq.getActionId(), apiResp.getCode(), apiResp.getMsg(), apiResp.getResult());
                final Object resultTemp = result;
                // 执行路由到本API的回调数据交付
                MainThreadExecutor.getInstance().runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48806, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }

                        // Runs through MainThreadExecutor; the code is read at run time, so a
                        // decode failure reaches the callback as 3 with a null result.
                        callback.onResult(apiResp.getCode(), resultTemp);
                    }
                });
                // The registration is dropped right after scheduling; the Runnable already holds
                // the callback.
                ResultCallbackRegistry.getInstance().remove(apiReq.getUniqueId());
            } else {
                // 路由到其他进程
                IApiRouter apiRouter;
                synchronized (ApiRouteService.class) {
                    apiRouter = ServiceRegistry.getInstance().getApiRouter(apiReq.getServiceClass());
                    // While a callback binding to that service is still being set up, the response
                    // is also handed to ApiServiceListenerRegistry, whose onConnected is later
                    // called by ApiServiceConnection with the new router.
                    if (ConnectingServiceTracker.getInstance().isBinding(apiReq.getServiceClass())) {
                        ApiServiceListenerRegistry.getInstance().dispatch(apiReq.getServiceClass(), 5, apiResp);
                    }
                }

                // With no registered router the response is dropped here, after any hand-off
                // above.
                if (apiRouter == null) {
                    // 找不到对应服务，废弃不通知。
                    return;
                }
                // 转发API回调
                try {
                    // A remote failure is only logged; the caller is not told.
                    apiRouter.onResponse(apiResp);
                } catch (RemoteException e) {
                    LogUtil.info("API ROUTER: api callback other process error, actionId:%s", apiReq.getActionId());
                }

            }
        }

        @Override
        public void post(ApiReq apiReq) throws RemoteException {
            //api调用和转发
            if (PatchProxy.proxy(new Object[]{apiReq}, this, changeQuickRedirect, false, 48804, new Class[]{ApiReq.class}, Void.TYPE).isSupported) {
                return;
            }

            if (!ApiReq.isValid(apiReq)) {
                return;
            }

            String toServiceClass = apiReq.getServiceClass();

            synchronized (ApiRouteService.class) {
                // 回调路由服务绑定
                if (!toServiceClass.equals(ApiRouteService.class.getCanonicalName())
                        && ServiceRegistry.getInstance().getApiRouter(toServiceClass) == null
                        && !ConnectingServiceTracker.getInstance().isBinding(toServiceClass)) {
                    LogUtil.debug("API ROUTER: bind callback service, service:%s", toServiceClass);
                    ConnectingServiceTracker.getInstance().markBinding(toServiceClass);
                    Intent intent = new Intent();
                    intent.setClassName(getApplicationContext(), toServiceClass);
                    // This bean uses the service class as module name and "callback" as
                    // controller, so on connect it is registered and tracked like any controller
                    // binding.
                    ControllerBean controllerBean = new ControllerBean();
                    controllerBean.setModuleName(toServiceClass);
                    controllerBean.setController("callback");
                    controllerBean.setServiceClass(toServiceClass);
                    bindService(intent, new ApiServiceConnection(controllerBean), Context.BIND_AUTO_CREATE);
                }
            }

            // Requests are routed by controller id, while responses are routed by service class.
            String controllerId = apiReq.getControllerId();
            // 跨进程转发
            Collection<IApiRouter> apis;
            // 检索路由表
            synchronized (ApiRouteService.class) {
                apis = ServiceRegistry.getInstance().getApiRouters(controllerId);
                // If the controller's service is still connecting, the request is also handed to
                // ApiEventDispatcher, which ApiServiceConnection later notifies through
                // onConnected.
                if (ConnectingServiceTracker.getInstance().isConnecting(controllerId)) {
                    ApiEventDispatcher.getInstance().dispatch(controllerId, 3, apiReq);
                }
            }

            // 需要转发到其他进程，并派发数据
            if (apis != null && !apis.isEmpty()) {
                for (IApiRouter apiRouter : apis) {
                    try {
                        apiRouter.post(apiReq);
                    } catch (RemoteException e) {
                        LogUtil.info("API ROUTER: api post other process error, actionId:%s", apiReq.getActionId());
                    }
                }
                return;
            }

            // 执行其他业务监听器
            List<ApiReqListener> lis = ApiListenerRegistry.getInstance().getListeners(apiReq.getActionId());
            if (lis == null || lis.isEmpty()) {
                return;
            }

            // Only the last listener registered for the action id handles a posted request.
            lis.get(lis.size() - 1).onRequest(apiReq);
        }

        @Override
        public void broadcast(ApiReq apiReq) throws RemoteException {
            if (PatchProxy.proxy(new Object[]{apiReq}, this, changeQuickRedirect, false, 48805, new Class[]{ApiReq.class}, Void.TYPE).isSupported) {
                return;
            }

            if (!ApiReq.isValid(apiReq)) {
                return;
            }

            String controllerId = apiReq.getControllerId();

            // 跨进程转发
            Collection<IApiRouter> apis;
            // 检索路由表
            synchronized (ApiRouteService.class) {
                // Same lookup as post; a broadcast during connection is also handed to
                // ApiEventDispatcher.
                apis = ServiceRegistry.getInstance().getApiRouters(controllerId);
                if (ConnectingServiceTracker.getInstance().isConnecting(controllerId)) {
                    ApiEventDispatcher.getInstance().dispatch(controllerId, 4, apiReq);
                }
            }

            // 需要转发到其他进程，并派发数据
            if (apis != null && !apis.isEmpty()) {
                for (IApiRouter apiRouter : apis) {
                    try {
                        apiRouter.broadcast(apiReq);
                    } catch (RemoteException e) {
                        LogUtil.info("API ROUTER: api notify other process error, actionId:%s", apiReq.getActionId());
                    }
                }
                return;
            }

            // 执行其他业务监听器
            List<ApiReqListener> listeners = ApiListenerRegistry.getInstance().getListeners(apiReq.getActionId());
            if (listeners == null || listeners.isEmpty()) {
                return;
            }

            // Unlike post, every local listener receives the broadcast, in list order.
            for (ApiReqListener listener : listeners) {
                listener.onRequest(apiReq);
            }
        }
    };

    /**
     * One instance per bindService call, holding the bean it was bound for so the callbacks can
     * update the entries for that bean.
     */
    public class ApiServiceConnection implements ServiceConnection {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ControllerBean controllerBean;

        private ApiServiceConnection(ControllerBean controllerBean) {
            this.controllerBean = controllerBean;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (PatchProxy.proxy(new Object[]{name, service}, this, changeQuickRedirect, false, 48807, new Class[]{ComponentName.class, IBinder.class}, Void.TYPE).isSupported) {
                return;
            }

            // 服务器连接时使用
            LogUtil.debug("API ROUTER: other api service connected, service:%s", name.getClassName());
            final IApiRouter apiRouter;
            synchronized (ApiRouteService.class) {
                // Wraps the remote binder as an IApiRouter proxy.
                apiRouter = IApiRouter.IApiRouterStub.asInterface(service);
                // Registering and clearing the connecting mark under one lock means any thread
                // that sees the bind as finished also finds the router.
                ServiceRegistry.getInstance().register(controllerBean.getId(), controllerBean.getServiceClass(), apiRouter);
                ConnectingServiceTracker.getInstance().removeConnecting(controllerBean);
            }

            // Listeners are notified after the lock is released, through MainThreadExecutor, so
            // they do not run while the registries are locked.
            MainThreadExecutor.getInstance().execute(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48809, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    ApiEventDispatcher.getInstance().onConnected(controllerBean, apiRouter);
                    ApiServiceListenerRegistry.getInstance().onConnected(controllerBean, apiRouter);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 48808, new Class[]{ComponentName.class}, Void.TYPE).isSupported) {
                return;
            }

            // 服务器断开，清理数据
            LogUtil.debug("API ROUTER: other api service disconnected, service:%s", name.getClassName());
            // A BIND_AUTO_CREATE binding stays active after the remote process dies, so it is
            // released here; the next bindController or forwarded request binds anew.
            unbindService(this);
            synchronized (ApiRouteService.class) {
                // Removing both entries makes later lookups miss, so the next bindController or
                // request binds again.
                ServiceRegistry.getInstance().unregister(controllerBean.getId(), controllerBean.getServiceClass());
                ConnectingServiceTracker.getInstance().removeConnecting(controllerBean);
            }

            MainThreadExecutor.getInstance().execute(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48810, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    // Tells both pending-event registries to drop what they hold for this bean.
                    ApiEventDispatcher.getInstance().onDisconnected(controllerBean);
                    ApiServiceListenerRegistry.getInstance().onDisconnected(controllerBean);
                }
            });
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
