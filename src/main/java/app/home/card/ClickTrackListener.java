/*
 * Click listener for the new-user benefits zone: between the NBS enter and exit hooks it reports
 * the click to the auto-track SDK and opens the model's jump URL through StringUtils2, handing
 * over the clicked view.
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import home.sell.privilege.NewUserBenefitsZoneV2Model;
import app.util.text.StringUtils2;

public final class ClickTrackListener implements View.OnClickListener {
    public final NewUserBenefitsZoneV2Model clickData;

    public ClickTrackListener(NewUserBenefitsZoneV2Model model) {
        clickData = model;
    }

    @Override
    public final void onClick(View v) {
        // Skipped when a Robust hot patch handles this call
        if (!PatchProxy.proxy(new Object[]{clickData, v}, null, NewUserBenefitsZoneComponent.changeQuickRedirect, true, 43113,
                new Class[]{NewUserBenefitsZoneV2Model.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Passes the clicked view together with the URL; clickData must be non-null, and the
            // URL is not checked for null before the call.
            StringUtils2.openWithContext(v, clickData.getJumpUrl());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
