/*
 * Handles a close click tied to feedback info, a tag and a goods item for
 * MyselfChoiceFeedDelegate2. It asks that host to dismiss its more view, then builds the click
 * parameters and sends them to LegoTracker, all between the NBS enter and exit calls.
 */
package home.feed.dislike;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo;
import com.ralsavex.myself.vo.BaseGoodsVo;

import java.util.LinkedHashMap;

import app.track2.LegoTracker;
import app.util.text.StringUtils2;

public final class FeedbackCloseWithTagListener implements View.OnClickListener {
    public final MyselfChoiceFeedDelegate2 host;
    public final FeedBackInfoVo feedBackInfo;
    public final String tag;
    public final BaseGoodsVo goods;

    public FeedbackCloseWithTagListener(MyselfChoiceFeedDelegate2 host, FeedBackInfoVo feedBackInfo, String tag, BaseGoodsVo goods) {
        this.host = host;
        this.feedBackInfo = feedBackInfo;
        this.tag = tag;
        this.goods = goods;
    }

    @Override
    public final void onClick(View v) {
        // The patch check goes through MyselfChoiceFeedDelegate2's static redirect, with the host
        // and every captured field as arguments, so a patch there can replace the whole handler.
        if (!PatchProxy.proxy(new Object[]{host, feedBackInfo, tag, goods, v}, null, MyselfChoiceFeedDelegate2.changeQuickRedirect, true, 77061,
                new Class[]{MyselfChoiceFeedDelegate2.class, FeedBackInfoVo.class, String.class, BaseGoodsVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            host.dismissMoreView();
            // The inner map holds the sort name, the feedback fields for scene optimizeFeedback
            // with the tag, and the goods info id, in insertion order.
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("sortName", "\u5173\u95ed");
            StringUtils2.fillFeedbackParams(feedBackInfo, map, "scene", "optimizeFeedback", tag);
            map.put("infoId", goods.getInfoId());
            LinkedHashMap<String, String> trackParams = new LinkedHashMap<>();
            trackParams.put("sectionId", "103");
            // fillSortParams adds this map to trackParams under the sortId key, beside the fixed
            // sectionId.
            StringUtils2.fillSortParams(1, trackParams, "sortId", map);
            LegoTracker.INSTANCE.track("zpmclick", "K1612", trackParams);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
