/*
 * Click handler on the intro bubble's content view that dismisses the fragment's popup.
 */
package app.homepage.evaluation;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.homepage.HomePageIntroductionFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * description: 关闭泡泡引导.
 */
@NBSInstrumented
public class IntroBubbleDismissListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final HomePageIntroductionFragment fragment;

    public IntroBubbleDismissListener(HomePageIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16088, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the handling; a patch that handles the click skips both.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The popup is dismissed and its reference cleared, so a repeated click finds null and
        // does nothing.
        if (fragment.popupWindow != null) {
            fragment.popupWindow.dismiss();
            fragment.popupWindow = null;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
