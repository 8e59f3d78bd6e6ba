/*
 * Handles a tap on an NPS mini card. It asks the delegate for the goods entry that comes before
 * this card's item position. If one is found, its metric, info id, goods page and goods index are
 * packed into a JSON object and appended to the card's jump URL as the export parameter. The
 * resulting URL is routed with the tapped view's context, and only after the jump is the
 * detail-entry timestamp recorded.
 */
package home.lemon.feed;

import android.view.View;

import com.google.gson.JsonObject;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.delegate.LemonFeedNPSDelegate;
import com.ralsavex.home.lemon.vo.feed.LemonCommonGoodsVo;
import com.ralsavex.home.lemon.vo.feed.LemonNPSMiniCard;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.router.RouteHelper;

/**
 * Opens the NPS mini card's page, passing the matching goods info along when there is one.
 */
public final class NpsCardClickListener implements View.OnClickListener {

    public final LemonFeedNPSDelegate npsDelegate;

    public final int itemPosition;

    public final LemonNPSMiniCard miniCard;

    public NpsCardClickListener(LemonFeedNPSDelegate lemonFeedNPSDelegate, int item, LemonNPSMiniCard miniCardInfo) {
        npsDelegate = lemonFeedNPSDelegate;
        itemPosition = item;
        miniCard = miniCardInfo;
    }

    @Override
    public final void onClick(View view) {//NPS问卷的小卡片
        LemonFeedNPSDelegate lemonFeedNPSDelegate = npsDelegate;
        int i = itemPosition;
        LemonNPSMiniCard lemonNPSMiniCard = miniCard;
        // Robust hotfix hook: a patch may take over the whole click handling
        if (!PatchProxy.proxy(new Object[]{lemonFeedNPSDelegate, new Integer(i), lemonNPSMiniCard, view}, null, LemonFeedNPSDelegate.changeQuickRedirect, true, 41037, new Class[]{LemonFeedNPSDelegate.class, Integer.TYPE, LemonNPSMiniCard.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // A null result leaves the jump URL untouched, so the card still opens without the
            // export parameter.
            LemonCommonGoodsVo findCommonGoods = lemonFeedNPSDelegate.findPreviousCommonGoods(i);
            String jumpUrl = lemonNPSMiniCard.getJumpUrl();
            if (findCommonGoods != null) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("metric", findCommonGoods.getMetric());
                jsonObject.addProperty("infoId", findCommonGoods.getInfoId());
                jsonObject.addProperty("goodsPage", findCommonGoods.getGoodsPage());
                jsonObject.addProperty("goodsIndex", findCommonGoods.getGoodsIndex());
                // A found goods entry yields a parameter shaped like
                // export={"metric":...,"infoId":...,"goodsPage":...,"goodsIndex":...}, with keys
                // in the order added above; any encoding is left to addUrlParams.
                jumpUrl = UtilExport.URI.addUrlParams(jumpUrl, "export", jsonObject.toString());
            }
            RouteHelper.parseRouteBusFromString(jumpUrl).jump3(view.getContext());
            // Unlike the hot rank listener, the timestamp is taken after jump3 rather than before
            // it.
            lemonFeedNPSDelegate.enterDetailCallback.recordEnterDetailTimeStamp();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
