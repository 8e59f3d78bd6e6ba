/*
 * Opens a freight alert page for one FreightExtra. On click it parses the extra's alert H5 URL
 * into a RouteBus and jumps to it through StringUtils2.jumpWithView using the clicked view. It
 * keeps no card reference, and its patch hook is static, using ApplicantContinuation's redirect
 * field.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.text.StringUtils2;

/**
 * 说明：点击后打开运费弹层链接
 */
public final class FreightAlertClickListener implements View.OnClickListener {
    /**
     * This reference is captured at construction, and the URL is read from it on every click.
     */
    public final OrderFreightVo.FreightExtra freightExtra;

    public FreightAlertClickListener(OrderFreightVo.FreightExtra freightExtra) {
        this.freightExtra = freightExtra;
    }

    @Override
    public final void onClick(View it) {
        OrderFreightVo.FreightExtra freightExtra = this.freightExtra;
        // The body runs only when the patch hook does not claim the call; a null freightExtra
        // would throw at getAlertH5Url.
        if (!PatchProxy.proxy(new Object[]{freightExtra, it}, null, ApplicantContinuation.changeQuickRedirect, true, 79309, new Class[]{OrderFreightVo.FreightExtra.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(it);
            AutoTrackClick.INSTANCE.autoTrackOnClick(it);
            StringUtils2.jumpWithView(it, RouteHelper.parseRouteBusFromString(freightExtra.getAlertH5Url()));
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
