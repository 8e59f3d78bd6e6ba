/*
 * Receives the outcome of the fine-location permission request that
 * RoutePlanPresenter.toggleRoutePlan starts: on a grant it asks LocationHelper for a location with
 * a callback wrapping this object, and on a denial it clears the busy state toggleRoutePlan set on
 * the route view.
 */
package com.dortefen.ralsavex.presentation.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.presentation.view.IRoutePlanView;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import app.camera.presenter.RoutePlanLocationCallback2;

/**
 * 定位权限申请结果回调
 */
public class LocationPermissionCallback implements OnPermissionResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RoutePlanPresenter presenter;

    public LocationPermissionCallback(RoutePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object value) {
        ChangeQuickRedirect changeQuickRedirect = LocationPermissionCallback.changeQuickRedirect;
        // Each PatchProxy check lets an installed hot patch run in place of this method; when
        // isSupported is true the body is skipped.
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 26946, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // value must be a non-null Boolean: another type throws ClassCastException here and null
        // fails when unboxed by the if below.
        Boolean result = (Boolean) value;
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 26945, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result) {
            // 授权成功
            LocationHelper.getInstance().requestLocationInternal(new RoutePlanLocationCallback2(this), false, false);
        } else {
            // 未授权
            IRoutePlanView view = presenter.view;
            if (view != null) {
                view.setOnBusy(false);
            }
        }
    }
}
