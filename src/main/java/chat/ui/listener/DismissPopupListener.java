/*
 * Closes the chat info popup held by the ChatMoreMenu when the bound view is clicked, inside the
 * same click instrumentation and auto-tracking hooks the other listeners use.
 */
package chat.ui.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class DismissPopupListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public DismissPopupListener(ChatMoreMenu controller) {
        this.controller = controller;
    }

    public final ChatMoreMenu controller;

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58939, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The reference is not cleared here, unlike in MoreHintClickListener, so later clicks call
        // dismiss on the same window.
        if (controller.chatInfoHolder != null) {
            controller.chatInfoHolder.dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
