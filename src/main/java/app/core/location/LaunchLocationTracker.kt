/*
 * Keeps the cold-start timestamp used to measure the launch-time location refresh.
 * recordLaunchTimestamp stores the elapsed-realtime clock only when both the remote switch and the
 * fine-location permission allow it. LocationRefreshCallback later reads this value and resets it.
 */
package app.core.location

import android.Manifest
import app.abtest2.RemoteConfig
import app.permission.SystemPermissionChecker
import app.privacy.collect.ElapsedTimeProvider
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 管理冷启动定位相关的临时计时状态。
 */
object LaunchLocationTracker {
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    /**
     * Long.MAX_VALUE means no launch timestamp is recorded, and it is set back to this value after
     * each completed refresh.
     */
    var openMainActivityTimestamp: Long = Long.MAX_VALUE

    /**
     * 需要在冷启动阶段刷新定位时，记录首页打开的时间戳。
     */
    fun recordLaunchTimestamp() {
        if (shouldRefreshAtLaunch()) {
            openMainActivityTimestamp = ElapsedTimeProvider.elapsedRealtime()
        }
    }

    /** The same as shouldRefreshAtLaunch. */
    fun isRefreshEnabled(): Boolean = shouldRefreshAtLaunch()

    /**
     * 判断当前是否需要在冷启动阶段刷新定位。
     * @return 配置开关打开且定位权限已授予时返回 true。
     */
    fun shouldRefreshAtLaunch(): Boolean =
        RemoteConfig.getInstance().getBoolean("refreshAtLaunch2", "1") && SystemPermissionChecker.isSystemPermissionGranted(
            UtilExport.APP.getApplicationContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
}
