/*
 * Handles a tap on a number-style questionnaire card by removing the card from the feed and
 * reporting it. Removal goes straight through the delegate's adapter rather than marking the item
 * for later. A ReachReporter status report and a ZPM click follow, and the card position is passed
 * as well. The ZPM section string is the prefix 10050 plus the question's section id, the same
 * prefix the score listeners use.
 */
package home.lemon.feed;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter;
import com.ralsavex.home.lemon.delegate.LemonFeedOcdQuestionnaireNumberDelegate;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.home.lemon.vo.feed.LemonOcdQuestionnaireVo;

import app.tracking.zpm.ZpmTracker;
import app.util.text.StringUtils2;
import reach.report.ReachReporter;

/**
 * Removes the number questionnaire card from the feed and reports the click.
 */
public final class OcdQuestionnaireNumberClickListener implements View.OnClickListener {

    /**
     * Read through the base delegate type in onClick, where only its adapter is used.
     */
    public final LemonFeedOcdQuestionnaireNumberDelegate numberDelegate;

    public final LemonFeedItemVo questionnaireItem;
    /**
     * May be null; onClick guards every read and passes null in its place.
     */
    public final LemonOcdQuestionnaireVo questionnaire;
    public final int position;

    public OcdQuestionnaireNumberClickListener(LemonFeedOcdQuestionnaireNumberDelegate numberDelegate, LemonFeedItemVo item, LemonOcdQuestionnaireVo ocdQuestionnaireVo, int position) {
        this.numberDelegate = numberDelegate;
        questionnaireItem = item;
        questionnaire = ocdQuestionnaireVo;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LemonFeedBaseDelegate lemonFeedBaseDelegate = numberDelegate;
        LemonFeedItemVo lemonFeedItemVo = questionnaireItem;
        LemonOcdQuestionnaireVo lemonOcdQuestionnaireVo = questionnaire;
        int i = position;
        // Robust hotfix hook: a patch may take over the whole click handling
        if (!PatchProxy.proxy(new Object[]{lemonFeedBaseDelegate, lemonFeedItemVo, lemonOcdQuestionnaireVo, new Integer(i), view}, null, LemonFeedOcdQuestionnaireNumberDelegate.changeQuickRedirect, true, 41058, new Class[]{LemonFeedOcdQuestionnaireNumberDelegate.class, LemonFeedItemVo.class, LemonOcdQuestionnaireVo.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            LemonFeedCommonAdapter lemonFeedCommonAdapter = lemonFeedBaseDelegate.adapter;
            // Without an adapter the card stays in the feed, yet both reports are still sent.
            if (lemonFeedCommonAdapter != null) {
                lemonFeedCommonAdapter.removeItem(lemonFeedItemVo);
            }
            // This report uses reportStatusType2, while the score listeners use reportStatusType3.
            ReachReporter.INSTANCE.reportStatusType2("G1001", lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getPostId() : null, lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getPosition() : null, lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getSectionId() : null, lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getChannelStyleId() : null);
            // For a section id of 12, the section string is 1005012.
            ZpmTracker.INSTANCE.trackClick("G1001", StringUtils2.newBuilderWithString("10050").append(lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getSectionId() : null).toString(), i, null);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
