package com.ralsavex.alrator;

import com.ralsavex.alrator.event.RemoteEvent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Event dispatch between components that do not know each other: receivers register themselves,
 * and a sender calls an event interface through getProxy, which passes the call to every
 * registered receiver implementing that interface, in registration order, on the caller's thread.
 */
public class AlraTor {
    private static final AlraTor INSTANCE = new AlraTor();

    private final CopyOnWriteArrayList<Object> receivers = new CopyOnWriteArrayList<>();

    private AlraTor() {
    }

    public static AlraTor getInstance() {
        return INSTANCE;
    }

    /**
     * Registering the same object twice has no further effect.
     */
    public void register(Object receiver) {
        if (receiver != null) {
            receivers.addIfAbsent(receiver);
        }
    }

    public void unregister(Object receiver) {
        if (receiver != null) {
            receivers.remove(receiver);
        }
    }

    /**
     * A proxy of the event interface. Each call reaches every registered receiver of that
     * interface; a receiver that throws is skipped. The proxy returns the last receiver's result,
     * or the type's default value when no receiver answered.
     */
    @SuppressWarnings("unchecked")
    public <T extends RemoteEvent> T getProxy(final Class<T> eventClass) {
        return (T) Proxy.newProxyInstance(eventClass.getClassLoader(), new Class[]{eventClass}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                Object result = null;
                boolean answered = false;
                for (Object receiver : receivers) {
                    if (!eventClass.isInstance(receiver)) {
                        continue;
                    }
                    try {
                        result = method.invoke(receiver, args);
                        answered = true;
                    } catch (InvocationTargetException e) {
                        // One failing receiver does not stop the others.
                    }
                }
                return answered ? result : defaultValue(method.getReturnType());
            }
        });
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return 0;
    }
}
