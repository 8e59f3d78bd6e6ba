/*
 * Runnable that reports an area exposure for the view captured at construction, unless the patch
 * proxy handles the call first.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.ralsavex.myself.fragment.MyselfRecyclingFragmentV2;
import com.ralsavex.zpm.buz.ZPMKt;

public final class ViewExposureRunnable implements Runnable {

    /**
     * The exact view handed to the exposure report each time run is called.
     */
    public final View view;

    public ViewExposureRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        // A supported result skips the exposure report entirely.
        if (PatchProxy.proxy(new Object[]{view}, null, MyselfRecyclingFragmentV2.changeQuickRedirect, true, 77546, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        ZPMKt.reportAreaExposure(view);
    }
}
