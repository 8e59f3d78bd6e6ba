/*
 * Handles the result of a location lookup for an address-edit fragment. On success and on failure
 * alike, it routes to the core "locationSelectV2" page from that fragment with request code 6. On
 * success, the starting point sent to that page is the coordinates already held in the fragment's
 * viewModel when both are present, otherwise the fresh fix. On failure, no starting point is sent.
 * Both paths call setOnBusy(false) on the fragment before navigating.
 */
package app.address.edit

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.vo.LocationVo
import com.ralsavex.address.fragment.EditAddressFragment3
import com.ralsavex.baselib.module.base.LocationVo as BaseLocationVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import app.apm.log.ApmLog
import app.router.RouteHelper

class EditAddressLocationCallback(private val fragment: EditAddressFragment3) : LocationHelper.LocationCallback2 {

    companion object {
        private var `changeQuickRedirect`: ChangeQuickRedirect? = null
    }

    override fun onLocation(location: LocationVo) {
        // When a Robust patch handles this call, the patched code replaces the whole body.
        if (PatchProxy.proxy(arrayOf<Any>(location), this, changeQuickRedirect, false, 35400, arrayOf<Class<*>>(LocationVo::class.java), Void.TYPE).isSupported) {
            return
        }
        fragment.setOnBusy(false)
        var latitude = location.latitude
        var longitude = location.longitude
        // The viewModel coordinates win only when both strings are non-null and non-empty. For
        // example, latitude "31.2" with a null longitude keeps the device fix for both, so
        // latitude and longitude never come from different sources.
        if (fragment.viewModel.latitude?.isEmpty() == false &&
            fragment.viewModel.longitude?.isEmpty() == false
        ) {
            latitude = UtilExport.PARSE.parseDouble(fragment.viewModel.latitude)
            longitude = UtilExport.PARSE.parseDouble(fragment.viewModel.longitude)
        }
        // The route carries the user-address permission scene and the chosen point as a parcelable
        // extra. requestCode 6 is set before navigate and is the same one onLocationFail uses, so
        // both outcomes arrive under one request code.
        RouteHelper.newJumpRouteBus().setTradeLine("core")
            .setPageType("locationSelectV2")
            .setAction("jump")
            .putString(
                "permissionScene",
                ZZPermissions.Scenes.userAddress.sceneId
            )
            .putParcelable(
                "selectLocation",
                BaseLocationVo().apply {
                    this.longitude = longitude
                    this.latitude = latitude
                }
            )
            .also { it.requestCode = 6 }
            .navigate(fragment)
    }

    override fun onLocationFail() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 35401, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        fragment.setOnBusy(false)
        // This is the same route as onLocation but without the selectLocation extra, so the
        // selection page opens with no starting point. The failure is logged only after navigation
        // has been started.
        RouteHelper.newJumpRouteBus().setTradeLine("core")
            .setPageType("locationSelectV2")
            .setAction("jump")
            .putString(
                "permissionScene",
                ZZPermissions.Scenes.userAddress.sceneId
            )
            .also { it.requestCode = 6 }
            .navigate(fragment)
        ApmLog.logInfoArgs("EditAddress3", "onLocationFail")
    }

    override fun onCompleted() {

    }
}
