/*
 * Runs one auto-scroll tick for its container: it marks the scroll as automatic, skips when a
 * scroll is already running or the view is off screen, and otherwise animates one item forward. It
 * reads and writes the container's public fields, sharing the scrolling, onScreen and loopEnabled
 * flags with the touch and animation code.
 */
package com.ralsavex.uilib.autoscroll;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class ScrollHandler extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final ZZAutoScrollContainer owner;

    public ScrollHandler(ZZAutoScrollContainer owner, Looper myLooper) {
        super(myLooper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 90175, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);

        this.owner.loopEnabled = Boolean.TRUE;

        // No new tick is posted on this path; the container schedules the next one when an
        // animation ends or the view enters the screen again.
        if (this.owner.scrolling || !this.owner.onScreen) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        this.owner.scrolling = true;
        long delay = 0;
        if (this.owner.scrollListener != null) {
            // The delay returned by the listener becomes the animation's start delay.
            delay = this.owner.scrollListener.onScrollStart(ZZAutoScrollContainer.middleIndexOf(this.owner));
        }
        // With % binding before +, index is currentIndex + 1 whenever items holds two or more
        // views, so animateToIndex takes its advance branch.
        int index = this.owner.currentIndex + 1 % this.owner.items.size();
        //动画
        if (!PatchProxy.proxy(new Object[]{this.owner, new Long(delay), new Integer(index), new Float(1.0f)}, null, ZZAutoScrollContainer.changeQuickRedirect, true, 90174, new Class[]{ZZAutoScrollContainer.class, Long.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            this.owner.animateToIndex(delay, index, 1.0f);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
