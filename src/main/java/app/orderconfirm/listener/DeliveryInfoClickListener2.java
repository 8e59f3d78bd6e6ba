/*
 * Opens the card's delivery-information page when tapped. If the AddressFreightCard holds
 * freightInfo with a non-null, non-empty delivery URL, the URL is parsed into a RouteBus and
 * jumped to with request code 275. Otherwise the tap does nothing beyond the click
 * instrumentation.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.util.TextSpanUtils;

/**
 * 说明：运费信息 h5
 */
@NBSInstrumented
public class DeliveryInfoClickListener2 implements View.OnClickListener {
    public final AddressFreightCard owner;
    public static ChangeQuickRedirect changeQuickRedirect;

    public DeliveryInfoClickListener2(AddressFreightCard owner2) {
        owner = owner2;
    }

    @Override
    public void onClick(View v) {
        // A patch that handles the click also bypasses both instrumentation calls.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79249, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // freightInfo is read at tap time, so it reflects whatever the card holds then; the null
        // check guards the URL getter.
        if (owner.freightInfo != null && !TextSpanUtils.isNullOrEmptyString(owner.freightInfo.getDeliveryInfoUrl())) {
            RouteBus routeBus = RouteHelper.parseRouteBusFromString(owner.freightInfo.getDeliveryInfoUrl());
            routeBus.requestCode = 275;
            routeBus.jumpInternal(null);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
