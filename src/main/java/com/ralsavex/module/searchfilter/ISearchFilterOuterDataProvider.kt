/*
 * Read-only values from the host page that describe the current search context, each possibly
 * null.
 */
package com.ralsavex.module.searchfilter

interface ISearchFilterOuterDataProvider {
    val businessParams: Map<Any, Any>?
    val scene: String?
    val searchScene: String?
    val tabId: String?
    val tabName: String?
    val keyword: String?
}
