/*
 * Singleton usable as a () -> PlaceHolderConfig that produces the placeholder config for feed
 * goods.
 */
package com.ralsavex.home.lemon.feedfragment

import ui.placeholder.PlaceHolderConfig
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object LemonFeedGoodsPlaceHolderVoFactory : Function0<PlaceHolderConfig> {

    override fun invoke(): PlaceHolderConfig {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, LemonFeedGoodsPlaceHolderVoFactory.changeQuickRedirect, false, 41319, arrayOf<Class<*>>(), PlaceHolderConfig::class.java)
        return if (result.isSupported) {
            result.result as PlaceHolderConfig
        } else {
            // A new config is created by createWithEmptyText on every invoke, so callers never
            // share one instance unless a patch returns one.
            PlaceHolderConfig.createWithEmptyText()
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
