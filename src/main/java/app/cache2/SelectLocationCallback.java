/*
 * Location callback for the location picker screen. A reported location moves the map to its
 * coordinates, and a failure shows an error toast. Both are dropped once the activity is
 * destroyed.
 */
package app.cache2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.dortefen.ralsavex.activity.SelectLocationActivity;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.vo.LocationVo;

import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * app.cache2.SelectLocationCallback
 */
public class SelectLocationCallback implements LocationHelper.LocationCallback2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SelectLocationActivity activity;

    @Override // com.dortefen.ralsavex.utils.LocationHelper.LocationCallback2
    public void onCompleted() {
    }

    public SelectLocationCallback(SelectLocationActivity selectLocationActivity) {
        this.activity = selectLocationActivity;
    }

    @Override // com.dortefen.ralsavex.utils.LocationHelper.LocationCallback2
    public void onLocation(LocationVo locationVo) {
        // Skips everything when a patch handles the call or the activity is already destroyed, so
        // no map call reaches a torn-down view.
        if (!PatchProxy.proxy(new Object[]{locationVo}, this, changeQuickRedirect, false, 1411, new Class[]{LocationVo.class}, Void.TYPE).isSupported && !this.activity.isDestroyed()) {
            // Any running camera animation is stopped before the map moves to the new position.
            this.activity.tencentMap.stopAnimation();
            this.activity.moveTo(new LatLng(locationVo.getLatitude(), locationVo.getLongitude()));
            this.activity.mapView.setUserActionDown(true);
        }
    }

    @Override // com.dortefen.ralsavex.utils.LocationHelper.LocationCallback2
    public void onLocationFail() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1412, new Class[0], Void.TYPE).isSupported && !this.activity.isDestroyed()) {
            // Uses the same destroyed-activity guard as onLocation; the toast uses the error
            // style.
            Toaster.makeWithStyle("定位失败", ToastStyle.ERROR).isShowing();
        }
    }
}
