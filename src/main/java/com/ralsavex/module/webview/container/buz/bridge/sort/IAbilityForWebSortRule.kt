/*
 * Supplies class orderings for back handling and, possibly null, for close handling.
 */
package com.ralsavex.module.webview.container.buz.bridge.sort

interface IAbilityForWebSortRule {

    fun getOnBackSortRule(): List<Class<*>>

    fun getOnCloseSortRule(): List<Class<*>>?
}
