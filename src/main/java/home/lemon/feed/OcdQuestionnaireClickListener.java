/*
 * Handles a tap on an OCD questionnaire feed card. It removes the card's feed item from the
 * delegate's adapter, then reports the click twice: through ReachReporter with the questionnaire's
 * post, position, section and channel style ids, and through ZpmTracker with a string built from a
 * fixed prefix and the section id. The feed item, questionnaire and adapter position are the
 * references captured at construction. Click-instrumentation enter and exit calls surround the
 * work.
 */
package home.lemon.feed;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter;
import com.ralsavex.home.lemon.delegate.LemonFeedOcdQuestionnaireStarDelegate;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.home.lemon.vo.feed.LemonOcdQuestionnaireVo;

import reach.report.ReachReporter;
import app.tracking.zpm.ZpmTracker;
import app.util.text.StringUtils2;

public final class OcdQuestionnaireClickListener implements View.OnClickListener {
    public final LemonFeedOcdQuestionnaireStarDelegate delegate;
    public final LemonFeedItemVo feedItem;
    public final LemonOcdQuestionnaireVo questionnaire;
    /**
     * This is the adapter position passed to trackClick. It is separate from
     * questionnaire.getPosition(), which is the value sent to ReachReporter.
     */
    public final int position;

    public OcdQuestionnaireClickListener(LemonFeedOcdQuestionnaireStarDelegate lemonFeedOcdQuestionnaireStarDelegate, LemonFeedItemVo lemonFeedItemVo, LemonOcdQuestionnaireVo lemonOcdQuestionnaireVo, int position) {
        this.delegate = lemonFeedOcdQuestionnaireStarDelegate;
        this.feedItem = lemonFeedItemVo;
        this.questionnaire = lemonOcdQuestionnaireVo;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The delegate is held as the base delegate type because the adapter read below is a field
        // of LemonFeedBaseDelegate.
        LemonFeedBaseDelegate lemonFeedBaseDelegate = this.delegate;
        LemonFeedItemVo lemonFeedItemVo = this.feedItem;
        LemonOcdQuestionnaireVo lemonOcdQuestionnaireVo = this.questionnaire;
        int position = this.position;
        // Robust hot-patch hook: skip the body when a patch handled the call
        if (!PatchProxy.proxy(new Object[]{lemonFeedBaseDelegate, lemonFeedItemVo, lemonOcdQuestionnaireVo, new Integer(position), view}, null, LemonFeedOcdQuestionnaireStarDelegate.changeQuickRedirect, true, 41070, new Class[]{LemonFeedOcdQuestionnaireStarDelegate.class, LemonFeedItemVo.class, LemonOcdQuestionnaireVo.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            LemonFeedCommonAdapter lemonFeedCommonAdapter = lemonFeedBaseDelegate.adapter;
            // A null adapter skips only the removal, and both click reports are still sent.
            if (lemonFeedCommonAdapter != null) {
                lemonFeedCommonAdapter.removeItem(lemonFeedItemVo);
            }
            // Each id is null-guarded on its own, so a null questionnaire still sends the report,
            // with all four ids null.
            ReachReporter.INSTANCE.reportStatusType2("G1001", lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getPostId() : null, lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getPosition() : null, lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getSectionId() : null, lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getChannelStyleId() : null);
            ZpmTracker zpmTracker = ZpmTracker.INSTANCE;
            StringBuilder builder = StringUtils2.builderOf("10050");
            // StringBuilder.append writes the text "null" for a null reference, so a missing
            // questionnaire or section id gives the prefix followed by "null".
            builder.append(lemonOcdQuestionnaireVo != null ? lemonOcdQuestionnaireVo.getSectionId() : null);
            // No custom trace params are sent with this click.
            zpmTracker.trackClick("G1001", builder.toString(), position, null);
            // The exit call is reached only on the unpatched path, which keeps it paired with the
            // enter call above.
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
