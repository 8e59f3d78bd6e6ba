/*
 * Makes the clickable part of a backward message's edit prompt. A tap logs a PAGECHAT event and
 * hands the stored message text to the owning item's adapter as item-click action 27. When drawn,
 * the span uses the chat link colour and no underline.
 */
package app.chat.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.activity.tracker.ChatColors;
import app.activity.tracker.NetworkLogUtil;
import com.ralsavex.util.common.UtilGetter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Backward 消息编辑文字点击Span
 */
@NBSInstrumented
public class BackwardEditSpan extends ClickableSpan {

    /**
     * The click is routed through this item's adapter field, so the span keeps the item rather
     * than the adapter itself.
     */
    public final BackwardMessageItem item;
    public final String text;

    public BackwardEditSpan(BackwardMessageItem item, String text) {
        this.item = item;
        this.text = text;
    }

    @Override
    public void onClick(@NonNull View widget) {
        NBSActionInstrumentation.onClickEventEnter(widget);
        NetworkLogUtil.logEventWithState("PAGECHAT", "backwardMsgEditOptionClick");
        // Position is always 0 here; the only message-specific data passed along is the text
        // captured when the span was built in bind.
        item.adapter.notifyItemClick(widget, 27, 0, text);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The superclass sets the default link colour and underline, and both are then overridden,
        // so the order matters: calling super last would undo them.
        super.updateDrawState(ds);
        ds.setColor(UtilGetter.getAppUtil().getColorById(ChatColors.zzBlueColorForLink));
        ds.setUnderlineText(false);
    }
}
