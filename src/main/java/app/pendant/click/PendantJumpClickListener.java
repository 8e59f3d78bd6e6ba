/*
 * Click listener for a commercial pendant. It tracks the click, then passes the pendant's code id,
 * jump type and jump URL to PopupActionHandler. A hot patch on CommercialPendantView's redirect
 * can take over the entire click.
 */
package app.pendant.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.view.CommercialPendantView;
import com.dortefen.ralsavex.vo.info.CommercialPendant;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.popup.PopupActionHandler;

public final class PendantJumpClickListener implements View.OnClickListener {
    public final CommercialPendant pendant;

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{pendant, view}, null, CommercialPendantView.changeQuickRedirect, true, 19772,
                new Class[]{CommercialPendant.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The action runs only when the code id, jump type and jump URL are all present.
            // Otherwise only the tracking hooks fire.
            if (pendant.getCodeId() != null && pendant.getJumpType() != null && pendant.getJumpUrl() != null) {
                PopupActionHandler.instance.handleAction(pendant.getCodeId(), pendant.getJumpType(), pendant.getJumpUrl());
            }
            // This pairs with onClickEventEnter above, and runs whether or not the action was
            // handled.
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public PendantJumpClickListener(CommercialPendant pendant) {
        this.pendant = pendant;
    }
}
