/*
 * Builds the ordered map from component class to view data for the recommend tab, from its top
 * info and an optional feed item. Unlike the channel mapper, the five top sections are always
 * added, passing whatever each section holds along with data.isCache. Only the bottom feed entry
 * depends on a value being present. A PatchProxy check at entry can return a ready map first.
 */
package home.channel.mapper

import home.noni.component.NewUserComponent
import home.noni.component.NoniBottomFeedComponent
import home.noni.component.NoniColumnComponent
import home.noni.component.NoniRecommendDiamondComponent
import home.noni.component.NoniSellComponent
import home.noni.component.TopActBannerComponent
import app.home.mango.base.BindingComponent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.home.mango.vo.CacheVo
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.home.noni.vo.NoniRecommendFeedTabVo
import com.ralsavex.home.noni.vo.NoniRecommendTopInfo
import com.ralsavex.home.noni.vo.NoniSecondTabItemSafeVo

object RecommendComponentMapper {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? =
            null

    /**
     * recommendsSessionId reaches only the top banner, while sessionId goes to the diamond and
     * column entries.
     */
    @JvmStatic
    fun buildRecommendComponents(
        data: NoniRecommendTopInfo,
        feedItem: NoniSecondTabItemSafeVo?,
        recommendsSessionId: String?,
        sessionId: String
    ): Map<Class<out BindingComponent<*, *>>, @JvmSuppressWildcards CacheVo> {
        // A supported redirect result replaces the whole map.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(data, feedItem, recommendsSessionId, sessionId), null, changeQuickRedirect, true, 45544, arrayOf<Class<*>>(NoniRecommendTopInfo::class.java, NoniSecondTabItemSafeVo::class.java, String::class.java, String::class.java), MutableMap::class.java)
        if (result.isSupported) {
            return result.result as Map<Class<out BindingComponent<*, *>>, CacheVo>
        }
        // Insertion order fixes iteration: banner, diamond, column, sell, new user, then feed.
        val components: MutableMap<Class<out BindingComponent<*, *>>, CacheVo> = LinkedHashMap()

        components[TopActBannerComponent::class.java] = NoniComponentVo.NoniTopActBannerComponentVo(data.isCache, data.topActBanner, recommendsSessionId)

        // Brand wall items are folded into the diamond entry with null elements removed; a missing
        // brand wall or item list passes null.
        components[NoniRecommendDiamondComponent::class.java] = NoniComponentVo.NoniDiamondComponentVo(data.isCache,
                data.diamondArea, data.brandWallArea?.brandItems?.filterNotNull(), sessionId)

        // Passes "1" where the channel mapper passes "2", and no row count.
        components[NoniColumnComponent::class.java] = NoniComponentVo.NoniColumnComponentVo(data.isCache,
                data.columnArea, "1", sessionId)

        components[NoniSellComponent::class.java] = NoniComponentVo.NoniRecommendSellComponentVo(data.isCache,
                data.bmArea)

        components[NewUserComponent::class.java] = NoniComponentVo.NoniRecommendNewComerComponentVo(data.isCache,
                data.newUserArea)

        // The feed entry is added last and only when a feed item is given, wrapped as a
        // one-element list with the same isCache flag.
        feedItem?.also {
            components[NoniBottomFeedComponent::class.java] = NoniComponentVo.NoniRecommendFeedComponentVo(data.isCache,
                    NoniRecommendFeedTabVo(listOf(it), data.isCache))
        }

        return components
    }
}
