/*
 * Keeps a process-wide last known location in a static field. On class load it checks fine or
 * coarse location permission once, then restores saved latitude and longitude strings through
 * updateLocation without the report flag. Without permission that path caches (0,0) instead of the
 * saved values. getLocation hides the cache until the privacy policy is granted. The event handler
 * only asks for a fresh location and puts it on the task; it never writes the cache itself.
 */
package app.task.network;

import android.Manifest;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.removelatlon.LocationReportData;
import com.ralsavex.removelatlon.LocationReportPromiseTask;

import app.permission.SystemPermissionChecker;
import app.event.TaskModel;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.PreferenceStore;
import app.util.StringNumberUtils;

/**
 * 缓存位置信息
 */
public class LocationCache extends EventTask {

    @Nullable
    public static LocationVo cachedLocation;

    public void onEventBackgroundThread(final TaskModel task) {
        if (!isFree) return;

        startExecute(task);
        LocationHelper.getInstance().requestLocation(new LocationHelper.LocationCallback() {
            @Override
            public void onLocation(LocationVo locationVo) {
                // Each delivered location overwrites the task's data, so only the last one before
                // completion remains.
                task.setData(locationVo);
            }

            @Override
            public void onCompleted() {
                // Finishing depends only on completion, so the task can finish with no location
                // attached.
                finish(task);
            }
        });
    }



    /**
     * Set once in the static block; nothing here updates it if permission changes later.
     */
    public static boolean locationGranted;
    static {
        // Creates the helper instance before the permission check and the cache restore run.
        LocationHelper.getInstance();
        locationGranted = SystemPermissionChecker.instance.isSystemPermissionGranted(AppHelper.appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                || SystemPermissionChecker.instance.isSystemPermissionGranted(AppHelper.appContext, Manifest.permission.ACCESS_COARSE_LOCATION);
        // 读取上次保存的经纬度
        String latitude = PreferenceStore.instance.getString(
                "ZHUANGZHUANG_LATITUDE_DATA_DOUBLE", null);
        String longitude = PreferenceStore.instance.getString(
                "ZHUANGZHUANG_LONGITUDE_DATA_DOUBLE", null);
        // Both saved values must exist; if either is missing the cache stays null.
        if (latitude != null && longitude != null) {
            LocationVo locationVo = new LocationVo();
            locationVo.setLatitude(StringNumberUtils.parseDouble(latitude));
            locationVo.setLongitude(StringNumberUtils.parseDouble(longitude));
            updateLocation(locationVo, false);
        }
    }

    /**
     * With startReport false and no permission, a (0,0) placeholder is cached and the given
     * location is dropped; with startReport true the location is cached and reported even without
     * permission.
     */
    public static void updateLocation(LocationVo location, boolean startReport) {
        // 无定位权限时缓存 0,0 坐标
        if (!startReport && !locationGranted) {
            LocationVo vo = new LocationVo();
            vo.setLongitude(0);
            vo.setLatitude(0);
            cachedLocation = vo;
        } else {
            cachedLocation = location;

            LocationReportPromiseTask.reportLocation(LocationReportData.from(location));
        }
    }

    @Nullable
    public static LocationVo getLocation() {
        // Returns null before the privacy policy is granted, even when a location is cached.
        if (!ZZPrivacyPolicy.instance.isGranted()) {
            return null;
        }
        // The (0,0) placeholder fails the latitude check, so it is returned but not reported.
        if (cachedLocation != null && cachedLocation.getLatitude() > 0) {
            LocationHelper.getInstance().reportLocation(cachedLocation.getLongitude(), cachedLocation.getLatitude());
        }
        return cachedLocation;
    }
}
