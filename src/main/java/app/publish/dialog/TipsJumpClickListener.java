/*
 * Click handler for the commission tips of a PublishPricePanelModule.CommissionHelper: it opens
 * the helper's tipsJumpUrl through RouteHelper, using the context of the commission binding's root
 * view, between the click-tracking enter and exit calls.
 */
package app.publish.dialog;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.dialog.PublishPricePanelModule;

public final class TipsJumpClickListener implements View.OnClickListener {
    public final PublishPricePanelModule.CommissionHelper owner;

    public TipsJumpClickListener(PublishPricePanelModule.CommissionHelper commissionHelper) {
        this.owner = commissionHelper;
    }

    @Override
    public final void onClick(View view) {
        PublishPricePanelModule.CommissionHelper owner = this.owner;
        if (!PatchProxy.proxy(new Object[]{view}, owner, PublishPricePanelModule.changeQuickRedirect, false, 79837, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // rateInfo and commissionBinding are read at click time, so the URL is whatever rate
            // info the helper holds when the tips are tapped.
            RouteHelper.parseRouteBusFromString(owner.rateInfo.tipsJumpUrl).navigate(owner.commissionBinding.getRoot().getContext());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
