/*
 * Lazily creates holder.a as a non-cancelable d_2 built from holder.b. It shows that object only
 * if it isn't already showing, then queues message 1 on holder.d to arrive 10,000 ms later.
 * Instrumentation calls bracket the body.
 */
package app.pay.ui;

import com.alipay.sdk.m.a0.a_2;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.pay.install.AppInstallChecker;

@NBSInstrumented
public class ProgressDialogTask implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final a_2 holder;

    public ProgressDialogTask(a_2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Creation happens only on the first run, and later runs reuse the same instance.
        if (holder.a == null) {
            holder.a = holder.new d_2(holder.b);
            holder.a.setCancelable(false);
        }
        try {
            // This check keeps a repeated run from showing it again, or queuing a second delayed
            // message, while it is still visible.
            if (!holder.a.isShowing()) {
                holder.a.show();
                holder.d.sendEmptyMessageDelayed(
                        1, 10000L);
            }
        } catch (Exception e) {
            // A failure while showing is logged, and the run still reaches the instrumentation
            // exit call.
            AppInstallChecker.logException(e);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
