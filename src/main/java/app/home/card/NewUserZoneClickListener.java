/*
 * Opens the new-user benefits zone's title jump URL when the view is tapped, using the tapped view
 * for context. An auto-track report runs first, and the open sits between the click-event enter
 * and exit hooks.
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.mango.recommend.component.MangoNewUserBenefitsZone;

import app.util.text.StringUtils2;
import home.sell.privilege.NewUserBenefitsZone;

public final class NewUserZoneClickListener implements View.OnClickListener {
    public final NewUserBenefitsZone zone;
    public NewUserZoneClickListener(NewUserBenefitsZone zone) {this.zone=zone;}
    @Override
    public final void onClick(View view) {
        NewUserBenefitsZone zone=this.zone;
// A patch check here can take over the whole tap, and then it returns before any hook or tracking
// runs.
if (PatchProxy.proxy(new Object[]{zone,view},null,MangoNewUserBenefitsZone.changeQuickRedirect,true,43080,new Class[]{NewUserBenefitsZone.class,View.class},Void.TYPE).isSupported) return;
NBSActionInstrumentation.onClickEventEnter(view);AutoTrackClick.INSTANCE.autoTrackOnClick(view);
// The URL is read from the zone at tap time, not when the listener was built.
StringUtils2.openWithContext(view,zone.getTitleJumpUrl());
NBSActionInstrumentation.onClickEventExit();
    }
}
