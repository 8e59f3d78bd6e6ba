/*
 * Forwards a tap on the chat panel's back button to the panel's ChatFragment, unless an installed
 * Robust patch for the panel's back-click handler takes over. The work sits between the
 * click-tracking enter and exit calls.
 */
package chat.goodsinfo.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.ChatFragment;

public final class BackButtonClickListener implements View.OnClickListener {
    public final ChatNavigationRight controller;

    public BackButtonClickListener(final ChatNavigationRight controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        AbstractChatPanel panel = this.controller;
        if (!PatchProxy.proxy(new Object[]{v}, panel, ChatNavigationRight.changeQuickRedirect, false, 58217,
                new Class[]{View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            ChatFragment fragment = panel.fragment;
            // A panel with no fragment attached has a null fragment here, and the tap is then only
            // tracked.
            if (fragment != null) {
                fragment.onBackButtonClick();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
