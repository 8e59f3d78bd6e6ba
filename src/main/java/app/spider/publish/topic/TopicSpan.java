/*
 * Clickable text span that marks one topic in a piece of text. Clicking it hands the stored
 * TopicDetailVo to the listener, if one is set. Drawing overrides ClickableSpan's default styling
 * without calling the parent, so the text is neither underlined nor recoloured as a link.
 */
package app.spider.publish.topic;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.publish.spider.goodstopic.OnTopicItemClickListener;
import com.ralsavex.publish.spider.vo.TopicDetailVo;

/**
 * 话题Span
 */
@NBSInstrumented
public class TopicSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null, in which case clicks do nothing beyond the instrumentation calls.
     */
    public final OnTopicItemClickListener listener;
    /**
     * The topic passed back on click; it is never read or changed here.
     */
    public final TopicDetailVo topicVo;

    public TopicSpan(OnTopicItemClickListener listener, TopicDetailVo vo) {
        this.listener = listener;
        this.topicVo = vo;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 82726, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(widget);
        // The null check lets a span exist purely for display, without a click handler.
        if(listener != null) {
            listener.onTopicItemClick(topicVo);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 82727, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the underline is switched off; because the parent method is not called, the paint
        // also keeps its current colour.
        ds.setUnderlineText(false);
    }
}
