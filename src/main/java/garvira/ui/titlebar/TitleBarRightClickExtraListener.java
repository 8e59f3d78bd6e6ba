/*
 * Sends a click on the right end of a TitleBar to the title bar's listener as onRightClick. Around
 * that call it records the click through the NBS instrumentation and AutoTrackClick, and a Robust
 * patch can replace the whole method.
 */
package garvira.ui.titlebar;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.melnefen.entry.widget.titlebar.TitleBar;

/**
 * title bar右端点击事件
 */
@NBSInstrumented
public class TitleBarRightClickExtraListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TitleBar titleBar;

    public TitleBarRightClickExtraListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 96815, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The listener is taken from the title bar when the click happens, so changing it later
        // needs no new handler. A null listener means no callback.
        TitleBar.OnTitleBarClickListener listener = titleBar.onTitleBarClickListener;
        if (listener != null) {
            listener.onRightClick();
        }
        // Paired with onClickEventEnter, so the instrumentation sees the full dispatch.
        NBSActionInstrumentation.onClickEventExit();
    }
}
