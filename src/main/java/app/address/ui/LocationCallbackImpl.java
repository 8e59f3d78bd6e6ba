/*
 * Location callback for the address edit fragment. Every outcome clears the fragment's busy state
 * and re-enables its location control. Success and failure then open the location selection page
 * with request code 6. On success the fresh location is passed to that page. On failure a failure
 * toast is shown and the last cached location, if there is one, is passed instead.
 */
package app.address.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.EditAddressFragment2;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;

/**
 * 地点选择回调。
 *
 */
public class LocationCallbackImpl implements LocationHelper.LocationCallback2 {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final EditAddressFragment2 owner;

    public LocationCallbackImpl(EditAddressFragment2 parent) {
        this.owner = parent;
    }

    @Override
    public void onCompleted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13305, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // onCompleted only restores the UI state and opens no page.
        owner.setOnBusy(false);
        owner.setTvAddressLocationEnabled(true);
    }

    @Override
    public void onLocation(LocationVo location) {
        if (PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 13304, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
            return;
        }
        owner.setOnBusy(false);
        owner.setTvAddressLocationEnabled(true);
        RouteBus route = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("locationSelect")
                .setAction("jump")
                .putParcelable("selectLocation", location);
        // Both jumps use request code 6, so a result handler keyed on that code covers the success
        // and failure paths alike.
        route.requestCode = 6;
        route.jump2(owner);
    }

    @Override
    public void onLocationFail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13306, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        owner.setOnBusy(false);
        owner.setTvAddressLocationEnabled(true);
        Toaster.makeWithStyle("定位失败", ToastStyle.FAIL).show();
        LocationVo location = LocationHelper.getInstance().getCachedLocation();
        RouteBus route = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("locationSelect")
                .setAction("jump");
        // With no cached location, the page opens without a selectLocation extra.
        if (location != null) {
            route.putParcelable("selectLocation", location);
        }
        route.requestCode = 6;
        route.jump2(owner);
    }
}
