/*
 * Handles a tap on the top user area of DetailExtraFragment. It logs topUserClick and routes to
 * the core personHome page for the info's uid. If the parent is a DeerInfoDetailParentFragment, it
 * then flags that parent to refresh its bottom button.
 */
package app.goods.detail.info;

import info.deer.detail.DetailExtraFragment;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.neko.parent.ParentFragment;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;

import java.util.Objects;

public final class TopUserClickListener2 implements View.OnClickListener {
    public final DetailExtraFragment fragment;


    public TopUserClickListener2(DetailExtraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DetailExtraFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // A patch registered on the fragment under this id replaces the whole click, including the
        // instrumentation hooks.
        if (!PatchProxy.proxy(new Object[]{v}, fragment, DetailExtraFragment.changeQuickRedirect, false, 17946, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The event is logged before routing; the route takes fragment.infoVo's uid as an
            // extra and jumpFrom 8 as a parameter, and infoVo is dereferenced unchecked.
            GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(), "pageGoodsDetail", "topUserClick");
            // Open the seller's home page
            RouteHelper.newRoute().setTradeLine("core").setPageType("personHome").setAction("jump")
                    .putExtra("uid", fragment.infoVo.getUid())
                    .putParam("jumpFrom", "8").navigate(fragment.getActivity());
            // The refresh flag is set only for a DeerInfoDetailParentFragment parent; any other
            // parent type, or none, skips it.
            ParentFragment parentFragment = fragment.getParentFragment();
            if (parentFragment instanceof DeerInfoDetailParentFragment) {
                ((DeerInfoDetailParentFragment) parentFragment).setNeedRefreshBottomButton(true);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
