/*
 * Supplies ordering rules for web container abilities: a fixed back-press order of three handler
 * classes and no close-press order.
 */
package app.web.sortrule

import app.webview.back.WebBackHandler
import app.webview.bridge.invoke.PageBackHandler
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility
import com.ralsavex.module.webview.container.buz.bridge.sort.IAbilityForWebSortRule

class BackInterceptSortRule : IAbilityForWebSortRule {

    @JvmField
    val backSortRules = mutableListOf<Class<*>>()

    /**
     * Order matters: BackInterceptAbility comes first, then PageBackHandler, then WebBackHandler.
     */
    init {
        backSortRules.add(BackInterceptAbility::class.java)
        backSortRules.add(PageBackHandler::class.java)
        backSortRules.add(WebBackHandler::class.java)
    }

    /**
     * Returns the live list, not a copy, so callers that modify it change the order for later
     * calls.
     */
    override fun getOnBackSortRule(): MutableList<Class<*>> {
        return backSortRules
    }

    /**
     * Returns null unless PatchProxy supplies a list, so no close ordering is defined here.
     */
    override fun getOnCloseSortRule(): MutableList<Class<*>>? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 35043,
                arrayOf<Class<*>>(), List::class.java)
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as MutableList<Class<*>>?
        }
        return null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
