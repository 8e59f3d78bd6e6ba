/*
 * Runnable that applies a tip string to the head bar holder's tip view. Empty text hides the view
 * with GONE; otherwise the view is made visible and given the text. Hiding the tip also changes
 * the fade animations, which check its visibility to choose their progress windows.
 */
package app.eagle.detail.headbar;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController;
import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * @desc ：设置提示文本，文本为空时隐藏
 */

@NBSInstrumented
public class SetTextRunnable implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * NBS runnable inspection state; transient keeps it out of Java serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final EagleInfoDetailHeadBarController.HeadBarHolder outer;

    public final String text;

    public SetTextRunnable(EagleInfoDetailHeadBarController.HeadBarHolder outer, String text) {
        this.outer = outer;
        this.text = text;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19546, new Class[0], void.class).isSupported) {
            return;
        }
        // Each exit path calls sufRunMethod to match this preRunMethod, including the early return
        // for empty text.
        NBSRunnableInstrumentation.preRunMethod(this);
        if (UtilExport.STRING.isEmpty(text)) {
            outer.tipTextView.setVisibility(View.GONE);
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        // Visibility is set again on this path, so a tip hidden by an earlier empty text shows
        // once more.
        outer.tipTextView.setVisibility(View.VISIBLE);
        outer.tipTextView.setText(text);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

}
