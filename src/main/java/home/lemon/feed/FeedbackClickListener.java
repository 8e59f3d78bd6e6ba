/*
 * Handles the close choice in a feed item's feedback menu. It resets the adapter's more-view
 * position, then logs one click event carrying the item's id and the feedback scene. Nothing here
 * sends a request or removes the item from the adapter.
 */
package home.lemon.feed;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter;
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;

import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FeedbackClickListener implements View.OnClickListener {

    public final LemonFeedCommonAdapter adapter;
    public final FeedBackInfoVo feedbackInfo;
    public final String pageTag;
    public final LemonFeedItemVo item;

    public FeedbackClickListener(LemonFeedCommonAdapter adapter, FeedBackInfoVo feedbackInfo, String pageTag, LemonFeedItemVo item) {
        this.adapter = adapter;
        this.feedbackInfo = feedbackInfo;
        this.pageTag = pageTag;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{adapter, feedbackInfo, pageTag, item, v}, null, FeedMoreOperating.changeQuickRedirect, true, 40727, new Class[]{LemonFeedCommonAdapter.class, FeedBackInfoVo.class, String.class, LemonFeedItemVo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The reset happens before any tracking work.
        FeedMoreOperating.resetMoreViewPosition(adapter);
        // LinkedHashMap keeps keys in insertion order: sortName first, then the scene entry, then
        // infoId.
        LinkedHashMap<String, String> zpmParams = new LinkedHashMap<>();
        zpmParams.put("sortName", "关闭");
        StringUtils2.putSceneIntoMap(feedbackInfo, zpmParams, "scene", "optimizeFeedback", pageTag);
        zpmParams.put("infoId", item.getInfoId());
        LinkedHashMap<String, String> clickParams = new LinkedHashMap<>();
        clickParams.put("sectionId", "103");
        // clickParams starts with the section id; StringUtils2.putIntAndMergeMap is then given 1,
        // the sortId key and zpmParams to fill it.
        StringUtils2.putIntAndMergeMap(1, clickParams, "sortId", zpmParams);
        LegoTracker.INSTANCE.log("zpmclick", "K1612", clickParams);
        NBSActionInstrumentation.onClickEventExit();
    }
}
