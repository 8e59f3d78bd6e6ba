/*
 * Handles clicks on the same-city button, which may need location permission first. If the stored
 * "sameCityLocation" value is "0" (or absent, since "0" is the default) and the item asks for
 * permission, selection is deferred. In that case the helper requests permission and
 * LocationPermissionCallback finishes the click. Otherwise handleSelection runs at once.
 */
package app.searchfilter.allfilter.button.click

import android.view.View
import allfilter.groupselect.BaseGroupCallback
import app.live.warning.WarningFactory
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.module.allfilter.IAllFilterAdapter
import com.ralsavex.module.searchfilter.module.quickfilter.FilterLocationHelper
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo

/**
 * 处理同城按钮点击的监听器，会根据情况请求权限
 */
class LocationAwareClickListener(
    adapter: IAllFilterAdapter,
    val buttonVo2: FilterAllButtonVo,
    val groupListener: BaseGroupCallback<FilterAllButtonVo>,
    positionInGroup: Int
) : ButtonClickListener<FilterAllButtonVo>(adapter, buttonVo2, positionInGroup) {

    override fun onClick(v: View) {
        super.onClick(v)
        if (!buttonVo.isEnabled()) {
            return
        }
        if (v !is StateButton) {
            WarningFactory.create().throwable(RuntimeException("v !is StateButton")).log()
            return
        }
        // 满足条件就弹出请求权限
        val forcePopupPermission =
            UtilExport.SHARE_PREFERENCE.getString("sameCityLocation", "0") == "0"
                    && (buttonVo2 as FilterAllButtonVo).needRequestLocationPermission()
        // 需要弹出权限
        if (forcePopupPermission) {
            // The helper comes from the adapter's search filter manager. The callback keeps this
            // listener and the clicked button so it can complete the selection later.
            val helper: FilterLocationHelper = adapter.searchFilterManager.locationHelper
            helper.requestLocationPermission(
                LocationPermissionCallback(
                    helper,
                    this,
                    v
                )
            )
        } else {
            handleSelection(v)
        }
    }


    /**
     * Public so LocationPermissionCallback can finish the click on its failure path. It flips the
     * current selection and refreshes only if the item needs it.
     */
    fun handleSelection(button: StateButton) {
        val willSelected = !button.isSelected
        groupListener.onGroupChildSelectChanged(
            buttonVo,
            button,
            willSelected,
            positionInGroup
        )
        notifySelectionChanged()
    }
}
