/*
 * Click handler on the top video fragment's seller area. It tracks the click and opens the
 * seller's personHome page with the item's uid. If the parent is a DeerInfoDetailParentFragment,
 * it also marks the parent's bottom button for refresh.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.neko.parent.ParentFragment;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;

public final class SellerClickListener implements View.OnClickListener {
    
    public final InfoDetailTopVideoFragment tmp;

    public SellerClickListener(InfoDetailTopVideoFragment videoFragment) {
        this.tmp = videoFragment;
    }

    @Override
    public final void onClick(View view) {
        InfoDetailTopVideoFragment fragment = this.tmp;
        // Patch dispatch uses the video fragment as the receiver, together with that fragment's
        // redirect, so this handler is patched as part of the fragment.
        if (PatchProxy.proxy(new Object[]{view}, fragment, InfoDetailTopVideoFragment.changeQuickRedirect, false, 17962, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(), "pageGoodsDetail", "deerVideoSellerClick","dialog","0");

        // Routes to the core trade line's personHome page with the seller uid, and sets jumpFrom
        // to "8".
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump").putParam("uid", fragment.infoVo.getUid()).putExtra("jumpFrom", "8").navigate(fragment.getActivity());
        ParentFragment parentFragment = fragment.getParentFragment();
        // Only a DeerInfoDetailParentFragment parent gets the refresh request. Any other parent
        // type is left alone.
        if (parentFragment instanceof DeerInfoDetailParentFragment) {
            ((DeerInfoDetailParentFragment) parentFragment).setNeedRefreshBottomButton(true);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
