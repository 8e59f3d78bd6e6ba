/*
 * Lets a web page open the native location picker and get back the place the user picks.
 * getMapLocation keeps the request, passes the page's button title, city-choice flag and optional
 * coordinates to the picker through the router, and starts it for a result from the host fragment.
 * onActivityResult then answers the kept request with the picked village info. onDetach clears the
 * request, so results that arrive after detaching are ignored.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import android.app.Activity
import android.content.Intent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.bean.VillageVo
import com.ralsavex.baselib.module.base.LocationVo
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityActivityRequestCode
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.ActivityResultAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.zzrouter.core.RouterBuilder

@Ability
class MapLocationAbility : BridgeAbility(), ActivityResultAbility {

    companion object {
        /**
         * Patch hook read by each PatchProxy.proxy check in this class; when a patch claims a
         * call, that method's body is skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Pending request, set by getMapLocation, read by onActivityResult and cleared by onDetach; a
     * second call before a result replaces the first, so only the latest is answered.
     */
    private var mReq: BridgeRequest<GetMapLocationParam>? = null

    /**
     * setRequestCode and the match in onActivityResult both read this one field, so they agree on
     * whatever value it holds.
     */
    @AbilityActivityRequestCode
    private var REQUEST_CODE_SELECTED_MAP_LOCATION = 0

    @AbilityMethod(paramClass = GetMapLocationParam::class)
    fun getMapLocation(mReq: BridgeRequest<GetMapLocationParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(mReq), this, changeQuickRedirect, false, 25284, arrayOf(BridgeRequest::class.java), Void.TYPE).isSupported) {
            return
        }
        val param: GetMapLocationParam = mReq.param

        val locationVo = LocationVo()
        // Coordinates are copied only when both are given; with lat 31.2 and lon null, neither is
        // set and the picker gets a LocationVo with default fields.
        if (param.lon != null && param.lat != null) {
            locationVo.latitude = param.lat
            locationVo.longitude = param.lon
        }

        // Stored before navigating so the result handler can find the request.
        this.mReq = mReq
        RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("locationSelect")
                .setAction("jump")
                .putString("jumpCityTip", param.chooseButtonTitle)
                .putString("isJumpCityPage", param.canChooseCity)
                .putParcelable("selectLocation", locationVo)
                .setRequestCode(REQUEST_CODE_SELECTED_MAP_LOCATION)
                .navigateForResult(hostFragment)
        // The bridge call completes at once; the picked place reaches the page later through the
        // stored request in onActivityResult.
        mReq.complete()
    }

    override fun onDetach() {
        this.mReq = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (PatchProxy.proxy(arrayOf(requestCode, resultCode, intent), this, changeQuickRedirect, false, 25285, arrayOf(Integer.TYPE, Integer.TYPE, Intent::class.java), Void.TYPE).isSupported) return
        // With no stored request (never called, or already detached), the result is dropped.
        mReq?.let {
            when (requestCode) {
                REQUEST_CODE_SELECTED_MAP_LOCATION -> {
                    // A cancelled or failed picker sends nothing back to the page.
                    if (resultCode != Activity.RESULT_OK) return
                    // villageVo is null when the intent or its extra is missing, and is still sent
                    // with code "0".
                    val villageVo = intent?.getParcelableExtra<VillageVo>("locationInfo")
                    mReq?.callbackWithData("0", null, "villageInfo", villageVo)
                }
            }
        }
    }

    data class GetMapLocationParam(
            val chooseButtonTitle: String?,
            val canChooseCity: String?,
            val lon: Double?,
            val lat: Double?
    ) : InvokeParam() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

}
