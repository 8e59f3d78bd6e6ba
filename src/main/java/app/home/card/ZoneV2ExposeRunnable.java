/*
 * Posted task that reports area exposure for the root view of the V2 new-user benefits zone
 * layout. A patch check runs first and may skip the report.
 */
package app.home.card;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.databinding.HomeLemonNewUserBenefitsZoneV2Binding;
import com.ralsavex.zpm.buz.ZPMKt;

public final class ZoneV2ExposeRunnable implements Runnable {
    public final HomeLemonNewUserBenefitsZoneV2Binding binding;
    public ZoneV2ExposeRunnable(HomeLemonNewUserBenefitsZoneV2Binding binding) {this.binding=binding;}
    @Override
    public final void run() {
        // The binding fixed at construction decides which root is reported, so each layout
        // instance needs its own task.
        HomeLemonNewUserBenefitsZoneV2Binding binding=this.binding;
if (PatchProxy.proxy(new Object[]{binding},null,NewUserBenefitsZoneComponent.changeQuickRedirect,true,43112,new Class[]{HomeLemonNewUserBenefitsZoneV2Binding.class},Void.TYPE).isSupported) return;
ZPMKt.reportAreaExposure(binding.getRoot());
    }
}
