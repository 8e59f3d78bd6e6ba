/*
 * Click handler for a game ad card: it logs a gameAdClick event carrying the ad's post id, then
 * opens the ad's jump URL as a route from the clicked view.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRecGoodsAdapter;
import com.ralsavex.ad.mimoad.vo.MimoGameAdVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;
import app.router.RouteHelper;
import app.util.LegoUtils2;

/**
 * 游戏广告跳转
 *
 */
public final class MimoGameAdClickListener implements View.OnClickListener {

    public final MimoGameAdVo gameAdVo;

    public MimoGameAdClickListener(MimoGameAdVo gameAdVo) {
        this.gameAdVo = gameAdVo;
    }

    @Override
    public final void onClick(View v) {
        MimoGameAdVo gameAdVo = this.gameAdVo;
        // The patch check uses the ad card view holder's hook with a null target in static form;
        // only when no patch takes over does the body run, bracketed by the instrumentation enter
        // and exit calls.
        if (!PatchProxy.proxy(new Object[]{gameAdVo, v}, null, DeerInfoDetailRecGoodsAdapter.MimoAdCardViewHolder.changeQuickRedirect, true, 17753, new Class[]{MimoGameAdVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            LegoUtils2.trace("pageGoodsDetail", "gameAdClick", "postId", gameAdVo.getPostId());
            StringUtils2.openRoute(v, RouteHelper.parseRouteBusFromString(gameAdVo.getJumpUrl()));
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
