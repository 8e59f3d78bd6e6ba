/*
 * Opens the delivery page of the first freight entry in the card's order. On tap it takes element
 * 0 of confirmOrderVo's freight info list. When that entry has a non-empty delivery URL, it jumps
 * there with request code 275. Missing order data, an empty list or an empty URL each end the tap
 * with only the instrumentation calls.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.util.TextSpanUtils;

/**
 * 说明：第一条运费信息的 h5
 */
@NBSInstrumented
public class FreightInfoClickListener implements View.OnClickListener {
    public final AddressFreightCard owner;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FreightInfoClickListener(AddressFreightCard owner2) {
        owner = owner2;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 79250, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The first getItem call only gates the block. The second fetches the same entry again,
        // and that result is null-checked once more before use.
        if (owner.confirmOrderVo != null && UtilExport.ARRAY.getItem(owner.confirmOrderVo.getFreightInfoList(), 0) != null) {
            OrderFreightVo vo = UtilExport.ARRAY.getItem(owner.confirmOrderVo.getFreightInfoList(), 0);
            // isNullOrEmptyString catches both a null URL and an empty one, so neither reaches the
            // router.
            if (vo != null && !TextSpanUtils.isNullOrEmptyString(vo.getDeliveryInfoUrl())) {
                RouteBus routeBus = RouteHelper.parseRouteBusFromString(vo.getDeliveryInfoUrl());
                routeBus.requestCode = 275;
                routeBus.jumpInternal(null);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
