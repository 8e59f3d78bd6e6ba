/*
 * Base bridge parameter that exposes three private nullable fields read-only; zpm turns null into
 * an empty string, while both ref fields stay nullable.
 */
package bridge.param

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

open class BridgeParam : InvokeParam() {
    private var __zpm: String? = null

    private var refpagequery: String? = null

    private var refsubpageID: String? = null
    val refPageQuery: String?
        get() = refpagequery

    val refSubpageID: String?
        get() = refsubpageID

    val zpm: String
        get() = __zpm ?: ""

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
