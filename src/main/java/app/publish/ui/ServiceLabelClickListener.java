/*
 * Handles a tap on a service label. It routes to the URL given at construction using the tapped
 * view's context. It then reports a "serviceLabelIntroduceClick" trace with the label type if the
 * service view has a trace callback. Each click is also recorded by auto-track and wrapped in NBS
 * click enter and exit calls.
 */
package app.publish.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.utils.LegoUtils;
import com.ralsavex.publish.widget.NewPublishServiceView;

import app.router.RouteHelper;

/**
 * 服务标签的视图点击跳转类
 */
@NBSInstrumented
public class ServiceLabelClickListener implements View.OnClickListener {

    public final NewPublishServiceView serviceView;
    public final String jumpUrl;
    public final String labelType;

    public ServiceLabelClickListener(NewPublishServiceView serviceView, String jumpUrl, String labelType) {
        this.serviceView = serviceView;
        this.jumpUrl = jumpUrl;
        this.labelType = labelType;
    }

    @Override
    public void onClick(View v) {
        // If a Robust patch supports this call, it replaces the handler and nothing below runs.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 83731, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);


        RouteHelper.parseRouteBusFromString(jumpUrl).navigate(v.getContext());
        // The callback is read at click time, so a callback set on the view after this listener
        // was built is still used.
        final LegoUtils.LegoTraceCallback traceCallback = serviceView.traceCallback;
        if (traceCallback != null) {
            traceCallback.trace("serviceLabelIntroduceClick", "type", labelType);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
