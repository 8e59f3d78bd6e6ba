/*
 * Forwards a tap to ApplicantContinuation.requestBundleList with the service and info lists
 * captured at construction, bracketed by click instrumentation. The patch hook uses the presenter
 * as receiver together with ApplicantContinuation's redirect field, so a patch can take over the
 * whole click.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.List;

/**
 * 说明：点击后交给 ApplicantContinuation 请求搭配列表
 */
public final class ServiceClickListener implements View.OnClickListener {
    public final ApplicantContinuation presenter;
    public final List serviceList;
    /**
     * Both lists are held as raw, untyped references and passed on as they are; their element
     * types are set by requestBundleList.
     */
    public final List infoList;

    public ServiceClickListener(ApplicantContinuation presenter, List serviceList, List infoList) {
        this.presenter = presenter;
        this.serviceList = serviceList;
        this.infoList = infoList;
    }

    @Override
    public final void onClick(View v) {
        ApplicantContinuation presenter = this.presenter;
        List serviceList = this.serviceList;
        List infoList = this.infoList;
        // If the hook reports support, neither the instrumentation nor the bundle request runs.
        if (!PatchProxy.proxy(new Object[]{serviceList, infoList, v}, presenter, ApplicantContinuation.changeQuickRedirect, false, 79303, new Class[]{List.class, List.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            presenter.requestBundleList(serviceList, infoList);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
