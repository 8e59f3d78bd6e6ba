/*
 * Closes the ChatAdapter's popup on a click of the view it is attached to, after the click is
 * recorded for NBS and auto-tracking. A patch reported by PatchProxy replaces the whole body.
 */
package chat.listeners;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.ChatAdapter;

@NBSInstrumented
public class ChatAdapterClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The adapter is held strongly, so it stays reachable for as long as a view holds this
     * listener.
     */
    public final ChatAdapter adapter;

    public ChatAdapterClickListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57017, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        adapter.dismissPopup();
        NBSActionInstrumentation.onClickEventExit();
    }
}
