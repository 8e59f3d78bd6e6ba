/*
 * Opens the model-change jump URL of a sell-privilege card when the card is tapped. It uses the
 * context of the host component's parent fragment and wraps the open in click-event hooks and an
 * auto-track report.
 */
package app.home.card;

import android.view.View;

import app.support.UrlOpener;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import home.sell.privilege.HomeSellPrivilegeModel;

public final class JumpUrlClickListener implements View.OnClickListener {
    public final HomeSellPrivilegeModel card;
    public final SellPrivilegeComponent fragmentHost;
    public JumpUrlClickListener(HomeSellPrivilegeModel card,SellPrivilegeComponent fragmentHost) {this.card=card;this.fragmentHost=fragmentHost;}
    @Override
    public final void onClick(View view) {
        HomeSellPrivilegeModel card=this.card;SellPrivilegeComponent fragmentHost=this.fragmentHost;
if (PatchProxy.proxy(new Object[]{card,fragmentHost,view},null,SellPrivilegeComponent.changeQuickRedirect,true,43220,new Class[]{HomeSellPrivilegeModel.class,SellPrivilegeComponent.class,View.class},Void.TYPE).isSupported) return;
NBSActionInstrumentation.onClickEventEnter(view);AutoTrackClick.INSTANCE.autoTrackOnClick(view);
    // The URL is read at tap time; a null URL skips the open but still reaches the exit hook.
    final String targetUrl=card.getModelChangeJumpUrl();
    // The context comes from the host's parent fragment rather than from the tapped view.
    if(targetUrl!=null)UrlOpener.INSTANCE.openUrl(targetUrl,fragmentHost.getParentFragment().getContext());
NBSActionInstrumentation.onClickEventExit();
    }
}
