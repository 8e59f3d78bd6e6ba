/*
 * Handles a tap on one score option of a number-style questionnaire card. It builds a checkedData
 * JSON holding the question id and the chosen score, and appends it to the question's jump URL. It
 * then adds auto-collection parameters taken from the top activity and opens the route with
 * request code 888. The feed item is handed to the adapter as the questionnaire item to remove.
 * The click is reported through ReachReporter and through a zpmclick LegoTracker event that
 * carries both sort ids.
 */
package home.lemon.feed;

import android.view.View;

import com.google.gson.JsonObject;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter;
import com.ralsavex.home.lemon.delegate.LemonFeedOcdQuestionnaireNumberDelegate;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.home.lemon.vo.feed.LemonOcdQuestionnaireVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.util.RouteParamsHelper;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import reach.report.ReachReporter;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OcdNumberScoreClickListener implements View.OnClickListener {

    /**
     * Supplies the question id and jump URL, plus the post, position, section and channel style
     * ids used in reporting.
     */
    public final LemonOcdQuestionnaireVo question;

    /**
     * The chosen option; its score is sent both as formItemValue and as the childsortName tracking
     * value.
     */
    public final LemonOcdQuestionnaireVo.ScoreVo.RateDescVo rateDesc;

    public final LemonFeedOcdQuestionnaireNumberDelegate numberDelegate;

    public final LemonFeedItemVo questionnaireItem;

    /**
     * Logged as the sortId tracking value.
     */
    public final int sortId;

    /**
     * Logged as childsortId; the star listeners put the star position there instead.
     */
    public final int childSortId;

    public OcdNumberScoreClickListener(LemonOcdQuestionnaireVo question, LemonOcdQuestionnaireVo.ScoreVo.RateDescVo rateDesc, LemonFeedOcdQuestionnaireNumberDelegate numberDelegate, LemonFeedItemVo questionnaireItem, int sortId, int childSortId) {
        this.question = question;
        this.rateDesc = rateDesc;
        this.numberDelegate = numberDelegate;
        this.questionnaireItem = questionnaireItem;
        this.sortId = sortId;
        this.childSortId = childSortId;
    }

    @Override
    public final void onClick(View view) {
        LemonOcdQuestionnaireVo lemonOcdQuestionnaireVo = question;
        LemonOcdQuestionnaireVo.ScoreVo.RateDescVo rateDescVo = rateDesc;
        LemonFeedOcdQuestionnaireNumberDelegate lemonFeedOcdQuestionnaireNumberDelegate = numberDelegate;
        LemonFeedItemVo lemonFeedItemVo = questionnaireItem;
        int i = sortId;
        int i2 = childSortId;
        // Robust hotfix hook: a patch may take over the whole click handling
        if (!PatchProxy.proxy(new Object[]{lemonOcdQuestionnaireVo, rateDescVo, lemonFeedOcdQuestionnaireNumberDelegate, lemonFeedItemVo, new Integer(i), new Integer(i2), view}, null, LemonFeedOcdQuestionnaireNumberDelegate.changeQuickRedirect, true, 41059, new Class[]{LemonOcdQuestionnaireVo.class, LemonOcdQuestionnaireVo.ScoreVo.RateDescVo.class, LemonFeedOcdQuestionnaireNumberDelegate.class, LemonFeedItemVo.class, Integer.TYPE, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("formItemId", lemonOcdQuestionnaireVo.getQuestionId());
            jsonObject.addProperty("formItemValue", rateDescVo.getScore());
            // For a question id q and score s, the payload is {"formItemId":q,"formItemValue":s},
            // added under the checkedData key.
            String appendGetParamsByKeyValue = UtilRegistry.getUriUtil().appendGetParamsByKeyValue(lemonOcdQuestionnaireVo.getJumpUrl(), "checkedData", jsonObject.toString());
            RouteBus parseRouteBusFromString = RouteHelper.parseRouteBusFromString(RouteParamsHelper.INSTANCE.appendAutoCollection(appendGetParamsByKeyValue, UtilRegistry.getAppUtil().getTopActivity()));
            // Set on the route before jump3 so the launch carries this request code.
            parseRouteBusFromString.requestCode = 888;
            parseRouteBusFromString.jump3(view.getContext());
            LemonFeedCommonAdapter lemonFeedCommonAdapter = lemonFeedOcdQuestionnaireNumberDelegate.adapter;
            // When the delegate has no adapter, the item is not marked, and only the reporting
            // below still runs.
            if (lemonFeedCommonAdapter != null) {
                lemonFeedCommonAdapter.setMRemoveOcdQuestionnaireItemVo(lemonFeedItemVo);
            }
            ReachReporter.INSTANCE.reportStatusType3("G1001", lemonOcdQuestionnaireVo.getPostId(), lemonOcdQuestionnaireVo.getPosition(), lemonOcdQuestionnaireVo.getSectionId(), lemonOcdQuestionnaireVo.getChannelStyleId());
            // The section id is appended to the fixed prefix, so a section id of 7 yields 100507.
            String sb = StringUtils2.newBuilderWithString("10050").append(lemonOcdQuestionnaireVo.getSectionId()).toString();
            Map mapOf = MapsKt.mutableMapOf(TuplesKt.to("postid", lemonOcdQuestionnaireVo.getPostId()), TuplesKt.to("sortName", "feed双排问卷卡"), TuplesKt.to("childsortId", String.valueOf(i2)), TuplesKt.to("childsortName", rateDescVo.getScore()));
            Map newLinkedMapOne = StringUtils2.newLinkedMapOne("sectionId", sb);
            newLinkedMapOne.put("sortId", String.valueOf(i));
            if (mapOf != null) {
                // The entries from mapOf are added after sectionId and sortId in the tracking map.
                newLinkedMapOne.putAll(mapOf);
            }
            LegoTracker.INSTANCE.log("zpmclick", "G1001", newLinkedMapOne);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
