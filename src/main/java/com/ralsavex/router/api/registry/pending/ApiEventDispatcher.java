package com.ralsavex.router.api.registry.pending;

import android.os.RemoteException;

import com.dortefen.ralsavex.lib.util.log.LogUtil;
import com.ralsavex.router.api.IApiRouter;
import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.router.api.bean.ControllerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the requests sent to a controller while its service is still connecting and hands them to
 * it once connected. Type 3 is a post, type 4 a broadcast.
 */
public class ApiEventDispatcher {
    public static final int TYPE_POST = 3;
    public static final int TYPE_BROADCAST = 4;

    private static final ApiEventDispatcher INSTANCE = new ApiEventDispatcher();

    private final Map<String, List<Pending>> pending = new HashMap<>();

    private ApiEventDispatcher() {
    }

    public static ApiEventDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void dispatch(String controllerId, int type, ApiReq apiReq) {
        if (controllerId == null || apiReq == null) {
            return;
        }
        List<Pending> list = pending.get(controllerId);
        if (list == null) {
            list = new ArrayList<>();
            pending.put(controllerId, list);
        }
        list.add(new Pending(type, apiReq));
    }

    /**
     * Sends the held requests of the bean's controller, in the order they came.
     */
    public void onConnected(ControllerBean controllerBean, IApiRouter apiRouter) {
        List<Pending> list;
        synchronized (this) {
            list = pending.remove(controllerBean.getId());
        }
        if (list == null || apiRouter == null) {
            return;
        }
        for (Pending item : list) {
            try {
                if (item.type == TYPE_BROADCAST) {
                    apiRouter.broadcast(item.apiReq);
                } else {
                    apiRouter.post(item.apiReq);
                }
            } catch (RemoteException e) {
                LogUtil.info("API ROUTER: pending api send error, actionId:%s", item.apiReq.getActionId());
            }
        }
    }

    /**
     * The service went away: its held requests are dropped.
     */
    public synchronized void onDisconnected(ControllerBean controllerBean) {
        pending.remove(controllerBean.getId());
    }

    private static class Pending {
        final int type;
        final ApiReq apiReq;

        Pending(int type, ApiReq apiReq) {
            this.type = type;
            this.apiReq = apiReq;
        }
    }
}
