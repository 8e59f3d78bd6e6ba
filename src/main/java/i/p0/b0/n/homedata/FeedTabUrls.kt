/*
 * Maps each tab key to a feed flow path carrying that key as its tab parameter; the public map is
 * mutable.
 */
package i.p0.b0.n.homedata

import com.meituan.robust.ChangeQuickRedirect

object FeedTabUrls {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    public val tabUrls: MutableMap<String, String> = mutableMapOf(
        "20211203" to "zzinfoshow/getfeedflowinfo&&tab=20211203",
        "1" to "zzinfoshow/getfeedflowinfo&&tab=1"
    )
}
