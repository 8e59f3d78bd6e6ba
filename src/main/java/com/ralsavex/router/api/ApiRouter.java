/*
 * Carries controller registration, requests, notifications and responses from this process to a
 * bound router service over a binder interface, and queues them while no binder is available. init
 * stores the context and starts a bind on the work executor. bindApiService moves connectState
 * from DISCONNECT to CONNECTING and, once connected, stores the binder and hands it to the pending
 * queue to replay queued items. Every operation runs on the work executor and checks apiService
 * under the ApiRouter class lock: with no binder it queues the item under a per-operation kind
 * code and triggers a bind, otherwise it calls the binder directly. init must run first, since
 * binding uses the stored context.
 */
package com.ralsavex.router.api;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dortefen.ralsavex.infra.log.core.Logger;
import com.ralsavex.router.api.annotation.ApiController;
import com.ralsavex.router.api.registry.ResultCallbackRegistry;
import com.ralsavex.router.api.registry.ControllerScanner;
import com.ralsavex.router.api.registry.pending.PendingQueue;
import com.ralsavex.router.api.bean.ApiResp;
import com.ralsavex.router.api.bean.ControllerBean;
import com.ralsavex.router.api.executor.WorkExecutor;
import com.ralsavex.router.api.service.ApiRouteService;

import java.util.List;

public class ApiRouter {

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile ApiRouter instance = null;

    private Context sAppContext;
    /**
     * Guarded by the ApiRouter class lock. Starting at DISCONNECT lets the first bindApiService
     * call proceed; only the binding path and its connection callbacks change it.
     */
    private ConnectState connectState = ConnectState.DISCONNECT;
    /**
     * Binder proxy to the router service: null until onServiceConnected and null again after a
     * disconnect. Every operation reads it under the class lock to choose between queueing and a
     * direct call.
     */
    private IApiRouter apiService;

    public static ApiRouter getInstance() {
        // Double-checked locking: the outer check skips the lock once created, and the inner check
        // stops two racing threads from each building an instance.
        if (instance == null) {
            synchronized (ApiRouter.class) {
                if (instance == null) {
                    instance = new ApiRouter();
                }
            }
        }
        return instance;
    }

    private ApiRouter() {
    }

