/*
 * Click listener that runs an optional action between the network agent's click enter and exit
 * hooks, and reports the click to AutoTrack first.
 */
package app.webview.debug.widget;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.webview.debugger.widget.LabelValueView;

import kotlin.jvm.functions.Function0;

/**
 * 传递点击动作的点击事件监听器
 */
public final class LabelValueClickListener implements View.OnClickListener {
    public final Function0 clickAction;

    public LabelValueClickListener(Function0 clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View view) {
        Function0 clickAction = this.clickAction;
        // A Robust patch that reports isSupported replaces all of the steps below, including the
        // tracking calls.
        if (!PatchProxy.proxy(new Object[]{clickAction, view}, null, LabelValueView.changeQuickRedirect, true,
                75571, new Class[]{Function0.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // A null action is allowed; the click is still tracked. If invoke throws,
            // onClickEventExit is not reached.
            if (clickAction != null) {
                clickAction.invoke();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
