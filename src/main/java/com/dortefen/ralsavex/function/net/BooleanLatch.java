/*
 * One-shot latch built on AbstractQueuedSynchronizer, where state 0 means closed and any other
 * value means open. countDown releases the shared Sync, which sets the state to 1 and wakes
 * waiters, and later shared acquires succeed at once. Waiting is done through the public sync
 * field, for example with its acquireSharedInterruptibly method.
 */
package com.dortefen.ralsavex.function.net;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.locks.AbstractQueuedSynchronizer;

/**
 * 一个布尔锁存器，本质上也是个计数辅助器（计数器只有1/0两种）
 * <p>
 * 用于替代 {@link java.util.concurrent.CountDownLatch}计数器只有 1 和 0两种状态。 A
 * one-time barrier.
 * <p>
 */
public class BooleanLatch {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 底层的sync实例
     */
    public final Sync sync = new Sync();

    /**
     * Synchronization control. 对应java.util.concurrent.CountDownLatch.Sync
     */
    public static class Sync extends AbstractQueuedSynchronizer {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * AbstractQueuedSynchronizer is Serializable, so the nested class carries a fixed
         * serialVersionUID.
         */
        private static final long serialVersionUID = -6082234003203232049L;

        /**
         * The constructor is private, so only BooleanLatch, as the enclosing class, can create the
         * instance.
         */
        private Sync() {
        }

        private boolean isSignalled() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22062, new Class[]{}, Boolean.TYPE);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
            return getState() != 0;
        }

        @Override
        public int tryAcquireShared(int ignore) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ignore}, this, changeQuickRedirect, false, 22060, new Class[]{int.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
            // A positive result lets the acquire succeed and pass the wakeup on to the next shared
            // waiter; -1 queues the caller until a release.
            return isSignalled() ? 1 : -1;
        }

        @Override
        public boolean tryReleaseShared(int ignore) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ignore}, this, changeQuickRedirect, false, 22061, new Class[]{int.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
            // Returning true every time makes AQS wake all queued waiters; repeated releases keep
            // the state at 1, so extra countDown calls change nothing.
            setState(1);
            return true;
        }
    }

    /**
     * 对应java.util.concurrent.CountDownLatch.countDown()
     */
    public void countDown() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22058, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        sync.releaseShared(1);
    }

}
