/*
 * Pins this RelativeLayout's own layout params to the size it was just given, then posts a layout
 * request. Once that request has run, it sets a flag that callers read through isLayout(). The
 * flag is only ever set to true, never back to false.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

public class RecommendItemMoreMainView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "RecommendItemMoreMainVi";
    private boolean isLayout = false;

    public RecommendItemMoreMainView(Context context) {
        super(context);
    }

    public RecommendItemMoreMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendItemMoreMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 32130, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Overwriting the params turns size constants into fixed pixels; for example, a
        // MATCH_PARENT height laid out at 300 px becomes a fixed 300 for later layouts.
        getLayoutParams().height = h;
        getLayoutParams().width = w;
        // Deferred because onSizeChanged runs inside a layout pass. The in-place param change
        // above takes effect only through this requestLayout.
        post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32131, new Class[0], Void.TYPE).isSupported) {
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
