package com.ralsavex.uilib.image.originalimageview.bigimageviewer.view;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wraps a callback interface so that each call reaches the target on the main thread: calls made
 * on the main thread run at once, others are posted to it. Only methods returning void may be
 * called through the wrapper.
 */
final class ThreadedCallbacks implements InvocationHandler {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final Object target;

    private ThreadedCallbacks(Object target) {
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    static <T> T create(Class<T> type, T target) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new ThreadedCallbacks(target));
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(target, args);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            method.invoke(target, args);
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        method.invoke(target, args);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        }
        return null;
    }
}