    /**
     * ApiRouter初始化
     */
    public void init(Context context) {
        // Kept for later bindService and unbindService calls, so it must be set before any
        // operation reaches bindApiService; the singleton holds it for its whole life.
        sAppContext = context;
        // Binding starts on the executor, off the caller's thread.
        WorkExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                bindApiService();
            }
        });
    }

    /**
     * 绑定API主进程
     */
    private void bindApiService() {
        Logger.i("API ROUTER: start bind api main service");
        // Check-and-set under the lock. Every queued operation calls this method, so the lock
        // makes sure at most one bind is in flight; calls made while CONNECTING or CONNECTED
        // return at once.
        synchronized (ApiRouter.class) {
            if (connectState != ConnectState.DISCONNECT) {
                Logger.i("API ROUTER: api main service is connected or connecting");
                return;
            } else {
                connectState = ConnectState.CONNECTING;
            }
        }
        Intent intent = new Intent(sAppContext, ApiRouteService.class);
        // BIND_AUTO_CREATE creates the router service if it is not running.
        sAppContext.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Logger.log("API ROUTER: api main service connected, %s", name.getClassName());
                // Binder and state are set together under the lock, so an operation never sees
                // CONNECTED with a null binder from this path.
                synchronized (ApiRouter.class) {
                    apiService = IApiRouter.IApiRouterStub.asInterface(service);
                    connectState = ConnectState.CONNECTED;
                }
                // The queue gets the binder on the executor rather than on the binding callback
                // thread, and replays the items queued while unbound.
                WorkExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        PendingQueue.getInstance().onConnected(apiService);
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Logger.log("API ROUTER: api main service disconnected, %s", name.getClassName());
                // Unbinding this connection and going back to DISCONNECT lets the next operation
                // that finds no binder start a fresh bind.
                sAppContext.unbindService(this);
                synchronized (ApiRouter.class) {
                    apiService = null;
                    connectState = ConnectState.DISCONNECT;
                }
                PendingQueue.getInstance().onDisconnected();
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /**
     * 将{@param controller}注册进ApiRouterService主进程服务中
     *
     * @param controller api控制器实例对象，必须要添加@ApiController注解
     */
    public void register(final Object controller) {
        // The router service class itself is the host, so registration stays local and nothing is
        // sent through the binder.
        registerController(controller, ApiRouteService.class);
    }

    /**
     * 将{@param controller}注册进{@param clazz}对应的进程服务中
     *
     * @param controller api控制器实例对象，必须要添加@ApiController注解
     * @param clazz      承载该api控制器的进程服务class文件
     */
    public void registerController(final Object controller, final Class<? extends Service> clazz) {
        // A null controller is ignored and nothing is scheduled.
        if (controller != null) {
            WorkExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // The annotation is read from the runtime class; without it the controller is
                    // only logged and never registered.
                    ApiController controllerAnnotation = controller.getClass().getAnnotation(ApiController.class);
                    if (controllerAnnotation == null) {
                        Logger.d("API ROUTER: %s类没有添加ApiController注解", controller.getClass().getSimpleName());
                    } else {
                        // The controller is first registered with the local scanner; the tags it
                        // returns travel in the bean so the router knows what this process serves.
                        List<String> subs = ControllerScanner.getInstance().register(controller, controllerAnnotation);
                        ControllerBean bean = new ControllerBean();
                        bean.setModuleName(controllerAnnotation.module());
                        bean.setController(controllerAnnotation.controller());
                        bean.setServiceClass(clazz.getCanonicalName());
                        bean.setTags(subs);
                        // Decided under the lock. With no binder, a bean hosted by another service
                        // is queued for replay, while one hosted by the router service is not
                        // queued because it needs no bindController call; both cases still trigger
                        // a bind.
                        boolean needPending = false;
                        synchronized (ApiRouter.class) {
                            if (apiService == null) {
                                if (!clazz.equals(ApiRouteService.class)) {
                                    PendingQueue.getInstance().add(1, bean);
                                }
                                needPending = true;
                            }
                        }
                        if (needPending) {
                            Logger.i("API ROUTER: api main service is not bind.controllerId:%s", bean.getId());
                            // Starts or joins a bind; queued beans are sent once the connection
                            // comes up.
                            bindApiService();
                        } else {
                            // 当该api控制器不是被注册进apiroute时，需要向apiroute注册
                            if (!clazz.equals(ApiRouteService.class)) {
                                try {
                                    // Called outside the lock. A failure is only logged, and the
                                    // controller stays registered in the local scanner.
                                    apiService.bindController(bean);
                                } catch (Exception e) {
                                    Logger.error("API ROUTER: api controller register error, class:" + controller.getClass().getSimpleName(), e);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 将{@param controller}从ApiRouterService主进程服务中卸载
     *
     * @param controller api控制器实例对象，必须要添加@ApiController注解
     */
    public void unregister(final Object controller) {
        // Unregisters with the router service class as host, so only the local scanner changes.
        unregisterController(controller, ApiRouteService.class);
    }

    /**
     * 将{@param controller}从{@param clazz}对应的进程服务中卸载
     *
     * @param controller api控制器实例对象，必须要添加@ApiController注解
     * @param clazz      承载该api控制器的进程服务class文件
     */
    public void unregisterController(final Object controller, final Class<? extends Service> clazz) {
        if (controller != null) {
            WorkExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    ApiController controllerAnnotation = controller.getClass().getAnnotation(ApiController.class);
                    if (controllerAnnotation == null) {
                        Logger.d("API ROUTER: %s类没有添加ApiController注解", controller.getClass().getSimpleName());
                    } else {
                        // The local scanner is updated first. The router service hears of it only
                        // when the scanner is empty, so a process that still serves any controller
                        // stays bound there.
                        List<String> subs = ControllerScanner.getInstance().unregister(controller, controllerAnnotation);
                        if (ControllerScanner.getInstance().isEmpty()) {
                            // 如果当前进程已经没有任何对外提供的api可调用了
                            if (!clazz.equals(ApiRouteService.class)) {
                                Logger.d("API ROUTER: 该进程已经没有任何对外提供的api可调用了");
                                ControllerBean bean = new ControllerBean();
                                bean.setModuleName(controllerAnnotation.module());
                                bean.setController(controllerAnnotation.controller());
                                bean.setServiceClass(clazz.getCanonicalName());
                                bean.setTags(subs);
                                boolean needPending = false;
                                synchronized (ApiRouter.class) {
                                    if (apiService == null) {
                                        if (!clazz.equals(ApiRouteService.class)) {
                                            // The queue replays this unbind once connected, using
                                            // the bean of the last controller removed.
                                            PendingQueue.getInstance().add(2, bean);
                                        }
                                        needPending = true;
                                    }
                                }
                                if (needPending) {
                                    Logger.i("API ROUTER: api main service is not bind.controllerId:%s", bean.getId());
                                    bindApiService();
                                } else {
                                    // 当该api控制器不是被注册进apiroute时，需要向apiroute注销
                                    if (!clazz.equals(ApiRouteService.class)) {
                                        try {
                                            // Tells the router service this process no longer
                                            // serves any controller; an exception is only logged.
                                            apiService.unbindController(bean);
                                        } catch (Exception e) {
                                            Logger.error("API ROUTER: api controller unregister error, class:" + controller.getClass().getSimpleName(), e);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 创建一个事件
     */
    public ApiBus createBus() {
        // Returns a new bus on every call; nothing is registered until it is posted.
        return new ApiBus();
    }

    /**
     * 提交一个事件
     */
    void post(final ApiBus bus) {
        // An invalid bus is dropped without registering a callback or logging.
        if (ApiBus.isValid(bus)) {
            // The callback is stored under the bus's unique id before dispatch, so a response for
            // that id can find it whether the bus goes out at once or later from the queue.
            ResultCallbackRegistry.getInstance().register(bus.getUniqueId(), bus.getCallback());
            WorkExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    boolean needPending = false;
                    synchronized (ApiRouter.class) {
                        if (apiService == null) {
                            PendingQueue.getInstance().add(3, bus);
                            needPending = true;
                        }
                    }
                    if (needPending) {
                        Logger.i("API ROUTER: api main service is not bind.actionId:%s", bus.getActionId());
                        bindApiService();
                    } else {
                        try {
                            apiService.post(bus);
                        } catch (Exception e) {
                            Logger.error("API ROUTER: api post error, action:" + bus.getActionId(), e);
                            // Removing the callback when the post fails means the stored entry is
                            // not left waiting for a response that will never come.
                            ResultCallbackRegistry.getInstance().remove(bus.getUniqueId());
                        }
                    }
                }
            });
        }
    }

    /**
     * 提交一个通知
     */
    void notifyBus(final ApiBus bus) {
        // No callback is registered: a notification expects no response, and a failed broadcast is
        // only logged.
        if (ApiBus.isValid(bus)) {
            WorkExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    boolean needPending = false;
                    synchronized (ApiRouter.class) {
                        if (apiService == null) {
                            PendingQueue.getInstance().add(4, bus);
                            needPending = true;
                        }
                    }
                    if (needPending) {
                        Logger.i("API ROUTER: api main service is not bind.actionId:%s", bus.getActionId());
                        bindApiService();
                    } else {
                        try {
                            apiService.broadcast(bus);
                        } catch (Exception e) {
                            Logger.error("API ROUTER: api notify error, action:" + bus.getActionId(), e);
                        }
                    }
                }
            });
        }
    }

    /**
     * 提交一个回调
     */
    public void callback(final ApiResp resp) {
        // Sends a response back through the router service; an invalid response is dropped without
        // logging.
        if (ApiResp.isValid(resp)) {
            WorkExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    boolean needPending = false;
                    synchronized (ApiRouter.class) {
                        if (apiService == null) {
                            PendingQueue.getInstance().add(5, resp);
                            needPending = true;
                        }
                    }
                    if (needPending) {
                        // The log reads the action id from the response's request, so a valid
                        // response is expected to carry one.
                        Logger.i("API ROUTER: api main service is not bind.actionId:%s", resp.getApiReq().getActionId());
                        bindApiService();
                    } else {
                        try {
                            apiService.onResponse(resp);
                        } catch (Exception e) {
                            Logger.error("API ROUTER: api callback error, action:" + resp.getApiReq().getActionId(), e);
                        }
                    }
                }
            });
        }
    }

    /**
     * 进程与ApiRouterService服务连接状态
     */
    public enum ConnectState {
        /**
         * CONNECTING marks a bind in flight, so further bindApiService calls return without
         * binding twice.
         */
        CONNECTING,
        CONNECTED,
        DISCONNECT
    }
}
