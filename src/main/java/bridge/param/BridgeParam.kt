package bridge.param

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

open class BridgeParam : InvokeParam() {
    private var __zpm: String? = null

    private var refpagequery: String? = null

    private var refsubpageID: String? = null
    fun getRefPageQuery(): String? {
        return refpagequery
    }

    fun getRefSubpageID(): String? {
        return refsubpageID
    }

    /**
     * Unlike the other getters this never returns null: an unset __zpm comes back as an empty
     * string.
     */
    fun getZpm(): String {
        return __zpm ?: ""
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
