/*
 * Opens the package jump URL of a V2 new-user benefits zone when it is tapped, with an auto-track
 * report and the click-event hooks around the open.
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;
import home.sell.privilege.NewUserBenefitsZoneV2Model;

public final class ZoneClickListener implements View.OnClickListener {
    public final NewUserBenefitsZoneV2Model zone;
    public ZoneClickListener(NewUserBenefitsZoneV2Model zone) {this.zone=zone;}
    @Override
    public final void onClick(View view) {
        NewUserBenefitsZoneV2Model zone=this.zone;
if (PatchProxy.proxy(new Object[]{zone,view},null,NewUserBenefitsZoneComponent.changeQuickRedirect,true,43114,new Class[]{NewUserBenefitsZoneV2Model.class,View.class},Void.TYPE).isSupported) return;
NBSActionInstrumentation.onClickEventEnter(view);AutoTrackClick.INSTANCE.autoTrackOnClick(view);
// getPkg() is called on every tap and its result is used directly, so the zone must have a package
// set.
StringUtils2.openWithContext(view,zone.getPkg().getJumpUrl());
NBSActionInstrumentation.onClickEventExit();
    }
}
