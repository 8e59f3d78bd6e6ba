/*
 * Marks one clickable keyword in a multi-click tip. A tap on it becomes an item click on the chat
 * adapter, carrying the two indices the span was built with.
 */
package app.chat.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.util.impl.UtilRegistry;
import app.activity.tracker.ChatColors;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 高亮显示的 span
 */
@NBSInstrumented
public class MultiClickSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 第几项
     */
    public final int start;
    /**
     * MultiClickTipAdapter passes the index of the click item within the tip's click array here,
     * while start receives the row position.
     */
    public final int end;
    public final MultiClickTipAdapter adapter;

    public MultiClickSpan(MultiClickTipAdapter adapter, int start, int end) {
        this.adapter = adapter;
        this.start = start;
        this.end = end;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 57967, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        // super is not called, so the ClickableSpan default of link color plus underline is
        // replaced by the link color alone, and the keyword has no underline.
        ds.setColor(UtilRegistry.appUtil().getColorById(ChatColors.zzBlueColorForLink));
    }

    @Override
    public void onClick(View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 57966, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(widget);
        // 26 为点击事件类型
        adapter.adapter.notifyItemClick(widget, 26, start, end);
        NBSActionInstrumentation.onClickEventExit();
    }
}
