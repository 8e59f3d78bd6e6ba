/*
 * Handles taps on the address row. After the click-tracking enter calls, it sends an
 * address-select trace. When the row's item has an Activity, it dispatches event 3 if the empty
 * pane is showing, or event 2 if an address is shown, and passes the current data either way. The
 * nested patch checks let a patch replace either the whole click or only the item-side logic; in
 * the second case the tracking exit call still runs.
 */
package app.order.confirm.view;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.LegoUtils2;

import java.util.Objects;

/**
 * 点击事件：地址栏点击响应
 */
@NBSInstrumented
public class AddressItemClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Row whose activity, emptyView and data are read again on every click.
     */
    public final AddressHubItem item;

    public AddressItemClickListener(AddressHubItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21212, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        AddressHubItem item = this.item;
        // Patch points keyed to AddressHubItem; if either one is handled, the trace and dispatch
        // are skipped but onClickEventExit still runs.
        if (!PatchProxy.proxy(new Object[]{item}, null, AddressHubItem.changeQuickRedirect, true, 21211, new Class[]{AddressHubItem.class}, Void.TYPE).isSupported) {
            // Throws NullPointerException here if the listener was built with a null item.
            Objects.requireNonNull(item);
            if (!PatchProxy.proxy(new Object[0], item, AddressHubItem.changeQuickRedirect, false, 21210, new Class[0], Void.TYPE).isSupported) {
                LegoUtils2.sendTrace("PAGEORDER", "orderSelectAddressClick");
                // No event is dispatched until createView has stored a non-null Activity.
                if (item.activity != null) {
                    // 按是否已有收货地址分发不同事件
                    if (item.emptyView.getVisibility() == View.VISIBLE) {
                        item.dispatchEvent(3, item.data);
                    } else {
                        item.dispatchEvent(2, item.data);
                    }
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
