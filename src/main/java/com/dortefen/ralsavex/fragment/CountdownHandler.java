/*
 * Counts down the crowdfunding deadline shown by CrowdFundingGoodsDetailFragment, one tick per
 * message. Each message reads and lowers the fragment's restTime, writes the formatted text into
 * strRestTime, stops the fragment's timer once less than a second remains, and then redraws the
 * label.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.goodsdetail.share.TimeTextUtil;

/**
 * 类描述：定时器
 */
@NBSInstrumented
public class CountdownHandler extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    /**
     * Fragment whose package-private restTime and strRestTime this handler reads and overwrites on
     * every tick.
     */
    private final CrowdFundingGoodsDetailFragment outer;

    public CountdownHandler(CrowdFundingGoodsDetailFragment activity) {
        outer = activity;

    }

    @Override
    public void handleMessage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 12961, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(CountdownHandler.this);
        // Example: restTime 2500 shows 2500 and leaves 1500, then 1500 leaves 500; on the next
        // tick 500 fails this test.
        if (outer.restTime >= 1000) {
            outer.strRestTime = TimeTextUtil.formatDuration(outer.restTime);
            outer.restTime -= 1000;
        } else {
            // Less than a second left: the label shows a formatted zero and the timer is
            // cancelled, so it posts no more ticks.
            outer.strRestTime = TimeTextUtil.formatDuration(0);
            outer.stopTime();
        }
        outer.updateUI();
        NBSRunnableInstrumentation.sufRunMethod(CountdownHandler.this);
    }
}
