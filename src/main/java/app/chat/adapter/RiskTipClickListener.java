/*
 * Forwards a click on a risk tip to the ChatAdapter reached through the RiskTipAdapter. It passes
 * the list position and the tip that were captured when the listener was built.
 */
package app.chat.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;

/**
 * 风控点击处理类
 */
@NBSInstrumented
public class RiskTipClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The fields are final, so each listener stays tied to one position and one tip; a row showing
     * another tip needs a new listener.
     */
    public final RiskTipAdapter holder;
    public final int position;
    public final ChatInfoRiskTipVo tip;

    public RiskTipClickListener(RiskTipAdapter holder, int position, ChatInfoRiskTipVo tip) {
        this.holder = holder;
        this.position = position;
        this.tip = tip;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57958, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Auto-track records the click before the adapter is told, and the event code here differs
        // from the one RiskTipSpan sends.
        holder.adapter.notifyItemClick(v, 7001, position, tip);
        NBSActionInstrumentation.onClickEventExit();
    }
}
