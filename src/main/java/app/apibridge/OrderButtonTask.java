/*
 * Runs an order button's BaseBtnDealer as a dealer task. dispatch posts the work to the main
 * thread, where DealRunnable calls beforeDeal and then dealFunc. release destroys the dealer and
 * removes this task from the DealerManager's registry. Each step, and each nested registry step in
 * release, checks its own PatchProxy result first and is skipped when a patch handles it.
 */
package app.apibridge;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.OrderBtnDealer;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;

import app.base.dealer.DealerBase;
import app.base.dealer.DealerManager;
import app.base.dealer.DealerRegistry;

public class OrderButtonTask extends DealerBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The dealer whose beforeDeal, dealFunc and destroy this task drives; set once in the
     * constructor.
     */
    public final BaseBtnDealer baseDealer;

    /**
     * Only baseBtnDealer is stored; the OrderBtnDealer argument is not kept.
     */
    public OrderButtonTask(OrderBtnDealer dealer, BaseBtnDealer baseBtnDealer) {
        this.baseDealer = baseBtnDealer;
    }

    @Override
    public Object dispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Returns null at once; the dealer runs later on the main looper, even when dispatch is
        // called from the main thread.
        new Handler(Looper.getMainLooper()).post(new DealRunnable(this));
        return null;
    }

    @NBSInstrumented
    public static class DealRunnable implements Runnable {
        private final OrderButtonTask orderButtonTask;
        /**
         * Per-instance inspector used by the NBS instrumentation around run; transient keeps it
         * out of serialization.
         */
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        public static ChangeQuickRedirect changeQuickRedirect;

        public DealRunnable(OrderButtonTask orderButtonTask) {
            this.orderButtonTask = orderButtonTask;
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            // beforeDeal must come before dealFunc; both run on the main thread.
            orderButtonTask.baseDealer.beforeDeal();
            orderButtonTask.baseDealer.dealFunc();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    @Override
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 133, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dealer is destroyed before this task leaves the registry.
        baseDealer.destroy();
        if (!PatchProxy.proxy(new Object[0], this, DealerBase.changeQuickRedirect, false, 84007, new Class[0],
                void.class).isSupported) {
            DealerManager manager = DealerManager.getInstance();
            if (!PatchProxy.proxy(new Object[]{this}, manager, DealerManager.changeQuickRedirect, false, 83997,
                    new Class[]{DealerBase.class}, void.class).isSupported) {
                DealerRegistry registry = manager.registry;
                // The removal holds the registry's monitor, so it runs one at a time with any
                // other code that locks the same registry.
                synchronized (registry) {
                    if (!PatchProxy.proxy(new Object[]{this}, registry, DealerRegistry.changeQuickRedirect, false, 84000,
                            new Class[]{DealerBase.class}, void.class).isSupported) {
                        // 从登记表中移除当前任务
                        registry.dealers.remove(key);
                    }
                }
            }
        }
    }
}
