/*
 * Opens an instalment pay method's activity-rule link when its view is clicked. The listener holds
 * the item and the owning fragment, builds a route from the item's rule URL and navigates from the
 * fragment's parent fragment. Click instrumentation wraps the work.
 */
package app.orderconfirm.listener;

import android.view.View;

import child.page.ChildPage;
import app.router.RouteHelper;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmStagingPayFragment;
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodItem;

/**
 * 跳转活动规则链接的点击事件
 */
public final class PayMethodClickListener implements View.OnClickListener {

    public final InstalmentPayMethodItem payMethod;

    public final OrderConfirmStagingPayFragment fragment;

    public PayMethodClickListener(InstalmentPayMethodItem payMethod, OrderConfirmStagingPayFragment fragment) {
        this.payMethod = payMethod;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InstalmentPayMethodItem payMethod = this.payMethod;
        ChildPage fragment = this.fragment;
        // Patch hook checked as a static call on the fragment's patch field, with the item,
        // fragment and view as arguments; if it handles the click, nothing else runs, including
        // the instrumentation.
        if (PatchProxy.proxy(new Object[]{payMethod, fragment, view}, null, OrderConfirmStagingPayFragment.changeQuickRedirect, true, 79421, new Class[]{InstalmentPayMethodItem.class, OrderConfirmStagingPayFragment.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // A null item yields a null URL for the route parser. The route is navigated from the
        // parent fragment, not from the child fragment itself.
        RouteHelper.parseRouteBusFromString(payMethod != null ? payMethod.getActivityRuleUrl() : null).navigate(fragment.getParentFragment());
        NBSActionInstrumentation.onClickEventExit();
    }
}
