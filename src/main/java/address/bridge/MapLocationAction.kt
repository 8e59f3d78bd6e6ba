/*
 * Lets script pick a location on a native map page and get the choice back. getMapLocation builds
 * an optional starting point and opens the page through the router with a request code. It keeps
 * the responder in mReq. onActivityResult later matches that code and sends the chosen VillageVo
 * back through the stored responder, and onDetach clears it.
 */
package address.bridge

import android.app.Activity
import android.content.Intent
import app.router.RouteHelper
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.WantCodeField
import app.rn.bridge.BridgeBinding
import com.ralsavex.base.bean.VillageVo
import com.ralsavex.baselib.module.base.LocationVo
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class MapLocationAction : AbilityBase(), IOnActivityResult {

    @WantCodeField
    private var REQUEST_CODE_SELECTED_MAP_LOCATION = 0
    data class GetMapLocationParam(val chooseButtonTitle: String?,
                              val canChooseCity: String?,
                              val lon: Double?,
                              val lat: Double?) : InvokeParam() {

    }

    @AbilityMethod(param = GetMapLocationParam::class)
    fun getMapLocation(req: JsInvokeResponder<GetMapLocationParam>) {
        val param = req.invokeParam
        val mapVo = LocationVo()
        // The starting point is set only when both coordinates are given. With lon only, for
        // example, the default LocationVo is sent.
        if ((param.lon != null) && (param.lat != null)) {
            mapVo.latitude = param.lat;
            mapVo.longitude = param.lon;
        }
        // The responder is stored before the jump so the later result can still reach script.
        mReq = req
        val bus = RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("locationSelect")
            .setAction("jump")
            .putString("jumpCityTip", param.chooseButtonTitle)
            .putString("isJumpCityPage", param.canChooseCity)
            .putParcelable("selectLocation", mapVo)
        bus.requestCode = REQUEST_CODE_SELECTED_MAP_LOCATION
        bus.jump2(hostFragment)
        req.complete2()
    }

    /**
     * Holds only the latest request. A second call before a result replaces it, so only the newer
     * responder gets the location.
     */
    private var mReq: JsInvokeResponder<GetMapLocationParam>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val jsInvokeResponder = mReq ?: return
        // Other request codes, and any non-OK result such as a cancel, send nothing to script.
        if (requestCode == REQUEST_CODE_SELECTED_MAP_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                val location = data?.getParcelableExtra<VillageVo>("locationInfo")
                // Sends code "0" with the location under "villageInfo". It may be null if the
                // result intent lacks "locationInfo".
                jsInvokeResponder.completeWithStringVarargs("0", null, "villageInfo", location)
            }
        }
    }

    override fun onDetach() {
        // Dropping the responder on detach makes late results return early.
        mReq = null
    }
}
