/*
 * Opens one card's jump URL when that card in the new-user benefits zone is tapped. Each card gets
 * its own listener, bound to its model at construction.
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.mango.recommend.component.MangoNewUserBenefitsZone;

import app.util.text.StringUtils2;
import home.sell.privilege.NewUserBenefitsZone;

public final class NewUserZoneItemClickListener implements View.OnClickListener {
    public final NewUserBenefitsZone.CardModel zoneItem;
    public NewUserZoneItemClickListener(NewUserBenefitsZone.CardModel zoneItem) {this.zoneItem=zoneItem;}
    @Override
    public final void onClick(View view) {
        NewUserBenefitsZone.CardModel zoneItem=this.zoneItem;
// When a patch handles the tap, the method returns before the enter hook and the auto-track
// report.
if (PatchProxy.proxy(new Object[]{zoneItem,view},null,MangoNewUserBenefitsZone.changeQuickRedirect,true,43082,new Class[]{NewUserBenefitsZone.CardModel.class,View.class},Void.TYPE).isSupported) return;
NBSActionInstrumentation.onClickEventEnter(view);AutoTrackClick.INSTANCE.autoTrackOnClick(view);
// The tapped view supplies the context, so the card opens from whatever screen hosts that view.
StringUtils2.openWithContext(view,zoneItem.getJumpUrl());
NBSActionInstrumentation.onClickEventExit();
    }
}
