/*
 * Holds a fragment and a pair of coordinates until a location permission result arrives, then lets
 * LocationPresenter open either the village location picker or the city list. Both pages report
 * back through LocationPresenter.onActivityResult, with request code 2001 for the location picker
 * and 2000 for the city list.
 */
package shortvideo.publish.presenter;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.shortvideo.publish.fragment.PublishShortVideoFragment;

import java.util.Objects;

public final class LocationPermissionCallback implements OnPermissionResultCallback {

    public final LocationPresenter presenter;
    public final PublishShortVideoFragment fragment;
    public final double longitude;
    public final double latitude;

    @Override
    public final void onResult(Object result) {
        LocationPresenter presenter = this.presenter;
        PublishShortVideoFragment fragment = this.fragment;
        double longitude = this.longitude;
        double latitude = this.latitude;
        // The result is cast to Boolean and unboxed in the if below, so the permission module must
        // deliver a non-null Boolean.
        Boolean granted = (Boolean) result;
        Objects.requireNonNull(presenter);
        if (!PatchProxy.proxy(new Object[]{fragment, new Double(longitude), new Double(latitude), granted}, presenter, LocationPresenter.changeQuickRedirect, false, 88528, new Class[]{PublishShortVideoFragment.class, Double.TYPE, Double.TYPE, Boolean.class}, Void.TYPE).isSupported) {
            // 有权限时打开小区位置选择，否则打开城市选择
            if (granted) {
                presenter.openLocationSelect(fragment, longitude, latitude);
            } else {
                presenter.openCitySelect(fragment);
            }
        }
    }

    /**
     * Coordinates are stored in longitude, latitude order, the same order openLocationSelect takes
     * them.
     */
    public LocationPermissionCallback(LocationPresenter locationpresenter, PublishShortVideoFragment publishshortvideofragment, double longitude, double latitude) {
        super();
        this.presenter = locationpresenter;
        this.fragment = publishshortvideofragment;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
