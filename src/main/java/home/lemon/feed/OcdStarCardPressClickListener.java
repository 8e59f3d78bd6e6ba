/*
 * Handles a tap on a star of a star-rating questionnaire card. It follows the same flow as the
 * star card listener, apart from the id used to find each star button and the hotfix method
 * number. Stars from index 0 through the tapped position are set pressed inside the card's score
 * container. Then the question id and chosen score go as checkedData JSON onto the question's jump
 * URL, auto-collection parameters from the top activity are added, and the route opens with
 * request code 888. The item is marked on the adapter for removal, and ReachReporter and a
 * zpmclick LegoTracker event record the click.
 */
package home.lemon.feed;

import android.view.View;
import android.widget.ImageButton;

import androidx.media.R;

import com.google.gson.JsonObject;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateOcdQuestionnaireStarCardBinding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter;
import com.ralsavex.home.lemon.delegate.LemonFeedOcdQuestionnaireStarDelegate;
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

public final class OcdStarCardPressClickListener implements View.OnClickListener {

    /**
     * Zero-based index of the tapped star; it bounds the pressed loop and becomes childsortId in
     * tracking.
     */
    public final int position;

    /**
     * Its flScore children are searched for the star buttons.
     */
    public final HomeAdapterDelegateOcdQuestionnaireStarCardBinding binding;

    public final LemonOcdQuestionnaireVo question;

    public final LemonOcdQuestionnaireVo.ScoreVo.RateDescVo rateDesc;

    public final LemonFeedOcdQuestionnaireStarDelegate starDelegate;

    public final LemonFeedItemVo item;

    /**
     * Sent as sortId in the zpmclick event.
     */
    public final int sortId;

    public OcdStarCardPressClickListener(int position, HomeAdapterDelegateOcdQuestionnaireStarCardBinding binding, LemonOcdQuestionnaireVo question, LemonOcdQuestionnaireVo.ScoreVo.RateDescVo rateDesc, LemonFeedOcdQuestionnaireStarDelegate mLemonFeedOcdQuestionnaireStarDelegate, LemonFeedItemVo item, int sortId) {
        this.position = position;
        this.binding = binding;
        this.question = question;
        this.rateDesc = rateDesc;
        starDelegate = mLemonFeedOcdQuestionnaireStarDelegate;
        this.item = item;
        this.sortId = sortId;
    }

    @Override
    public final void onClick(View view) {
        int i = position;
        HomeAdapterDelegateOcdQuestionnaireStarCardBinding binding = this.binding;
        LemonOcdQuestionnaireVo question = this.question;
        LemonOcdQuestionnaireVo.ScoreVo.RateDescVo rateDesc = this.rateDesc;
        LemonFeedOcdQuestionnaireStarDelegate lemonFeedOcdQuestionnaireStarDelegate = starDelegate;
        LemonFeedItemVo lemonFeedItemVo = item;
        int i2 = sortId;
        // Robust hotfix hook: a patch may take over the whole click handling
        if (!PatchProxy.proxy(new Object[]{new Integer(i), binding, question, rateDesc, lemonFeedOcdQuestionnaireStarDelegate, lemonFeedItemVo, new Integer(i2), view}, null, LemonFeedOcdQuestionnaireStarDelegate.changeQuickRedirect, true, 41071, new Class[]{Integer.TYPE, HomeAdapterDelegateOcdQuestionnaireStarCardBinding.class, LemonOcdQuestionnaireVo.class, LemonOcdQuestionnaireVo.ScoreVo.RateDescVo.class, LemonFeedOcdQuestionnaireStarDelegate.class, LemonFeedItemVo.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Press every star up to and including the chosen one
            if (i >= 0) {
                int i4 = 0;
                while (true) {
                    View childAt = binding.flScore.getChildAt(i4);
                    if (childAt != null) {
                        // The button is looked up by the icon id of the imported R class; if no
                        // view in the child matches, the null check skips it.
                        ImageButton imageButton = (ImageButton) childAt.findViewById(R.id.icon);
                        if (imageButton != null) {
                            imageButton.setPressed(true);
                        }
                    }
                    // Checking after pressing includes the tapped star: position 0 presses only
                    // the first star, and position 4 presses five.
                    if (i4 == i) {
                        break;
                    } else {
                        i4++;
                    }
                }
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("formItemId", question.getQuestionId());
            // For question id q and score s, the payload is {"formItemId":q,"formItemValue":s}.
            jsonObject.addProperty("formItemValue", rateDesc.getScore());
            String appendGetParamsByKeyValue = UtilRegistry.getUriUtil().appendGetParamsByKeyValue(question.getJumpUrl(), "checkedData", jsonObject.toString());
            RouteBus parseRouteBusFromString = RouteHelper.parseRouteBusFromString(RouteParamsHelper.INSTANCE.appendAutoCollection(appendGetParamsByKeyValue, UtilRegistry.getAppUtil().getTopActivity()));
            // Assigned before jump3 so the route launches with it.
            parseRouteBusFromString.requestCode = 888;
            parseRouteBusFromString.jump3(view.getContext());
            LemonFeedCommonAdapter lemonFeedCommonAdapter = lemonFeedOcdQuestionnaireStarDelegate.adapter;
            // The item is only marked through the adapter here, not removed; a missing adapter
            // skips this step.
            if (lemonFeedCommonAdapter != null) {
                lemonFeedCommonAdapter.setMRemoveOcdQuestionnaireItemVo(lemonFeedItemVo);
            }
            ReachReporter.INSTANCE.reportStatusType3("G1001", question.getPostId(), question.getPosition(), question.getSectionId(), question.getChannelStyleId());
            // This is the prefix 10050 followed by the section id, for example 100507 for section
            // 7.
            String sb = StringUtils2.newBuilderWithString("10050").append(question.getSectionId()).toString();
            // childsortId is the star position, and childsortName is the chosen score.
            Map mapOf = MapsKt.mutableMapOf(TuplesKt.to("postid", question.getPostId()), TuplesKt.to("sortName", "feed双排问卷卡"), TuplesKt.to("childsortId", String.valueOf(i)), TuplesKt.to("childsortName", rateDesc.getScore()));
            Map newLinkedMapOne = StringUtils2.newLinkedMapOne("sectionId", sb);
            newLinkedMapOne.put("sortId", String.valueOf(i2));
            if (mapOf != null) {
                // These entries follow sectionId and sortId in the tracking map.
                newLinkedMapOne.putAll(mapOf);
            }
            LegoTracker.INSTANCE.log("zpmclick", "G1001", newLinkedMapOne);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
