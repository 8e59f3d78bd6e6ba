/*
 * Click handler for the right end of a HomeTitleBar. After the Robust patch check, it reports the
 * click to the NBS instrumentation and to AutoTrackClick, then calls onRightClick on the title
 * bar's listener.
 */
package garvira.ui.titlebar;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.melnefen.entry.widget.titlebar.HomeTitleBar;

/**
 * title bar右端点击事件
 */
@NBSInstrumented
public class HomeTitleBarRightClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final HomeTitleBar titleBar;

    public HomeTitleBarRightClickListener(HomeTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 96791, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The listener is read from the title bar on every click, so one set after this handler
        // was built is still used. When it is null, the click is only tracked.
        HomeTitleBar.OnTitleBarClickListener listener = titleBar.onTitleBarClickListener;
        if (listener != null) {
            listener.onRightClick();
        }
        // Pairs with onClickEventEnter above. The patched path returns before either call.
        NBSActionInstrumentation.onClickEventExit();
    }
}
