/*
 * Drives CommonViewSwitcher's timed switching. Each what-0 message advances the owner's
 * currentIndex, binds and shows the next item when there is more than one, and then posts the same
 * message again after switchInterval. If there is a single item it calls stopAutoSwitch instead.
 * It reads and writes the owner's public fields directly. Its show step mirrors the owner's
 * private setView, with PatchProxy checks that let a patch take over in the owner's place.
 */
package com.ralsavex.home.view;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;

/**
 * 定时切换CommonViewSwitcher显示内容的Handler
 */
@NBSInstrumented
public class SwitchHandler extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Used by the NBS instrumentation calls that wrap each handled message.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    /**
     * Final, so one handler serves a single switcher for its whole life.
     */
    public final CommonViewSwitcher owner;

    public SwitchHandler(CommonViewSwitcher commonViewSwitcher) {
        owner = commonViewSwitcher;
    }

    @Override
    public void handleMessage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 45739, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every exit passes through sufRunMethod, so each preRunMethod is matched.
        NBSRunnableInstrumentation.preRunMethod(this);
        List<?> mtitles = owner.data;
        // With no list the handler returns without posting again, which ends the cycle.
        if (mtitles == null) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        switch (msg.what) {
            case 0:
                // With one item the index is left unchanged, and the check below then stops
                // switching.
                if (mtitles.size() > 1) {
                    //自动切换
                    owner.currentIndex++;
                    // Each PatchProxy check lets a patch replace the owner's step; the show runs
                    // only when neither reports supported.
                    if (!PatchProxy.proxy(new Object[]{owner}, null, CommonViewSwitcher.changeQuickRedirect, true, 45737, new Class[]{CommonViewSwitcher.class}, Void.TYPE).isSupported) {
                        if (!PatchProxy.proxy(new Object[0], owner, CommonViewSwitcher.changeQuickRedirect, false, 45734, new Class[0], Void.TYPE).isSupported
                                && owner.viewShowListener != null && owner.data.size() > 1) {
                            // The same binding as setView. For example, with 3 items and
                            // currentIndex 4, item 1 is bound at position 1 into the hidden child.
                            owner.viewShowListener.onViewShow(owner.getItemAt(owner.currentIndex), owner.currentIndex % owner.data.size(), owner.getNextView());
                            owner.showNext();
                        }
                    }
                }

                PatchProxyResult result = PatchProxy.proxy(new Object[]{owner}, null, CommonViewSwitcher.changeQuickRedirect, true, 45738, new Class[]{CommonViewSwitcher.class}, Boolean.TYPE);
                // The check uses a patched result if one is supported, otherwise hasMultipleItems,
                // so an emptied or single-item list stops the timer here.
                if ((result.isSupported ? (Boolean) result.result : owner.hasMultipleItems()) && owner.data.size() > 1) {
                    // Posting through the owner's switchHandler keeps every reschedule on the
                    // handler that stopAutoSwitch clears.
                    owner.switchHandler.sendEmptyMessageDelayed(0, owner.switchInterval);
                } else {
                    owner.stopAutoSwitch();
                }
                break;
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
