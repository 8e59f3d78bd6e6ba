/*
 * Handles a tap on a service-charge entry. It opens the charge's jump URL through the router using
 * the tapped view's context. It then reports a "serviceChargeClick" trace carrying the service id
 * when the service view has a trace callback. The work sits between NBS click enter and exit
 * calls, after an auto-track click record.
 */
package app.publish.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.utils.LegoUtils;
import com.ralsavex.publish.vo.PublishServiceChargeVo;
import com.ralsavex.publish.widget.NewPublishServiceView;

import app.router.RouteHelper;

/**
 * 手续费点击跳转
 */
@NBSInstrumented
public class ServiceChargeClickListener implements View.OnClickListener {

    public final NewPublishServiceView serviceView;
    public final PublishServiceChargeVo chargeVo;

    public ServiceChargeClickListener(NewPublishServiceView serviceView, PublishServiceChargeVo chargeVo) {
        this.serviceView = serviceView;
        this.chargeVo = chargeVo;
    }

    @Override
    public void onClick(View v) {
        // A Robust patch that supports this call replaces the whole handler, including the
        // instrumentation below.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 83730, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        RouteHelper.parseRouteBusFromString(chargeVo.jumpUrl).navigate(v.getContext());
        final LegoUtils.LegoTraceCallback traceCallback = serviceView.traceCallback;
        if (traceCallback != null) {
            // The service id comes from the service view's own vo, not from chargeVo.
            traceCallback.trace("serviceChargeClick", "serviceId", serviceView.serviceVo.getServiceId());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
