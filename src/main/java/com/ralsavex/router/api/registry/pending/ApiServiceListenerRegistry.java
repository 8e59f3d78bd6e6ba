package com.ralsavex.router.api.registry.pending;

import android.os.RemoteException;

import com.dortefen.ralsavex.lib.util.log.LogUtil;
import com.ralsavex.router.api.IApiRouter;
import com.ralsavex.router.api.bean.ApiResp;
import com.ralsavex.router.api.bean.ControllerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the responses for a requester's service while it is still being bound and hands them to it
 * once connected. Type 5 is a response.
 */
public class ApiServiceListenerRegistry {
    public static final int TYPE_RESPONSE = 5;

    private static final ApiServiceListenerRegistry INSTANCE = new ApiServiceListenerRegistry();

    private final Map<String, List<ApiResp>> pending = new HashMap<>();

    private ApiServiceListenerRegistry() {
    }

    public static ApiServiceListenerRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Only responses (type 5) are held.
     */
    public synchronized void dispatch(String serviceClass, int type, ApiResp apiResp) {
        if (serviceClass == null || apiResp == null || type != TYPE_RESPONSE) {
            return;
        }
        List<ApiResp> list = pending.get(serviceClass);
        if (list == null) {
            list = new ArrayList<>();
            pending.put(serviceClass, list);
        }
        list.add(apiResp);
    }

    public void onConnected(ControllerBean controllerBean, IApiRouter apiRouter) {
        List<ApiResp> list;
        synchronized (this) {
            list = pending.remove(controllerBean.getServiceClass());
        }
        if (list == null || apiRouter == null) {
            return;
        }
        for (ApiResp resp : list) {
            try {
                apiRouter.onResponse(resp);
            } catch (RemoteException e) {
                LogUtil.info("API ROUTER: pending api callback error, service:%s", controllerBean.getServiceClass());
            }
        }
    }

    public synchronized void onDisconnected(ControllerBean controllerBean) {
        pending.remove(controllerBean.getServiceClass());
    }
}
