/*
 * Click handler for a TopNotifyPop that is bracketed by instrumentation enter and exit calls. When
 * the pop carries an info object, it opens the jump URI and logs a button-click event, then calls
 * the pop's click listener and removes the pop from its parent. Navigation and logging are skipped
 * when either of two TopNotifyPop patch hooks reports the step as handled or the pop has no
 * context, but the listener call and removal still run. Without an info object, only tracking
 * happens.
 */
package app.notify;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.topnotification.TopNotifyInfoVo;
import com.ralsavex.uilib.topnotification.TopNotifyInfom;
import com.ralsavex.uilib.topnotification.TopNotifyMsgVo;
import com.ralsavex.uilib.topnotification.TopNotifyPop;

import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

/**
 * Desc: 内部监听器
 *
 */
@NBSInstrumented
public class PopClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final TopNotifyPop pop;

    public PopClickListener(TopNotifyPop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 92685, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // This enter pairs with the exit at the end to bracket the tracked handling of this click.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        TopNotifyInfoVo infoVo = pop.infoVo;
        if (infoVo != null) {
            // 跳转并上报按钮点击
            if (!PatchProxy.proxy(new Object[]{pop, infoVo}, null, TopNotifyPop.changeQuickRedirect, true, 92681,
                    new Class[]{TopNotifyPop.class, TopNotifyInfoVo.class}, void.class).isSupported
                    && !PatchProxy.proxy(new Object[]{infoVo}, pop, TopNotifyPop.changeQuickRedirect, false, 92674,
                    new Class[]{TopNotifyInfoVo.class}, void.class).isSupported && pop.getContext() != null) {
                RouteHelper.parse(infoVo.getJumpUri()).navigate(pop.getContext());
                TopNotifyMsgVo valueVo = infoVo.getValueVo();
                // Button text and button type are logged only when the value object and its button
                // text exist; otherwise the log holds just the page id and jump URI.
                if (valueVo != null && valueVo.getBtnText() != null) {
                    LegoClientLog.log(UtilRegistry.getContext().getApplicationContext(), "universalWindow",
                            "universalWindowButtonClick", "type", "notify", "pageId", infoVo.getPageId(), "btnText",
                            valueVo.getBtnText(), "btnClick", infoVo.getJumpUri(), "buttonType",
                            valueVo.getButtonType());
                } else {
                    LegoClientLog.log(UtilRegistry.getContext().getApplicationContext(), "universalWindow",
                            "universalWindowButtonClick", "type", "notify", "pageId", infoVo.getPageId(), "btnClick",
                            infoVo.getJumpUri());
                }
            }
            if (pop.clickListener != null) {
                pop.clickListener.onClick(v, pop.infoVo);
            }
            // Removal and clearing currentPop happen together only while the pop is attached, so a
            // pop already detached by PopAnimatorListener is left alone.
            if (pop.getParent() != null) {
                ((ViewGroup) pop.getParent()).removeView(pop);
                TopNotifyInfom.currentPop = null;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
