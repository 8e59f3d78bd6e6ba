/*
 * Click listener that, between the NBS enter and exit hooks, reports the click to the auto-track
 * SDK and, when the model has a more jump URL, opens it with UrlOpener in the context of the host
 * component's parent fragment.
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import home.sell.privilege.HomeSellPrivilegeModel;
import app.support.UrlOpener;

public final class ThirdTextCopyListener implements View.OnClickListener {
    public final HomeSellPrivilegeModel textHolder;
    public final SellPrivilegeComponent fragmentHost;

    public ThirdTextCopyListener(HomeSellPrivilegeModel textHolder, SellPrivilegeComponent fragmentHost) {
        this.textHolder = textHolder;
        this.fragmentHost = fragmentHost;
    }

    @Override
    public final void onClick(View v) {
        // Skipped when a Robust hot patch handles this call
        if (!PatchProxy.proxy(new Object[]{textHolder, fragmentHost, v}, null, SellPrivilegeComponent.changeQuickRedirect, true, 43221,
                new Class[]{HomeSellPrivilegeModel.class, SellPrivilegeComponent.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            String moreJumpUrl = textHolder.getMoreJumpUrl();
            // A null more URL skips only the open; the click is still tracked and the NBS exit
            // hook still runs.
            if (moreJumpUrl != null) {
                // The context comes from the host's parent fragment at click time, so that
                // fragment must be present then.
                UrlOpener.INSTANCE.openUrl(moreJumpUrl, fragmentHost.getParentFragment().getContext());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
