/*
 * Handles a tap on an image-style questionnaire card by taking the card out of the feed and
 * reporting it. The item is removed through the delegate's adapter right away, unlike the score
 * listeners, which only mark it for removal. It then sends a ReachReporter status report and a ZPM
 * click. The ZPM section string is the fixed prefix 10052 followed by the question's section id,
 * and the card position is passed along.
 */
package home.lemon.feed;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter;
import com.ralsavex.home.lemon.delegate.LemonFeedOcdQuestionnaireImageDelegate;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.home.lemon.vo.feed.LemonOcdQuestionnaireVo;

import app.tracking.zpm.ZpmTracker;
import app.util.text.StringUtils2;
import reach.report.ReachReporter;

/**
 * Removes the image questionnaire card from the feed and reports the click.
 */
public final class OcdQuestionnaireImageClickListener implements View.OnClickListener {

    /**
     * Typed as the concrete delegate but read as the base delegate in onClick, where only its
     * adapter is used.
     */
    public final LemonFeedOcdQuestionnaireImageDelegate imageDelegate;

    public final LemonFeedItemVo questionnaireItem;
    /**
     * May be null: every read in onClick is guarded and falls back to null.
     */
    public final LemonOcdQuestionnaireVo question;
    public final int position;

    public OcdQuestionnaireImageClickListener(LemonFeedOcdQuestionnaireImageDelegate imageDelegate, LemonFeedItemVo questionnaireItem, LemonOcdQuestionnaireVo question, int position) {
        this.imageDelegate = imageDelegate;
        this.questionnaireItem = questionnaireItem;
        this.question = question;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LemonFeedBaseDelegate lemonFeedBaseDelegate = imageDelegate;
        LemonFeedItemVo lemonFeedItemVo = questionnaireItem;
        LemonOcdQuestionnaireVo lemonOcdQuestionnaireVo = question;
        int i = position;
        // Robust hotfix hook: a patch may take over the whole click handling
        if (!PatchProxy.proxy(new Object[]{lemonFeedBaseDelegate, lemonFeedItemVo, lemonOcdQuestionnaireVo, new Integer(i), view}, null, LemonFeedOcdQuestionnaireImageDelegate.changeQuickRedirect, true, 41047, new Class[]{LemonFeedOcdQuestionnaireImageDelegate.class, LemonFeedItemVo.class, LemonOcdQuestionnaireVo.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            LemonFeedCommonAdapter lemonFeedCommonAdapter = lemonFeedBaseDelegate.adapter;
            // No adapter means no removal, but the reports below are still sent.
            if (lemonFeedCommonAdapter != null) {
                lemonFeedCommonAdapter.removeItem(lemonFeedItemVo);
            }
            // Each field is passed as null when the question is null, so the report is still sent.
            ReachReporter.INSTANCE.reportStatusType2("G1001", lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getPostId() : null, lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getPosition() : null, lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getSectionId() : null, lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getChannelStyleId() : null);
            // With a section id of 3, the section string is 100523.
            ZpmTracker.INSTANCE.trackClick("G1001", StringUtils2.newBuilderWithString("10052").append(lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getSectionId() : null).toString(), i, null);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
