package com.ralsavex.router.api.registry;

import com.dortefen.ralsavex.infra.log.core.Logger;
import com.ralsavex.router.api.annotation.ApiController;
import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.router.api.bean.ApiReqListener;
import com.ralsavex.router.api.executor.WorkExecutor;
import com.ralsavex.router.api.util.ControllerIdUtil;
import com.ralsavex.router.api.util.MainThreadExecutor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The api controllers registered in this process through ApiRouter. Registering scans the
 * controller's public methods that take one ApiReq and carry an annotation with an action()
 * value; each becomes a listener in ApiListenerRegistry under the action id
 * "module/controller/action". The call runs on the main thread unless the annotation asks for a
 * work thread (workThread() or async() true).
 */
public class ControllerScanner {
    private static final ControllerScanner INSTANCE = new ControllerScanner();

    /**
     * The listeners of each registered controller instance, keyed by identity.
     */
    private final Map<Object, List<ActionListener>> controllers = new IdentityHashMap<>();

    private ControllerScanner() {
    }

    public static ControllerScanner getInstance() {
        return INSTANCE;
    }

    /**
     * @return the action ids the controller serves; registering the same instance again returns
     * them without adding anything
     */
    public synchronized List<String> register(Object controller, ApiController annotation) {
        List<ActionListener> listeners = controllers.get(controller);
        if (listeners == null) {
            listeners = scan(controller, ControllerIdUtil.buildId(annotation.module(), annotation.controller()));
            controllers.put(controller, listeners);
            for (ActionListener listener : listeners) {
                ApiListenerRegistry.getInstance().register(listener.actionId, listener);
            }
        }
        return actionIds(listeners);
    }

    /**
     * @return the action ids the controller served; empty when it was not registered
     */
    public synchronized List<String> unregister(Object controller, ApiController annotation) {
        List<ActionListener> listeners = controllers.remove(controller);
        if (listeners == null) {
            return new ArrayList<>();
        }
        for (ActionListener listener : listeners) {
            ApiListenerRegistry.getInstance().unregister(listener.actionId, listener);
        }
        return actionIds(listeners);
    }

    /**
     * True when this process has no registered controller left.
     */
    public synchronized boolean isEmpty() {
        return controllers.isEmpty();
    }

    private static List<String> actionIds(List<ActionListener> listeners) {
        List<String> ids = new ArrayList<>();
        for (ActionListener listener : listeners) {
            ids.add(listener.actionId);
        }
        return ids;
    }

    private static List<ActionListener> scan(Object controller, String controllerId) {
        List<ActionListener> listeners = new ArrayList<>();
        for (Method method : controller.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (types.length != 1 || !ApiReq.class.isAssignableFrom(types[0])) {
                continue;
            }
            for (Annotation annotation : method.getAnnotations()) {
                String action = (String) valueOf(annotation, "action");
                if (action != null && !action.isEmpty()) {
                    boolean workThread = Boolean.TRUE.equals(valueOf(annotation, "workThread"))
                            || Boolean.TRUE.equals(valueOf(annotation, "async"));
                    listeners.add(new ActionListener(ControllerIdUtil.buildId(controllerId, action), controller, method, workThread));
                    break;
                }
            }
        }
        return listeners;
    }

    /**
     * The annotation's element of that name, or null when it has none.
     */
    private static Object valueOf(Annotation annotation, String name) {
        try {
            return annotation.annotationType().getMethod(name).invoke(annotation);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Calls one annotated method of a controller with the request.
     */
    private static class ActionListener implements ApiReqListener {
        final String actionId;
        final Object controller;
        final Method method;
        final boolean workThread;

        ActionListener(String actionId, Object controller, Method method, boolean workThread) {
            this.actionId = actionId;
            this.controller = controller;
            this.method = method;
            this.workThread = workThread;
        }

        @Override
        public void onRequest(final ApiReq apiReq) {
            Runnable call = new Runnable() {
                @Override
                public void run() {
                    try {
                        method.invoke(controller, apiReq);
                    } catch (Exception e) {
                        Logger.error("API ROUTER: api method error, action:" + actionId, e);
                    }
                }
            };
            if (workThread) {
                WorkExecutor.getInstance().execute(call);
            } else {
                MainThreadExecutor.getInstance().runOnUiThread(call);
            }
        }
    }
}
