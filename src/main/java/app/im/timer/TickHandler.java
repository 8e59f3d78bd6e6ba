/*
 * Handler that, on each message, computes the milliseconds since the ticker's startTime and passes
 * that value to a snapshot of the ticker's listeners. It then queues another message one second
 * later, so one delivered message keeps the loop running. Each run is bracketed by the
 * instrumentation's pre- and post-run calls.
 */
package app.im.timer;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.rtc.ITimeListener;

import java.util.ArrayList;

/**
 * 每秒触发一次，向监听器分发自开始计时以来经过的时间.
 */
@NBSInstrumented
public class TickHandler extends Handler {
    public final ImTimeTicker ticker;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Transient per-handler inspection object created with the handler.
     */
    public transient NBSRunnableInspect nbsHandler;

    public TickHandler(ImTimeTicker ticker) {
        this.nbsHandler = new NBSRunnableInspect();
        this.ticker = ticker;
    }

    @Override
    public void handleMessage(Message msg) {
        if(!PatchProxy.proxy(new Object[]{msg},this,changeQuickRedirect,false,61940,new Class[]{Message.class},Void.TYPE).isSupported)
        {
            NBSRunnableInstrumentation.preRunMethod(this);
            super.handleMessage(msg);
            // A second proxy check against the ticker's redirect can skip the dispatch, but the
            // message below is still re-sent and the loop keeps running.
            if(!PatchProxy.proxy(new Object[0],ticker,ImTimeTicker.changeQuickRedirect,false,61936,new Class[0],Void.TYPE).isSupported)
            {
                synchronized (ticker.listeners) {
                    // Computed once per tick, so every listener gets the same value. For example,
                    // with startTime 10000 and a clock reading of 13500, each listener receives
                    // 3500.
                    long elapsed = SystemClock.elapsedRealtime() - ticker.startTime;
                    // 遍历副本，回调中增删监听器不影响本次分发
                    for (ITimeListener listener : (ArrayList<ITimeListener>) ticker.listeners.clone()) {
                        // Runs while holding the listeners lock, so an addListener call from
                        // another thread waits until the dispatch ends.
                        listener.onTimeChanged(elapsed);
                    }
                }
            }
            // The next tick is queued after the callbacks finish, so the gap between ticks is 1000
            // ms plus the dispatch time.
            sendMessageDelayed(Message.obtain(), 1000);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
