/*
 * Hides the bottom pop-up bubble when its close control is tapped, then records the click as a
 * trace event that carries the bubble's label.
 */
package app.eagle.detail.headbar;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.LegoUtils2;

@NBSInstrumented
public class BottomPopCloseListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BottomPopBubble popController;
    public BottomPopCloseListener(BottomPopBubble popController) {
        this.popController = popController;
    }

    @Override
    public void onClick(View view) {
        // When the PatchProxy hook reports this call as supported, the whole body is skipped,
        // including the click instrumentation.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 19480, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The bubble is hidden before the trace is sent, so it stays closed even if the trace call
        // fails.
        popController.bubble.setVisibility(View.GONE);
        LegoUtils2.sendTraceWithParam("pageGoodsDetail", "bottomBtnPopCloseClicked", "seller", popController.label);
        NBSActionInstrumentation.onClickEventExit();
    }
}
