/*
 * Forwards a click on the chat screen's back control to the fragment held by the ChatMoreMenu,
 * inside click instrumentation and auto-tracking hooks.
 */
package chat.ui.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chatSm.ChatSmFragment;

public final class BackButtonClickListener implements View.OnClickListener {
    public final ChatMoreMenu controller;

    public BackButtonClickListener(ChatMoreMenu controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        ChatMenuBase controller = this.controller;
        if (controller == null) throw null;

        // The patch check runs against the controller's redirect; when it reports the call as
        // supported, the fragment is not told and the exit hook is skipped.
        if (PatchProxy.proxy(new Object[]{v}, controller, ChatMoreMenu.changeQuickRedirect, false, 58935, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        ChatSmFragment imAliveChatSmFragment = controller.fragment;
        // A null fragment means the click is only tracked.
        if (imAliveChatSmFragment != null) {
            imAliveChatSmFragment.onBackButtonClick();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
