package com.ralsavex.router;

import com.ralsavex.router.api.RouterApi;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * Entry to the router for pages and abilities: registers an object whose actions the api router
 * may call, and looks up a registered service by its interface.
 */
public final class ZRouter {

    private static final ZRouter INSTANCE = new ZRouter();

    private ZRouter() {
    }

    public static ZRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Registers a controller with the api router; pair with {@link #unregister}.
     */
    public void register(Object controller) {
        RouterApi.getInstance().register(controller);
    }

    public void unregister(Object controller) {
        RouterApi.getInstance().unregister(controller);
    }

    /**
     * The service registered for type, or null when none was registered.
     */
    public <T> T getService(Class<T> type) {
        return ServiceRegistry.getService(type);
    }
}
