/*
 * Handles taps on the address warning block by recording the click with the instrumentation and
 * auto-tracking hooks and writing a trace log entry; it changes no state. The card passed to the
 * constructor is not kept.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.log.ZLog;

/**
 * 地址警告模块点击
 */
@NBSInstrumented
public class AddressWarningClickListener2 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AddressWarningClickListener2(AddressFreightCard presenter) {
    }

    @Override
    public void onClick(View view) {
        // When the patch proxy reports this call as supported, patched code has handled it and the
        // body is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 79253, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        ZLog.traceFormat("orderClick", "点击了地址警告模块");
        NBSActionInstrumentation.onClickEventExit();
    }
}
