/*
 * Handles the result of a location permission request for a RoutePlanPresenter. When permission is
 * granted, it marks a location request as pending and asks LocationHelper for a location, with a
 * RoutePlanLocationCallback that clears the flag again. A denied result does nothing.
 */
package app.camera.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.presentation.presenter.RoutePlanPresenter;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

public class RoutePlanPermissionCallback implements OnPermissionResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RoutePlanPresenter presenter;

    public RoutePlanPermissionCallback(RoutePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 26940, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The result must be a Boolean; a null value would throw when it is unboxed in the test
        // below.
        Boolean granted = (Boolean) result;
        if (PatchProxy.proxy(new Object[]{granted}, this, changeQuickRedirect, false, 26939, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        if (granted) {
            // Set before the request so that the presenter sees it pending until the location
            // callback clears it.
            presenter.pendingRequest = true;
            LocationHelper.getInstance().requestLocationInternal(new RoutePlanLocationCallback(this), false, false);
        }
    }
}
