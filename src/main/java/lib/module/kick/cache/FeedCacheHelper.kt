package lib.module.kick.cache

import com.meituan.robust.ChangeQuickRedirect

/**
 * The cache keys of the feed first pages, by feed channel. A channel with no key here is not
 * cached; the main feed channel is.
 */
object FeedCacheHelper {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** Each key names the feed request path and its channel; the map is mutable at runtime. */
    @JvmField
    val cacheKeys: MutableMap<String, String> = mutableMapOf(
        "FleaMarket" to "zzinfoshow/getfeedflowinfo&&feedFlowType=FleaMarket"
    )
}
