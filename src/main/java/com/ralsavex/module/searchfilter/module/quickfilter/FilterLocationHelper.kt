/*
 * Coordinates location work for the quick filter. requestLocationPermission hands a permission and
 * location listener to the manager's outer provider. openAddressSelection builds a route to the
 * address page and keeps the caller's listener until notifyAddressModifyResult reports the
 * outcome. Two guards on the instance apply: isLocating blocks repeat location requests once set,
 * and lastRequestTime drops address-page opens less than a second apart. The Activity that
 * launches the route comes from the manager's lifecycle owner.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import androidx.fragment.app.FragmentActivity
import app.router.RouteHelper
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.SearchFilterManager

/**
 * 系统筛选 - 定位辅助类
 * 
 * 该类负责处理系统筛选相关的定位逻辑，包括：
 * - 位置权限请求
 * - 地址选择页面的打开
 * - 防抖处理
 * 
 * @ClassName FilterLocationHelper
 */
class FilterLocationHelper(
    private val searchFilterManager: SearchFilterManager
) {
    companion object {
        /**
         * 标记同城定位
         */
        @JvmStatic
        fun markSameCityLocation() {
            // Stores the string "1" under the key "sameCityLocation" in the shared preference
            // store; nothing in this class reads it back.
            UtilExport.SHARE_PREFERENCE.setString("sameCityLocation", "1")
        }
    }
    
    // 上次请求地址的时间，用于防抖
    private var lastRequestTime = 0L
    
    // 防止重复进入地址选择页面
    internal var isLocating = false
    
    // 存储地址修改结果回调
    var addressModifyListener: OnAddressModifyResultListener? = null
    
    /**
     * 地址修改结果回调接口
     */
    interface OnAddressModifyResultListener {
        /**
         * 地址修改成功
         */
        fun onAddressModifySuccess()
        
        /**
         * 地址修改失败
         */
        fun onAddressModifyFailed()
    }
    
    /**
     * 通知地址修改结果
     * 
     * @param oldAddress 修改前的地址
     * @param newAddress 修改后的地址
     */
    fun notifyAddressModifyResult(oldAddress: String?, newAddress: String?) {
        // Plain string equality decides the outcome, so two nulls or two identical strings count
        // as failure; for example "A" to "B" reports success, and "A" to "A" reports failure.
        if (oldAddress != newAddress) {
            addressModifyListener?.onAddressModifySuccess()
        } else {
            addressModifyListener?.onAddressModifyFailed()
        }
        // 清理回调
        addressModifyListener = null
    }
    
    /**
     * 定位权限监听接口
     */
    interface OnLocationPermissionResultListener {
        /**
         * 权限授予且定位成功
         * 
         * @param latitude 纬度（可能为 null）
         * @param longitude 经度（可能为 null）
         */
        fun onPermissionGrantedAndLocationSuccess(latitude: Double?, longitude: Double?)
        
        /**
         * 权限拒绝或定位失败
         * 
         * @param errorCode 错误码
         * @param errorMsg 错误信息
         */
        fun onPermissionDeniedOrLocationFail(errorCode: Int?, errorMsg: String?)
    }
    
    /**
     * 请求定位权限
     * 
     * @param listener 权限结果监听
     */
    fun requestLocationPermission(listener: OnLocationPermissionResultListener) {
        // 防止重复进入
        if (isLocating) {
            return
        }
        
        // The flag is set before the provider call and is not cleared anywhere in this class, so
        // every later call returns at the guard above until isLocating is reset from outside.
        isLocating = true
        
        // 通过定位提供者请求位置
        searchFilterManager.managerHolder.outerManagerProvider.requestLocation(listener)
    }
    
    /**
     * 打开地址选择页面
     * 
     * @param addressId 地址 ID
     * @param logTag 埋点 scene
     * @param lon 经度
     * @param lat 纬度
     * @param addressPosition 全屏还是半屏（"1":半屏）
     * @param listener 地址修改结果回调
     */
    fun openAddressSelection(
        addressId: String?,
        logTag: String,
        lon: String?,
        lat: String?,
        addressPosition: String,
        listener: OnAddressModifyResultListener
    ) {
        // 防抖处理：防止快速连续点击
        val currentTime = System.currentTimeMillis()
        // A call less than 1000 ms after the last accepted one returns silently without calling
        // the listener; for example, a call accepted at 5000 causes one at 5600 to be ignored, and
        // one at 6100 is accepted again.
        if (currentTime - lastRequestTime < 1000) {
            return
        }
        // The timestamp is recorded before the Activity check, so a call that then fails for lack
        // of an Activity still starts a new one-second window.
        lastRequestTime = currentTime
        
        // 获取 Activity
        val activity = getActivityFromOwner()
        // Here the listener hears of failure at once and is not stored, so
        // notifyAddressModifyResult will not call it later.
        if (activity == null) {
            listener.onAddressModifyFailed()
            return
        }
        
        // 保存回调
        addressModifyListener = listener
        
        // 构建 RouteBus
        val routeBus = RouteHelper.parseRouteBusFromString("ralsavex://jump/core/myAddress/jump")
        // addressPosition is passed through as given; only "1" also adds the halfScreen height
        // below.
        routeBus.putString("isHalfScreen", addressPosition)
        routeBus.putString("stayListAfterEdit", "1")
        
        // 设置请求码
        routeBus.requestCode = -1
        
        // 设置 onlineOfflineIntegration 场景参数
        if (logTag == "6") {
            routeBus.putString("scene", "onlineOfflineIntegration")
        }
        
        // 设置地址参数
        if (!addressId.isNullOrEmpty()) {
            // With a non-empty address ID the page receives that ID; with a null or empty one it
            // gets isChoose set to "1" instead.
            routeBus.putString("addressId", addressId)
        } else {
            routeBus.putString("isChoose", "1")
        }
        
        // 设置经纬度
        if (!lon.isNullOrEmpty()) {
            routeBus.putString("lon", lon)
        }
        if (!lat.isNullOrEmpty()) {
            routeBus.putString("lat", lat)
        }
        
        // 如果是半屏模式，需要设置半屏高度
        if (addressPosition == "1") {
            val halfScreenHeight = getHalfScreenHeight()
            // A non-positive height, as from a display height of 0, leaves the halfScreen
            // parameter out.
            if (halfScreenHeight > 0) {
                routeBus.putString("halfScreen", halfScreenHeight.toString())
            }
        }
        
        // 跳转页面
        routeBus.jump3(activity)
    }
    
    /**
     * 获取半屏高度
     * 
     * 如果配置了半屏高度，使用配置值；否则默认为屏幕高度的 80%
     * 
     * @return 半屏高度（px）
     */
    private fun getHalfScreenHeight(): Int {
        // A configured height is used only when it is non-null and above 0; otherwise 80% of the
        // display height is used and truncated, so 2400 px gives 1920 and 2401 px also gives 1920.
        val configHeight = searchFilterManager.options.halfScreenHeight
        return if (configHeight != null && configHeight > 0) {
            configHeight
        } else {
            // 默认使用屏幕高度的 80%
            val screenHeight = UtilExport.DEVICE.getDisplayHeight()
            (screenHeight * 0.8).toInt()
        }
    }
    
    /**
     * 从 LifecycleOwner 中获取 Activity
     * 
     * @return FragmentActivity 或 null
     */
    private fun getActivityFromOwner(): FragmentActivity? {
        val owner = searchFilterManager.managerHolder.lifecycleOwner
        // A Fragment yields its host Activity, which is null while the Fragment is not attached;
        // any other owner type also gives null.
        return when (owner) {
            is FragmentActivity -> owner
            is androidx.fragment.app.Fragment -> owner.activity
            else -> null
        }
    }
}
