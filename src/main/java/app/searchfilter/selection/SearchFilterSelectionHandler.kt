/*
 * Holds the filter's kept selected keys and an enabled flag, both of which the applier updates. It
 * also pushes a key set to the filter views so they can refresh their selection state.
 */
package app.searchfilter.selection

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

class SearchFilterSelectionHandler(@JvmField val manager: SearchFilterManager) {
    @JvmField
    var selectedKeys: MutableSet<String>? = null

    @JvmField
    var enabled = true

    /**
     * 选择逻辑
     */
    fun refreshSelection(vos: List<FilterViewVo>, selectedKeys: Set<String>) {
        if (PatchProxy.proxy(arrayOf<Any>(vos, selectedKeys), this, changeQuickRedirect, false, 70846, arrayOf<Class<*>>(List::class.java, Set::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only views implementing SelectedKeyValueCmdProvider are refreshed, and the rest are
        // skipped. The keys come from the parameter, not the field.
        for (vo in vos) {
            if (vo is FilterViewVo.SelectedKeyValueCmdProvider) {
                vo.refreshSelectType(selectedKeys)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
