/*
 * Handles a click on the top user area of the goods detail page and chooses between two
 * destinations by the owner's noDescJumpUrl flag. One path opens the owner's jumpUrl route. The
 * other records topUserClick, opens the person home page for the goods' uid and asks a
 * DeerInfoDetailParentFragment parent to refresh its bottom button. Each path ends the click
 * instrumentation itself.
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
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

public final class TopUserClickListener implements View.OnClickListener{

    public final UserInfoBlock owner;

    public TopUserClickListener(UserInfoBlock owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, owner, UserInfoBlock.changeQuickRedirect,false, 17945, new Class[]{View.class},Void.TYPE).isSupported){
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // When noDescJumpUrl is false, the jumpUrl route opens. The group tip click is traced
        // only if groupId is non-empty.
        if (!owner.noDescJumpUrl) {
            RouteHelper.parseRouteBusFromString(owner.jumpUrl)
                    .navigate(owner.getActivity());
            if (!UtilRegistry.getStringUtil().isEmpty(owner.groupId)){
                LegoUtils2.sendTraceWithParam("pageGoodsDetail","weChatGroupTipClick","groupId",owner.groupId);
            }
            NBSActionInstrumentation.onClickEventExit();
        } else {
            GoodsDetailHelper.trackFragmentEvent(owner.getParentFragment(), "pageGoodsDetail","topUserClick");

            // The person home route is built from trade line core, page type personHome and action
            // jump, with the uid from infoVo and jumpFrom "8". owner.infoVo must be non-null on
            // this path.
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("personHome")
                    .setAction("jump")
                    .putParam("uid", owner.infoVo.getUid())
                    .putString("jumpFrom", "8")
                    .navigate(owner.getActivity());

            ParentFragment parentFragment = owner.getParentFragment();
            // Only this parent type is asked to refresh its bottom button; any other parent gets
            // no request.
            if (parentFragment instanceof DeerInfoDetailParentFragment)
                ((DeerInfoDetailParentFragment) parentFragment).setNeedRefreshBottomButton(true);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
