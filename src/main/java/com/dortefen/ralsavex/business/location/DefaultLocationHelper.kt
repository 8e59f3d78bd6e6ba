package com.dortefen.ralsavex.business.location

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.vo.LocationVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import location.callback.LocationCallbackAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * default implement of location require process.
 *
 */
object DefaultLocationHelper {

    /**
     * request device location.
     *
     * @param activity pass an activity or not
     * @param result callback when loc done
     */
    fun requestLocation(activity: FragmentActivity?, result: ILocationResult) {
        // A null activity cannot request permission, so this reports ERROR_CODE_LOC_FAIL and returns.
        if (activity == null) {
            onFailed(result, ILocationResult.ERROR_CODE_LOC_FAIL, "获取定位失败")
            return
        }
        SystemPermissionChecker.requestPermissions(
            activity, RequestParams.obtain()
                .setUsageScene(ZZPermissions.Scenes.onlineOfflineIntegration)
                .addPermission(PermissionInfo2(Manifest.permission.ACCESS_FINE_LOCATION, "开启定位，以为您精准推荐附近门店、商品和服务，并为您添加地址信息提供便捷"))
            , PermissionCallback(activity, result)
        )
    }


    class PermissionCallback(private val activity: FragmentActivity, private val result: ILocationResult) : OnPermissionResultCallback<Boolean> {
        override fun onResult(granted: Boolean) {
            if (granted) {
                // Permission alone is not enough: if the device location switch is off, this
                // reports ERROR_CODE_GPS_SWITCH_OFF without requesting a location.
                if (!UtilExport.DEVICE.isLocationEnabled(activity)) {
                    onFailed(result, ILocationResult.ERROR_CODE_GPS_SWITCH_OFF, "定位开关未开启")
                } else {
                    // Only this path can reach onSuccess; result is wrapped in
                    // LocationCallbackAdapter.
                    LocationHelper.getInstance().requestLocationInternal(
                        LocationCallbackAdapter(result),
                        false, true
                    )
                }
            } else {
                onFailed(result, ILocationResult.ERROR_CODE_NO_PERMISSION, "获取定位权限失败")
            }
        }

    }


    /**
     * report failure to the listener on the main thread after a short delay.
     *
     * @param listener receiver of the failure, may be null.
     * @param errorCode one of the ILocationResult error codes.
     * @param errorMsg description of the failure.
     */
    private fun onFailed(listener: ILocationResult?, errorCode: Int, errorMsg: String) {
        // Failures always arrive on the main thread after 300 ms. GlobalScope does not follow the
        // activity lifecycle, so the listener can be called after the page is gone.
        GlobalScope.launch(Dispatchers.Main) {
            delay(300L)
            listener?.onFailed(errorCode, errorMsg)
        }
    }


    interface ILocationResult {

        /**
         * loc succeed.
         *
         */
        fun onSuccess(location: LocationVo?)

        /**
         * loc failed.
         *
         */
        fun onFailed(errorCode: Int, errorMsg: String?)

        /**
         * Every error code is negative, from -100 to -102.
         */
        companion object {

            /**
             * gps switch was off.
             *
             */
            const val ERROR_CODE_GPS_SWITCH_OFF = -101

            /**
             * no permission.
             *
             */
            const val ERROR_CODE_NO_PERMISSION = -100

            /**
             * loc failed.
             *
             */
            const val ERROR_CODE_LOC_FAIL = -102
        }
    }
}
