/*
 * Handles a click tied to feedback info, a tag and a goods item. After the NBS enter call and the
 * AutoTrack report, it asks the host delegate to clear its more-view position. It then builds the
 * click parameters and sends them to LegoTracker before the NBS exit call.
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

public final class FeedbackCloseWithGoodsListener implements View.OnClickListener {
    public final MyselfChoiceFeedDelegate host;
    public final FeedBackInfoVo feedBackInfo;
    public final String tag;
    public final BaseGoodsVo goods;

    public FeedbackCloseWithGoodsListener(MyselfChoiceFeedDelegate host, FeedBackInfoVo feedBackInfo, String tag, BaseGoodsVo goods) {
        this.host = host;
        this.feedBackInfo = feedBackInfo;
        this.tag = tag;
        this.goods = goods;
    }

    @Override
    public final void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{host, feedBackInfo, tag, goods, v}, null, MyselfChoiceFeedDelegate.changeQuickRedirect, true, 77039,
                new Class[]{MyselfChoiceFeedDelegate.class, FeedBackInfoVo.class, String.class, BaseGoodsVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            host.clearMoreViewPosition();
            // The inner map collects the sort name, the feedback fields that StringUtils2 fills
            // for scene optimizeFeedback with the tag, and the goods info id, kept in insertion
            // order by LinkedHashMap.
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("sortName", "\u5173\u95ed");
            StringUtils2.fillFeedbackParams(feedBackInfo, map, "scene", "optimizeFeedback", tag);
            map.put("infoId", goods.getInfoId());
            LinkedHashMap<String, String> trackParams = new LinkedHashMap<>();
            trackParams.put("sectionId", "103");
            // fillSortParams adds the inner map to trackParams under the sortId key with 1 as its
            // first argument, next to the fixed sectionId.
            StringUtils2.fillSortParams(1, trackParams, "sortId", map);
            LegoTracker.INSTANCE.track("zpmclick", "K1612", trackParams);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
