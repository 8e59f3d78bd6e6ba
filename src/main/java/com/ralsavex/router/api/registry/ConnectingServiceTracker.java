package com.ralsavex.router.api.registry;

import com.ralsavex.router.api.bean.ControllerBean;

import java.util.HashSet;
import java.util.Set;

/**
 * The api services whose bind has started but not yet connected: controllers by id, and the
 * services of requesters bound to take responses back, by service class.
 */
public class ConnectingServiceTracker {
    private static final ConnectingServiceTracker INSTANCE = new ConnectingServiceTracker();

    private final Set<String> connectingIds = new HashSet<>();
    private final Set<String> bindingServices = new HashSet<>();

    private ConnectingServiceTracker() {
    }

    public static ConnectingServiceTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void addConnecting(ControllerBean controllerBean) {
        if (controllerBean != null) {
            connectingIds.add(controllerBean.getId());
        }
    }

    /**
     * Clears both marks of the bean: its controller id and its service class.
     */
    public synchronized void removeConnecting(ControllerBean controllerBean) {
        if (controllerBean != null) {
            connectingIds.remove(controllerBean.getId());
            bindingServices.remove(controllerBean.getServiceClass());
        }
    }

    public synchronized boolean isConnecting(String controllerId) {
        return controllerId != null && connectingIds.contains(controllerId);
    }

    public synchronized void markBinding(String serviceClass) {
        if (serviceClass != null) {
            bindingServices.add(serviceClass);
        }
    }

    public synchronized boolean isBinding(String serviceClass) {
        return serviceClass != null && bindingServices.contains(serviceClass);
    }
}
