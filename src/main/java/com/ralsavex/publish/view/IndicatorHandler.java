/*
 * Turns redraw requests for an IndicatorView into an invalidate call on the thread whose Looper
 * the handler was bound to. IndicatorView creates it with the no-argument Handler constructor, so
 * messages run on the thread that constructed the view. setCurrentIndicator posts code 18 to it.
 */
package com.ralsavex.publish.view;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

/**
 * 指示器的Handler
 */
@NBSInstrumented
public class IndicatorHandler extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    private final IndicatorView indicatorView;

    /**
     * 封装传入：指示器
     *
     * @param indicatorView
     */
    public IndicatorHandler(IndicatorView indicatorView) {
        super();
        this.indicatorView = indicatorView;
    }

    /**
     * 只处理redraw类型的消息
     */
    @Override
    public void handleMessage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 83395, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Only code 18, the one setCurrentIndicator sends, triggers a redraw. Any other code is
        // ignored but still runs between the instrumentation's pre and post calls.
        switch (msg.what) {
            case 18 :
                indicatorView.invalidate();
                break;
            default:
                break;
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

}
