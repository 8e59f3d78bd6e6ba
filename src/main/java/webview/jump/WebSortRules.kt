/*
 * Supplies the web container with the ability classes used for back handling, in a fixed order,
 * and an empty list for close handling.
 */
package webview.jump

import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility
import com.ralsavex.module.webview.container.buz.bridge.sort.IAbilityForWebSortRule
import app.webview.back.WebBackHandler
import app.webview.bridge.invoke.PageBackHandler

class WebSortRules : IAbilityForWebSortRule {

    /**
     * Filled once per instance in the order BackInterceptAbility, PageBackHandler, WebBackHandler.
     */
    private val sortRules: MutableList<Class<*>> = mutableListOf()

    init {
        sortRules.add(BackInterceptAbility::class.java)
        sortRules.add(PageBackHandler::class.java)
        sortRules.add(WebBackHandler::class.java)
    }

    override fun getOnBackSortRule(): MutableList<Class<*>> {
        // Returns the same mutable list on every call, so changes a caller makes persist for later
        // calls.
        return sortRules
    }

    override fun getOnCloseSortRule(): MutableList<Class<*>> {
        // A new empty list is built on each call.
        return mutableListOf()
    }

}
