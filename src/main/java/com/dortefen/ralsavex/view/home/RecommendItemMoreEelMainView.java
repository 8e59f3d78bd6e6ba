/*
 * Reports whether a layout request has run after a size change. Each onSizeChanged posts a
 * runnable that calls requestLayout and then sets isLayout, which callers read through isLayout().
 * The flag starts false and nothing clears it, so it shows only that at least one posted request
 * has run.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

public class RecommendItemMoreEelMainView  extends RelativeLayout  {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "RecommendItemMoreMainVi";
    /**
     * Written only inside the posted runnable, on the UI thread's message queue.
     */
    private boolean isLayout = false;

    public RecommendItemMoreEelMainView(Context context) {
        super(context);
    }

    public RecommendItemMoreEelMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendItemMoreEelMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 32128, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted rather than run inline because onSizeChanged is called during a layout pass. The
        // flag turns true on a later queue turn, not when this method returns.
        post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32129, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                requestLayout();
                isLayout = true;
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public boolean isLayout() {
        return isLayout;
    }
}
