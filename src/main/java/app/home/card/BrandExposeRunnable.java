/*
 * Posted task that runs the brand component's expose calculation when it executes, unless a patch
 * check takes over first. The component is fixed at construction, so each posted instance always
 * targets that one component.
 */
package app.home.card;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.mango.recommend.component.MangoBrandComponent;

public final class BrandExposeRunnable implements Runnable {
    public final MangoBrandComponent component;
    public BrandExposeRunnable(MangoBrandComponent component) {this.component=component;}
    @Override
    public final void run() {
        MangoBrandComponent component=this.component;
if (PatchProxy.proxy(new Object[]{component},null,MangoBrandComponent.changeQuickRedirect,true,43026,new Class[]{MangoBrandComponent.class},Void.TYPE).isSupported) return;
component.calculateExpose();
    }
}
