/*
 * Dispatches a request to a caller and an error callback. DispatcherHolder makes a new dispatcher
 * on each call, from the class registered on ChainBuilder.
 */
package com.ralsavex.netcontroller.interfaces;

import com.ralsavex.netcontroller.zzlogic.ChainBuilder;

public interface RequestDispatcher {
    <T> void dispatch(Request2 request, ReqCaller<T> caller, ErrorCallback errorCallback);

    /**
     * 持有默认的分发器
     */
    class DispatcherHolder {
        private static Class<? extends RequestDispatcher> defaultImpl;

        public static RequestDispatcher getDefault() {
            synchronized (DispatcherHolder.class) {
                // The class is cached after the first non-null lookup, so later setDispatcherClass
                // calls have no effect here.
                if (defaultImpl == null) {
                    defaultImpl = ChainBuilder.getDispatcherClass();
                }
            }
            if (defaultImpl == null) {
                throw new NullPointerException("defaultImplClz 还没有初始化");
            }
            try {
                // Needs an accessible no-argument constructor; any failure becomes
                // IllegalStateException.
                return defaultImpl.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalStateException("defaultImplClz 不正确:" + defaultImpl);
            }
        }
    }
}
