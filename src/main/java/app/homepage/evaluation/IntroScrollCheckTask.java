/*
 * Runnable that checks the personal information view's expand state once the view exists and the
 * page is not cancelled. It sends a single trace when that state is 0.
 */
package app.homepage.evaluation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.fragment.homepage.HomePageIntroductionFragment;

import app.util.LegoUtils2;

/**
 * description: 检查个人信息展开状态并上报.
 */
@NBSInstrumented
public class IntroScrollCheckTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final HomePageIntroductionFragment fragment;

    public IntroScrollCheckTask(HomePageIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // If a patch handles run, the instrumentation calls are skipped too.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16089, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A null introduction view or a cancelled page skips the check without setting
        // pendingState, so a later run can still report.
        if (fragment.introductionView != null && !fragment.isPageCancelled()) {
            int expandState = fragment.introductionView.getExpandState();
            // pendingState limits the trace to once per fragment, and only expand state 0 is
            // reported.
            if (!fragment.pendingState && expandState == 0) {
                LegoUtils2.sendPageTrace("PAGEHOMEPAGE", "expandAllPersonalInfoShow");
                fragment.pendingState = true;
            }

        }
        NBSRunnableInstrumentation.sufRunMethod(this);

    }
}
