/*
 * A Runnable whose run method hides the countdown text of a product card's view holder by setting
 * it to GONE. The preRunMethod and sufRunMethod calls wrap this work for runnable instrumentation.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.community.business.home.adapter.CyHomeProductDelegate;

@NBSInstrumented
public class ProductCountDownHideTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final CyHomeProductDelegate delegate;
    public final CyHomeProductDelegate.CyHomeProductViewHolder holder;

    public ProductCountDownHideTask(CyHomeProductDelegate delegate, CyHomeProductDelegate.CyHomeProductViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53241, new Class[0], Void.TYPE).isSupported)
            return;
        NBSRunnableInstrumentation.preRunMethod(this);
        // GONE also removes the countdown from the layout. Unlike the prompt task, this task does
        // not check whether the fragment is still attached before changing the view.
        holder.tvCountDown.setVisibility(View.GONE);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
