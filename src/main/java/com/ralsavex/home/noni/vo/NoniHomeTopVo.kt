/*
 * Exposes the first-level tabs as a list of safe tabs. Each raw tab is converted once, and the
 * result is kept in a transient field so later reads reuse it.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.mango.vo.CacheVo

@Keep
class NoniHomeTopVo : CacheVo() {

    private var firstTab: List<NoniFirstTabVo?>? = null

    @Transient
    private var cachedSafeFirstTab: List<NoniFirstTabSafeVo>? = null

    /**
     * Null entries and tabs whose toSafeOrNull returns null are dropped. A null firstTab gives an
     * empty list, which is cached too, so changes to firstTab or isCache after the first read are
     * not reflected.
     */
    @Suppress("UNCHECKED_CAST")
    val safeFirstTab: List<NoniFirstTabSafeVo>
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                45446,
                arrayOf<Class<*>>(),
                List::class.java
            )
            if (result.isSupported) {
                return result.result as List<NoniFirstTabSafeVo>
            }

            return cachedSafeFirstTab?.let {
                it
            } ?: let {
                firstTab.orEmpty().mapNotNull { tab ->
                    tab?.toSafeOrNull(isCache)
                }.let { firstTabs ->
                    cachedSafeFirstTab = firstTabs
                    firstTabs
                }
            }
        }

    var tabGuideDto: NoniTabGuideDto? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
