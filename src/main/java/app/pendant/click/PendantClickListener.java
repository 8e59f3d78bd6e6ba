/*
 * Click listener for a commercial pendant. It records the click, then passes the pendant's code
 * id, jump type and jump URL to PopupActionHandler. The patch check is a static call on
 * CommercialPendantView's redirect, and a patched call skips everything here.
 */
package app.pendant.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.view.CommercialPendantView;
import com.dortefen.ralsavex.vo.info.CommercialPendant;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.popup.PopupActionHandler;

public final class PendantClickListener implements View.OnClickListener {
    public final CommercialPendant pendant;

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{pendant, view}, null, CommercialPendantView.changeQuickRedirect, true, 19774,
                new Class[]{CommercialPendant.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // All three fields must be non-null. If any one is missing, the click is still tracked
            // but no action is handled.
            if (pendant.getCodeId() != null && pendant.getJumpType() != null && pendant.getJumpUrl() != null) {
                PopupActionHandler.instance.handleAction(pendant.getCodeId(), pendant.getJumpType(), pendant.getJumpUrl());
            }
            // This closes the instrumentation pair opened by onClickEventEnter, on both the
            // handled and the skipped path.
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public PendantClickListener(CommercialPendant pendant) {
        this.pendant = pendant;
    }
}
