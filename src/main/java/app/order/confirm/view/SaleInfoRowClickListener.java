/*
 * Turns a click on the sale info row into event 5, carrying the presenter's sale info vo, or null
 * when there is no data, inside the click instrumentation and auto-track calls.
 */
package app.order.confirm.view;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class SaleInfoRowClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConfirmOrderPayInfoPresenter presenter;

    public SaleInfoRowClickListener(ConfirmOrderPayInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21252,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // When a patch handles the click, the method returns early and none of the instrumentation
        // calls run.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Same event and payload as a sale item tap, so the row and its items report the same
        // event.
        presenter.dispatchEvent(
                5,
                presenter.data == null ? null : presenter.data.getSaleInfoVo());
        NBSActionInstrumentation.onClickEventExit();
    }
}
