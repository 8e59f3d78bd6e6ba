/*
 * A Runnable that clears a product card's prompt. It empties the delegate's shared promptText and
 * hides the holder's prompt view, but only while the delegate's fragment is still added.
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
public class ProductPromptHideTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final CyHomeProductDelegate delegate;
    public final CyHomeProductDelegate.CyHomeProductViewHolder holder;

    public ProductPromptHideTask(CyHomeProductDelegate delegate, CyHomeProductDelegate.CyHomeProductViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53239, new Class[0], Void.TYPE).isSupported)
            return;
        NBSRunnableInstrumentation.preRunMethod(this);
        // If the fragment has been removed before the task runs, nothing changes: the prompt text
        // is kept and the view is left as it is.
        if (delegate.fragment.isAdded()) {
            // promptText belongs to the delegate rather than to this holder, so clearing it
            // affects any later reader of that field.
            delegate.promptText = "";
            holder.mTvItemHomeFeedProductPrompt.setVisibility((View.GONE));
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
