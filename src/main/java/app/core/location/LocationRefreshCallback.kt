/*
 * Listens for the launch-time location refresh. On completion it logs the time since launch, the
 * time since the main activity opened and whether a usable fix arrived. It then clears the shared
 * timestamp in LaunchLocationTracker.
 */
package app.core.location

import app.privacy.collect.ElapsedTimeProvider
import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.vo.LocationVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog

/**
 * 记录冷启动刷新定位的耗时，并补充主页面打开后的耗时。
 */
class LocationRefreshCallback(
    val launchTimestamp: Long,
    val lastLocationTimestamp: Long
) : LocationHelper.LocationCallback2 {
    var success: Boolean = false

    override fun onLocation(location: LocationVo?) {
        // A null location, or one whose latitude or longitude is exactly 0.0, counts as a failure.
        success = location != null && location.latitude != 0.0 && location.longitude != 0.0
    }

    override fun onCompleted() {
        val currentLocationTimestamp = LocationHelper.getInstance().lastLocationTimestamp
        val now = ElapsedTimeProvider.elapsedRealtime()
        // If no timestamp was recorded, timecostMain is now minus Long.MAX_VALUE, which is a large
        // negative number.
        LegoClientLog.trace(
            UtilExport.APP.context,
            "location",
            "refreshAtLaunchFinish",
            "timecost",
            (now - launchTimestamp).toString(),
            "timecostMain",
            (now - LaunchLocationTracker.openMainActivityTimestamp).toString(),
            "success",
            if(success) "1" else "0",
            "openMainActivityTimestamp",
            LaunchLocationTracker.openMainActivityTimestamp.toString(),
            "lastLocationTimestamp",
            lastLocationTimestamp.toString(),
            "currentLocationTimestamp",
            currentLocationTimestamp.toString()
        )
        // Resetting here keeps a later callback from measuring against this launch.
        LaunchLocationTracker.openMainActivityTimestamp = Long.MAX_VALUE
    }

    override fun onLocationFail() {

    }

}
