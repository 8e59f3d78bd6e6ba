/*
 * Receives the location result that RoutePlanPermissionCallback asked for and writes it into that
 * callback's RoutePlanPresenter. Every outcome clears the presenter's pendingRequest flag. A
 * non-null location becomes the presenter's end coordinates, gets a marker on the view when one
 * exists, and has the camera moved to it. A failure shows a short toast.
 */
package app.camera.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.presentation.view.IRoutePlanView;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.vo.LocationVo;

import app.toast.CustomToast;

public class RoutePlanLocationCallback implements LocationHelper.LocationCallback2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Used only to reach its presenter, whose fields this callback writes.
     */
    public final RoutePlanPermissionCallback permissionCallback;


    public RoutePlanLocationCallback(RoutePlanPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;

    }

    @Override
    public void onLocation(LocationVo locationVo) {
        if (PatchProxy.proxy(new Object[]{locationVo}, this, changeQuickRedirect, false, 26941, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared first so that a new request can start even when locationVo is null.
        this.permissionCallback.presenter.pendingRequest = false;


        if (locationVo != null) {
            this.permissionCallback.presenter.endLatitude = locationVo.getLatitude();
            this.permissionCallback.presenter.endLongitude = locationVo.getLongitude();
            IRoutePlanView view = this.permissionCallback.presenter.view;
            if (view != null) {
                // addCurrentMarker takes longitude first, while moveCamera below takes latitude
                // first.
                view.addCurrentMarker(this.permissionCallback.presenter.endLongitude,
                        this.permissionCallback.presenter.endLatitude);
            }
            this.permissionCallback.presenter.moveCamera(this.permissionCallback.presenter.endLatitude,
                    this.permissionCallback.presenter.endLongitude);
        }
    }

    @Override
    public void onCompleted() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 26942, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        this.permissionCallback.presenter.pendingRequest = false;

    }

    @Override
    public void onLocationFail() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 26943, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        this.permissionCallback.presenter.pendingRequest = false;

        // Uses the presenter's view for the activity, so the view must be set when a failure
        // arrives.
        CustomToast.makeText(this.permissionCallback.presenter.view.getNowActivity(), "定位失败", 3).show3();
    }
}
