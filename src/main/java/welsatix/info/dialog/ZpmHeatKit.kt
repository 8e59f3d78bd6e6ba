/*
 * Switch-type kit that shows or removes the ZPMHeatKitView floating view and keeps its on/off
 * state in CachePrefs under one key. The state is read from prefs once and cached in
 * switchEnabled. Toggling writes both the field and prefs, then launches or detaches the view.
 */
package welsatix.info.dialog

import android.app.Application
import android.content.Context
import app.kit.annotation.KitInfo
import app.kit.core.AbstractKit
import app.kit.core.RootKitGroup
import app.prefs.CachePrefs
import com.ralsavex.melnefen.core.kit.KitType
import com.ralsavex.melnefen.entry.MelneFen
import com.ralsavex.melnefen.tool.zz.base.zpmheat.ZPMHeatKitView

@KitInfo(group = RootKitGroup::class, name = "ZPM热力图查看", sortNum = 4, type = KitType.SWITCH)
class ZpmHeatKit : AbstractKit() {
    private val kitName = "ZPMHeatKit"
    private val switchKey = "key_dt_zpm_heat"
    /**
     * Null means prefs have not been read yet; getSwitchEnabled fills it on its first call.
     */
    private var switchEnabled: Boolean? = null

    override fun onAppInit(context: Application?) {
        // At app start the view is launched only if the stored switch is on, and the stored
        // default is off.
        var welsaTixSwitchEnabled = getSwitchEnabled()
        if (welsaTixSwitchEnabled) {
            MelneFen.launch(ZPMHeatKitView::class.java)
        }
    }

    override fun onAttach(context: Context) {

    }

    override fun onShow(context: Context, enabled: Boolean) {
        updateSwitch(enabled)
    }

    /**
     * 开启或者关闭总开关
     */
    private fun updateSwitch(enabled: Boolean) {
        switchEnabled = enabled
        CachePrefs.putBoolean(switchKey, switchEnabled!!)
        if (getSwitchEnabled()) {
            MelneFen.launch(ZPMHeatKitView::class.java)
        } else {
            MelneFen.detachView(ZPMHeatKitView::class.java)
        }
    }

    /**
     * The kit is pinned exactly while the switch is on.
     */
    override fun isPinned(): Boolean {
        return getSwitchEnabled()
    }

    fun getSwitchEnabled(): Boolean {
        if (switchEnabled == null) {
            switchEnabled = CachePrefs.getBoolean(switchKey, false)
        }
        return switchEnabled!!
    }
}
