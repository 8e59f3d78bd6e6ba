/*
 * Forwards clicks on the discount row to the presenter as event 4, carrying the presenter's
 * current data, between the click instrumentation enter and exit calls and the auto-track call.
 */
package app.order.confirm.view;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class DiscountRowClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConfirmOrderPayInfoPresenter presenter;

    public DiscountRowClickListener(ConfirmOrderPayInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21251,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // When a patch handles the click, the method returns early and none of these calls run,
        // not even the enter and exit pair.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        presenter.dispatchEvent(4, presenter.data);
        NBSActionInstrumentation.onClickEventExit();
    }
}
