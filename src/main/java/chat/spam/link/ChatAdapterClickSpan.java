/*
 * A clickable span for a chat message's fixed hint phrase. A tap is reported to the chat adapter
 * as an item click for the stored row position, and the phrase is drawn in the link blue.
 */
package chat.spam.link;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.activity.tracker.ChatColors;
import app.chat.adapter.SimpleTextHolder;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class ChatAdapterClickSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SimpleTextHolder item;
    public final int position;

    public ChatAdapterClickSpan(SpamWxcardMsgHandler wxcardMsgHandler,
                                SimpleTextHolder item,
                                int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 58064, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
NBSActionInstrumentation.onClickEventEnter(widget);

        // Both the holder and its adapter may be null. In that case the tap is ignored, apart from
        // the instrumentation calls.
        if (item != null && item.adapter != null) {
            item.adapter.notifyItemClick(widget, 33, position, null);
        }
NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 58065, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        // super is not called, so ClickableSpan's default underline and link color are not
        // applied. Only this color is set.
        ds.setColor(UtilRegistry.getAppUtil().getColorById(ChatColors.zzBlueColorForLink));
    }
}
