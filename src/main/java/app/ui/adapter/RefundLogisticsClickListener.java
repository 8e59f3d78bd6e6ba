/*
 * Starts LogisticsInfoActivity for a refund when clicked. It passes four extras: the refund's
 * logistics company and tracking number, the parent adapter's source value under the order-id key,
 * and "1" under the refund-query key. Clicks are wrapped in NBS enter and exit calls and an
 * auto-track report, and a Robust patch can take over the whole handler.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.LogisticsInfoActivity;
import com.dortefen.ralsavex.vo.RefundVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class RefundLogisticsClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RefundListAdapter parent;
    public final RefundVo refund;

    public RefundLogisticsClickListener(final RefundListAdapter parent, final RefundVo refund) {
        this.parent = parent;
        this.refund = refund;
    }

    @Override
    public void onClick(final View v) {
        // A patch that handles the click returns before the enter call, so no exit is owed.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2479, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Without an activity there is nothing to start from, and the exit call runs before
        // returning to keep enter and exit paired.
        if (this.parent.activity == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        Intent intent = new Intent(this.parent.activity, LogisticsInfoActivity.class);
        intent.putExtra("key_for_company", this.refund.getLogisticsCom());
        intent.putExtra("key_for_number", this.refund.getLogisticsNumber());
        // The order-id extra comes from the parent's source field, not from the refund.
        intent.putExtra("key_for_order_id", this.parent.source);
        intent.putExtra("key_for_refund_query", "1");
        this.parent.activity.startActivity(intent);
        NBSActionInstrumentation.onClickEventExit();
    }
}
