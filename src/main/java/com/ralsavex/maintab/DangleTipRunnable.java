/*
 * Queues the dangle tip as a popup. When run, it looks up the popup configuration for the
 * red-packet payload's window id, sets its position, attaches a DangleTipShowTask as the callback
 * and offers the message to the shared PopupWindowManager queue, which decides when that task
 * runs. The fragment, payload and tip size sit in final fields so the show task and its image
 * listener can read them later.
 */
package com.ralsavex.maintab;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.vo.UserRedPacketVo;
import com.ralsavex.uilib.manager.PopupWindowManager;

import app.abtest.PopupWindowConfigLoader;
import app.popup2.PopupMessage;

@NBSInstrumented
public class DangleTipRunnable implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final MainInterfaceTabFragment fragment;
    public final UserRedPacketVo vo;
    /**
     * Tip size in pixels, applied to the image view's layout params by DangleTipImageListener.
     */
    public final int dangleTipHeight;
    public final int dangleTipWidth;

    public DangleTipRunnable(MainInterfaceTabFragment fragment, UserRedPacketVo vo, int height, int width) {
        this.fragment = fragment;
        this.vo = vo;
        this.dangleTipHeight = height;
        this.dangleTipWidth = width;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51113, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A detached fragment has no card to show the tip in, so nothing is queued; sufRunMethod
        // still runs to close the instrumentation bracket opened by preRunMethod.
        if (fragment.isDetached()) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        final PopupWindowManager queue = PopupWindowManager.Companion.getQueue();
        final PopupMessage info = PopupWindowConfigLoader.getPopupWindowInfo(vo.getDangleWindowId());
        // position of the main assistant view popup
        info.position = 11;
        final DangleTipShowTask task = new DangleTipShowTask(this);
        queue.offerMessage(info.setCallback(task));
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
