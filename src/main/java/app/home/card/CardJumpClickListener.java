/*
 * Opens the jump URL of the card bound at construction when its view is tapped, with an auto-track
 * report and the click-event enter and exit hooks around the open.
 */
package app.home.card;

import android.view.View;

import app.util.text.StringUtils2;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.mango.recommend.component.CardViewBuilder;

import home.sell.privilege.NewUserBenefitsZoneV2Model;

public final class CardJumpClickListener implements View.OnClickListener {
    public final NewUserBenefitsZoneV2Model.Card boundCard;
    public CardJumpClickListener(NewUserBenefitsZoneV2Model.Card boundCard) {this.boundCard=boundCard;}
    @Override
    public final void onClick(View view) {
        NewUserBenefitsZoneV2Model.Card boundCard=this.boundCard;
// When a patch handles the call, the method returns before the enter hook, so no enter/exit pair
// is opened.
if (PatchProxy.proxy(new Object[]{boundCard,view},null,CardViewBuilder.changeQuickRedirect,true,42991,new Class[]{NewUserBenefitsZoneV2Model.Card.class,View.class},Void.TYPE).isSupported) return;
NBSActionInstrumentation.onClickEventEnter(view);AutoTrackClick.INSTANCE.autoTrackOnClick(view);
// The tapped view supplies the context for opening. The URL is read from the bound card at tap
// time, so later changes to that card are picked up.
StringUtils2.openWithContext(view,boundCard.getJumpUrl());
NBSActionInstrumentation.onClickEventExit();
    }
}
