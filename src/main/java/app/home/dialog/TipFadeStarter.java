/*
 * Runnable posted on the tip view when the slide-in ends. It starts the fade-out only while the
 * tip view exists and is still attached to a parent. The instrumentation pre- and post-run calls
 * wrap the work, and a patch that handles the call skips both.
 */
package app.home.dialog;

import android.animation.ObjectAnimator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.home.controller.SuggestTipController;

/**
 * @Description: 引导提示隐藏方法开始
 */
@NBSInstrumented
public class TipFadeStarter implements Runnable {
    /**
     * PatchProxy的接口
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final SuggestTipController tipController;
    public final ObjectAnimator fadeAnimator;

    /**
     * 引导提示隐藏方法启动器
     */
    public TipFadeStarter(SuggestTipController tipController, ObjectAnimator fadeAnimator) {
        this.tipController = tipController;
        this.fadeAnimator = fadeAnimator;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40423, new Class[]{}, void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // If the tip was never created or is already detached, the fade is skipped, and so is the
        // removal that the fade's end would trigger.
        if (tipController.tipView != null && tipController.tipView.getParent() != null) {
            fadeAnimator.start();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
