/*
 * Handles a click on the carbon score view. It parses the stored scoreKey as a route string,
 * navigates with the clicked view's context, then records a carbonScoreViewClick event against the
 * owner's parent fragment. A Robust patch, checked with the owner as receiver and
 * GoodsDetailInfoHolder's redirect, can take over the whole click.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;
import info.deer.detail.DetailExtraFragment;

public final class CarbonScoreClickListener implements View.OnClickListener{
    public final DetailExtraFragment owner;
    /**
     * Route string that is parsed again on every click and handed to RouteHelper; it is fixed at
     * construction.
     */
    public final String scoreKey;

    public CarbonScoreClickListener(DetailExtraFragment owner, String scoreKey) {
        this.owner = owner;
        this.scoreKey = scoreKey;
    }

    @Override
    public final void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{scoreKey,v}, owner, GoodsDetailInfoHolder.changeQuickRedirect,false, 17905, new Class[]{String.class, View.class},Void.TYPE).isSupported){
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        RouteHelper.parseRouteBusFromString(this.scoreKey).navigate(v.getContext());
        GoodsDetailHelper.trackFragmentEvent(owner.getParentFragment(), "pageGoodsDetail", "carbonScoreViewClick");
        NBSActionInstrumentation.onClickEventExit();
    }
}
