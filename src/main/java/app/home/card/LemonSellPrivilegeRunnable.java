/*
 * Posted task that reports area exposure for the sell-privilege layout, unless a patch check takes
 * over first. It reports the model card container, then the more container, then the root view, in
 * that order.
 */
package app.home.card;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.databinding.HomeLemonSellPrivilegeLayoutBinding;
import com.ralsavex.zpm.buz.ZPMKt;

public final class LemonSellPrivilegeRunnable implements Runnable {
    public final HomeLemonSellPrivilegeLayoutBinding binding;
    public LemonSellPrivilegeRunnable(HomeLemonSellPrivilegeLayoutBinding binding) {this.binding=binding;}
    @Override
    public final void run() {
        HomeLemonSellPrivilegeLayoutBinding binding=this.binding;
if (PatchProxy.proxy(new Object[]{binding},null,SellPrivilegeComponent.changeQuickRedirect,true,43222,new Class[]{HomeLemonSellPrivilegeLayoutBinding.class},Void.TYPE).isSupported) return;
// Each area is reported on its own, so the root report does not stand in for its two child
// containers.
ZPMKt.reportAreaExposure(binding.modelCardContainer);
            ZPMKt.reportAreaExposure(binding.moreContainer);
            ZPMKt.reportAreaExposure(binding.getRoot());
    }
}
