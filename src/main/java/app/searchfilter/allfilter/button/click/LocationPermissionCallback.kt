/*
 * Completes a deferred same-city click once the location request ends. Both outcomes clear the
 * helper's isLocating flag and call markSameCityLocation before toggling the button.
 */
package app.searchfilter.allfilter.button.click

import com.ralsavex.module.searchfilter.module.quickfilter.FilterLocationHelper
import com.ralsavex.module.searchfilter.view.StateButton
import app.toast.Toaster
import app.toast.ToastStyle

/**
 * 权限和定位回调处理
 */
class LocationPermissionCallback(
    val helper: FilterLocationHelper,
    val clickListener: LocationAwareClickListener,
    val button: StateButton
) : FilterLocationHelper.OnLocationPermissionResultListener {

    override fun onPermissionDeniedOrLocationFail(errorCode: Int?, errorMsg: String?) {
        helper.isLocating = false
        FilterLocationHelper.markSameCityLocation()
        // On failure the selection still toggles through handleSelection. A toast about the
        // missing location is then shown after a delay of 300.
        clickListener.handleSelection(button)
        Toaster.makeWithStyle(
            "缺失位置，无法提供准确配送时间和服务",
            ToastStyle.DEFAULT
        )
            .showDelayedAfter(300)
    }

    override fun onPermissionGrantedAndLocationSuccess(
        lat: Double?,
        lon: Double?
    ) {
        helper.isLocating = false
        FilterLocationHelper.markSameCityLocation()
        // Read when this callback fires, not at click time. Unlike handleSelection, this path
        // calls refreshAllData whatever the item's needRefresh says.
        val willSelected = !button.isSelected
        clickListener.groupListener.onGroupChildSelectChanged(
            clickListener.buttonVo,
            button,
            willSelected,
            clickListener.positionInGroup
        )
        clickListener.adapter.refreshAllData()
        clickListener.adapter.onItemSelectChanged()
    }
}
