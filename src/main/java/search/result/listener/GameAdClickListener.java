/*
 * Handles a click on a game ad card in search results: it sends a "gameAdClick" trace carrying the
 * ad's post id, then opens the ad's jump URL.
 */
package search.result.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.ad.mimoad.vo.MimoGameAdVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.adapter.viewholder.SearchMimoAdCardViewHolder;

import app.util.LegoUtils2;
import app.util.text.StringUtils2;
import app.router.RouteHelper;

public final class GameAdClickListener implements View.OnClickListener {
    public final MimoGameAdVo ad;

    public GameAdClickListener(MimoGameAdVo ad) {
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        MimoGameAdVo ad = this.ad;
        ChangeQuickRedirect changeQuickRedirect = SearchMimoAdCardViewHolder.changeQuickRedirect;
        // The patch check is static-style (null target, static flag true) against the ad card
        // holder's redirect; a patch that supports it replaces the whole click.
        if (PatchProxy.proxy(new Object[]{ad, view}, null, SearchMimoAdCardViewHolder.changeQuickRedirect, true, 85182, new Class[]{MimoGameAdVo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The trace is sent before navigation starts.
        LegoUtils2.sendTraceWithParam("pageListing", "gameAdClick", "postId", ad.getPostId());
        StringUtils2.navigateRouteBus(view, RouteHelper.parseRouteBusFromString(ad.getJumpUrl()));
        NBSActionInstrumentation.onClickEventExit();
    }
}
