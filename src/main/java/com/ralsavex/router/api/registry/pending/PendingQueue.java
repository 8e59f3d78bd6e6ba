package com.ralsavex.router.api.registry.pending;

import com.dortefen.ralsavex.infra.log.core.Logger;
import com.ralsavex.router.api.IApiRouter;
import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.router.api.bean.ApiResp;
import com.ralsavex.router.api.bean.ControllerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * What ApiRouter could not send while it held no binder to the router service, in the order it
 * came: type 1 a controller to register, 2 one to unregister (both ControllerBean), 3 a post and
 * 4 a notify (both ApiReq), 5 a callback (ApiResp). It is all sent once the service connects.
 */
public class PendingQueue {
    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_UNREGISTER = 2;
    public static final int TYPE_POST = 3;
    public static final int TYPE_NOTIFY = 4;
    public static final int TYPE_CALLBACK = 5;

    private static final PendingQueue INSTANCE = new PendingQueue();

    private final List<Pending> queue = new ArrayList<>();

    private PendingQueue() {
    }

    public static PendingQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void add(int type, Object item) {
        if (item != null) {
            queue.add(new Pending(type, item));
        }
    }

    /**
     * Sends everything held to the service, oldest first. An item whose call fails is logged and
     * dropped.
     */
    public void onConnected(IApiRouter apiService) {
        List<Pending> items;
        synchronized (this) {
            if (apiService == null) {
                return;
            }
            items = new ArrayList<>(queue);
            queue.clear();
        }
        for (Pending item : items) {
            try {
                switch (item.type) {
                    case TYPE_REGISTER:
                        apiService.bindController((ControllerBean) item.item);
                        break;
                    case TYPE_UNREGISTER:
                        apiService.unbindController((ControllerBean) item.item);
                        break;
                    case TYPE_POST:
                        apiService.post((ApiReq) item.item);
                        break;
                    case TYPE_NOTIFY:
                        apiService.broadcast((ApiReq) item.item);
                        break;
                    case TYPE_CALLBACK:
                        apiService.onResponse((ApiResp) item.item);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Logger.error("API ROUTER: pending api send error, type:" + item.type, e);
            }
        }
    }

    /**
     * The binder is gone. What is still held stays queued for the next connection.
     */
    public void onDisconnected() {
        Logger.i("API ROUTER: api main service disconnected, pending items are kept");
    }

    private static class Pending {
        final int type;
        final Object item;

        Pending(int type, Object item) {
            this.type = type;
            this.item = item;
        }
    }
}
