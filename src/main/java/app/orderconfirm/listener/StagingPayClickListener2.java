/*
 * Opens the instalment calculation-explanation link when clicked. It reads the fragment's current
 * pay method data at click time, builds a route from its calculation URL and navigates from the
 * fragment's parent fragment. Click instrumentation wraps the work.
 */
package app.orderconfirm.listener;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmStagingPayFragment;
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodVo;

/**
 * 跳转分期计算说明链接的点击事件
 */
public final class StagingPayClickListener2 implements View.OnClickListener {

    public final OrderConfirmStagingPayFragment fragment;

    public StagingPayClickListener2(OrderConfirmStagingPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OrderConfirmStagingPayFragment fragment = this.fragment;
        // Static-style patch hook on the fragment's patch field; if it handles the click, the
        // method returns before any instrumentation.
        if (PatchProxy.proxy(new Object[]{fragment, view}, null, OrderConfirmStagingPayFragment.changeQuickRedirect, true, 79422, new Class[]{OrderConfirmStagingPayFragment.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Read on each click rather than stored, so the link follows whatever pay method data the
        // fragment holds now; null data passes a null URL to the route parser.
        InstalmentPayMethodVo instalmentPayMethodVo = fragment.getInstalmentPayMethodVo();
        RouteHelper.parseRouteBusFromString(instalmentPayMethodVo != null ? instalmentPayMethodVo.getCalculationUrl() : null).navigate(fragment.getParentFragment());
        NBSActionInstrumentation.onClickEventExit();
    }
}
