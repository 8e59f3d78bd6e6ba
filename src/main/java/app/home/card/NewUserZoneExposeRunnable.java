/*
 * Posted task that reports area exposure for the root view of the new-user benefits zone layout,
 * unless a patch check takes the call first.
 */
package app.home.card;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.databinding.HomeLemonNewUserBenefitsZoneBinding;
import com.ralsavex.home.mango.recommend.component.MangoNewUserBenefitsZone;
import com.ralsavex.zpm.buz.ZPMKt;

public final class NewUserZoneExposeRunnable implements Runnable {
    public final HomeLemonNewUserBenefitsZoneBinding binding;
    public NewUserZoneExposeRunnable(HomeLemonNewUserBenefitsZoneBinding binding) {this.binding=binding;}
    @Override
    public final void run() {
        // Only the binding is captured, and the root view is looked up each time the task runs, so
        // the report covers whatever root the binding holds at that moment.
        HomeLemonNewUserBenefitsZoneBinding binding=this.binding;
if (PatchProxy.proxy(new Object[]{binding},null,MangoNewUserBenefitsZone.changeQuickRedirect,true,43079,new Class[]{HomeLemonNewUserBenefitsZoneBinding.class},Void.TYPE).isSupported) return;
ZPMKt.reportAreaExposure(binding.getRoot());
    }
}
