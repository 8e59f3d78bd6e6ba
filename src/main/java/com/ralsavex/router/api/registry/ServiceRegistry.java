package com.ralsavex.router.api.registry;

import com.ralsavex.router.api.IApiRouter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The connected api services: one binder per controller id and service class. Callers hold the
 * ApiRouteService class lock; the methods are also synchronized on their own.
 */
public class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    /**
     * controller id -> service class -> binder.
     */
    private final Map<String, Map<String, IApiRouter>> routers = new LinkedHashMap<>();

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String controllerId, String serviceClass, IApiRouter apiRouter) {
        if (controllerId == null || serviceClass == null || apiRouter == null) {
            return;
        }
        Map<String, IApiRouter> byService = routers.get(controllerId);
        if (byService == null) {
            byService = new LinkedHashMap<>();
            routers.put(controllerId, byService);
        }
        byService.put(serviceClass, apiRouter);
    }

    public synchronized void unregister(String controllerId, String serviceClass) {
        Map<String, IApiRouter> byService = controllerId == null ? null : routers.get(controllerId);
        if (byService == null) {
            return;
        }
        byService.remove(serviceClass);
        if (byService.isEmpty()) {
            routers.remove(controllerId);
        }
    }

    /**
     * The binder of the service class for this controller, or null when it is not connected.
     */
    public synchronized IApiRouter getConnection(String controllerId, String serviceClass) {
        Map<String, IApiRouter> byService = controllerId == null ? null : routers.get(controllerId);
        return byService == null ? null : byService.get(serviceClass);
    }

    /**
     * A binder of the service class under any controller id, or null.
     */
    public synchronized IApiRouter getApiRouter(String serviceClass) {
        if (serviceClass == null) {
            return null;
        }
        for (Map<String, IApiRouter> byService : routers.values()) {
            IApiRouter router = byService.get(serviceClass);
            if (router != null) {
                return router;
            }
        }
        return null;
    }

    /**
     * A copy of the binders of every service that hosts the controller; empty when none.
     */
    public synchronized Collection<IApiRouter> getApiRouters(String controllerId) {
        Map<String, IApiRouter> byService = controllerId == null ? null : routers.get(controllerId);
        return byService == null ? new ArrayList<IApiRouter>() : new ArrayList<>(byService.values());
    }
}
