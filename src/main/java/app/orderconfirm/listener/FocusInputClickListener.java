/*
 * Click handler that moves focus to the page's buyer remark field and opens the soft keyboard for
 * it.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

@NBSInstrumented
public class FocusInputClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ApplicantContinuation page;

    public FocusInputClickListener(ApplicantContinuation page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79333, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Focus is requested before the keyboard is shown, so the keyboard opens for the remark
        // field rather than for whichever view held focus.
        page.etBuyerRemark.requestFocus();
        UtilExport.KEY_BOARD.showKeyBoard(page.etBuyerRemark);
        NBSActionInstrumentation.onClickEventExit();
    }
}
