/*
 * Declares a per-domain cookie sync contract covering setup, merging stored cookies, applying
 * Set-Cookie headers, and reporting sync outcomes and fetch timings.
 */
package com.ralsavex.module.cookie_sync.api

interface CookieSyncManager {
    fun init(isDebug: Boolean)
    fun getABTestGroup(): Int
    fun isValidCookieName(cookieName: String): Boolean
    fun trackCookieSyncResult(success: Boolean)
    fun trackCookieFetchPerformance(cost: Long)
    fun mergeCookies(originalCookies: List<String>, domain: String): Set<String>
    fun handleSetCookieHeaders(setCookieHeaders: List<String>, domain: String): Boolean
}
