/*
 * Owns one lazily created HandlerThread for socket work and hands out its Looper only between
 * start and stop. The single instance lives in a holder class. start replaces any running thread
 * with a fresh one, while stop only clears the flag.
 */
package com.ralsavex.im.module;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * Description: 创建和统一管理一个socket操作的线程
 */
public class SocketLooperManager {
    private HandlerThread handlerThread;
    private boolean started = false;

    private SocketLooperManager() {

    }

    /**
     * The JVM initialises the holder class once, so instance is created a single time even under
     * concurrent first calls to getInstance.
     */
    public static class SingletonHolder {
        private static SocketLooperManager instance = new SocketLooperManager();
        public static SocketLooperManager getInstance() {
            return instance;
        }
    }

    /**
     * Creates the thread on first use and starts it if it is not alive. It runs only under the
     * instance lock, through the synchronized getLooper2 and start.
     */
    private HandlerThread getHandlerThread() {
        if (null == handlerThread) {
            handlerThread = new HandlerThread("im_socket_handler_thread");
        }

        if (!handlerThread.isAlive()) {
            handlerThread.start();
        }

        return handlerThread;
    }

    /**
     * Quits the current thread's looper and drops the reference, so getHandlerThread builds and
     * starts a new thread.
     */
    private void reset() {
        if (null != handlerThread) {
            handlerThread.quit();
            handlerThread = null;
        }
        getHandlerThread();
    }


    /**
     * Returns null while not started; otherwise it returns the HandlerThread's looper, and
     * getLooper waits until the thread has prepared it.
     */
    public synchronized Looper getLooper2() {
        return started ? getHandlerThread().getLooper() : null;
    }

    synchronized void start() {
        started = true;
        reset();
    }

    /**
     * Leaves the thread running; getLooper2 returns null from now until start runs again.
     */
    synchronized void stop() {
        started = false;
    }
}
