package com.ralsavex.router.api.registry;

import com.ralsavex.router.api.bean.ApiReqListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The listeners of this process for routed requests, by action id, in registration order.
 */
public class ApiListenerRegistry {
    private static final ApiListenerRegistry INSTANCE = new ApiListenerRegistry();

    private final HashMap<String, List<ApiReqListener>> listeners = new HashMap<>();

    private ApiListenerRegistry() {
    }

    public static ApiListenerRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * A listener already registered for the action is not added twice.
     */
    public synchronized void register(String actionId, ApiReqListener listener) {
        if (actionId == null || listener == null) {
            return;
        }
        List<ApiReqListener> list = listeners.get(actionId);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(actionId, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public synchronized void unregister(String actionId, ApiReqListener listener) {
        List<ApiReqListener> list = actionId == null ? null : listeners.get(actionId);
        if (list == null) {
            return;
        }
        list.remove(listener);
        if (list.isEmpty()) {
            listeners.remove(actionId);
        }
    }

    /**
     * A copy, so callers may iterate it while listeners change; null when none is registered.
     */
    public synchronized List<ApiReqListener> getListeners(String actionId) {
        List<ApiReqListener> list = actionId == null ? null : listeners.get(actionId);
        return list == null ? null : new ArrayList<>(list);
    }
}
