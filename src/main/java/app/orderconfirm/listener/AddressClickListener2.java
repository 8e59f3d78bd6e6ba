/*
 * Handles a tap on the shipping-address row of an AddressFreightCard. Unless the patch hook takes
 * over the call, it logs a zpmclick tracking event describing the tapped address and then passes
 * control to the card's onAddressClick. The event's sortName is the address detail when the card's
 * confirmOrderVo has an address, and a fixed add-address label otherwise; infoId comes from the
 * card's order-confirm fragment.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.track2.LegoTracker;
import app.util.text.StringUtils2;

/**
 * 说明：点击收货地址item的响应点击事件
 */
@NBSInstrumented
public class AddressClickListener2 implements View.OnClickListener {
    /**
     * The card's state is read at click time, and its onAddressClick runs last, so the event is
     * logged before the card reacts.
     */
    public final AddressFreightCard owner;
    public static ChangeQuickRedirect changeQuickRedirect;

    public AddressClickListener2(AddressFreightCard owner2) {
        owner = owner2;
    }

    @Override
    public void onClick(View v) {
        // If a patch claims this call, the whole body is skipped, including the instrumentation
        // enter/exit pair.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79247, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        HashMap<String, String> params = new HashMap<>();
        // The order data or its address may be missing, for example before the order loads; either
        // case falls back to the add-address label.
        if (owner.confirmOrderVo != null && owner.confirmOrderVo.getAddress() != null) {
            params.put("sortName", owner.confirmOrderVo.getAddress().getDetail());
        } else {
            params.put("sortName", "添加收货地址");
        }
        params.put("infoId", owner.getOrderConfirmFragment().getInfoId());
        // The map keeps insertion order, so sectionId stays ahead of whatever StringUtils2 merges
        // in next.
        final LinkedHashMap<String, String> dataMap = new LinkedHashMap<>();
        dataMap.put("sectionId", "101");
        StringUtils2.putIntMapAll(0, dataMap, "sortId", params);
        LegoTracker.INSTANCE.log("zpmclick", "J2275", dataMap);
        owner.onAddressClick();
        NBSActionInstrumentation.onClickEventExit();
    }
}
