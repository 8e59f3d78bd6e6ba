/*
 * A process-wide singleton that forwards throwables to one registered ICrashListener. The holder
 * class creates the instance on the first getInstance call, registering again replaces the
 * listener, and reports made while no listener is set are dropped.
 */
package com.dortefen.lego.service;

/**
 * Lego进程内对错误的发送
 *
 */
public class LegoCrashManager {
    private static final String TAG = LegoCrashManager.class.getSimpleName();
    private ICrashListener mICrashListener;

    private LegoCrashManager() {

    }

    public void registerCrashListener(ICrashListener listener) {
        mICrashListener = listener;
    }

    /**
     * 获取管理类的实例
     *
     * @return 单例对象
     */
    public static LegoCrashManager getInstance() {
        return SingletonHolder.instance;
    }

    public void sendToBugly(Throwable t) {
        if (mICrashListener != null) {
            mICrashListener.sendToBugly(t);
        }
    }

    private static class SingletonHolder {
        private static final LegoCrashManager instance = new LegoCrashManager();
    }
}
