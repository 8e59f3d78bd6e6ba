/*
 * Click handler for the address warning area that only records the click. It brackets its work
 * with the NBS click enter and exit calls, reports the view to AutoTrackClick and writes a fixed
 * trace line under the "orderClick" tag.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.log.ZLog;

@NBSInstrumented
public class AddressWarningClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The owner fragment is accepted but not kept, so the handler holds no page state.
     */
    public AddressWarningClickListener(OrderConfirmDeliveryFragment owner) {
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79226, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        ZLog.traceFormat("orderClick", "点击了地址警告模块");
        NBSActionInstrumentation.onClickEventExit();
    }
}
