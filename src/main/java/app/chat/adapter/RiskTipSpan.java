/*
 * Makes a stretch of risk-tip text a tappable link. A tap reports the widget, the captured list
 * position and the tip to the ChatAdapter behind the RiskTipAdapter.
 */
package app.chat.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;

import app.util.impl.UtilRegistry;
import app.activity.tracker.ChatColors;

/**
 * 点击处理类
 */
@NBSInstrumented
public class RiskTipSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final RiskTipAdapter holder;
    public final int position;
    public final ChatInfoRiskTipVo tip;

    public RiskTipSpan(RiskTipAdapter holder, int position, ChatInfoRiskTipVo tip) {
        this.holder = holder;
        this.position = position;
        this.tip = tip;
    }

    @Override
    public void onClick(View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 57959, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(widget);
        // Unlike RiskTipClickListener, this path does not call auto-track, and it sends its own
        // event code.
        holder.adapter.notifyItemClick(widget, 7, position, tip);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 57960, new Class[]{TextPaint.class},
                void.class).isSupported) {
            return;
        }
        // Only the color is set here. ClickableSpan's default drawing, which also underlines the
        // text, is not applied, so the link shows in the link color without an underline.
        ds.setColor(UtilRegistry.getAppUtil().getColorById(ChatColors.zzBlueColorForLink));
    }
}
