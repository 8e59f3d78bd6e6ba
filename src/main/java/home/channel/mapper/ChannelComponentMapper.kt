/*
 * Turns a channel's top-info response into an ordered map from component class to that component's
 * view data, adding one entry per section that is present and, for list sections, non-empty. Every
 * entry carries the isCache flag, and five of the seven also carry the session id. A PatchProxy
 * check at entry can hand back a ready map before any of this runs.
 */
package home.channel.mapper

import home.noni.component.NoniChannelColumnComponent
import home.noni.component.NoniColumnComponent
import home.noni.component.RedInfoBannerComponent
import home.noni.component.TopActBannerComponent
import app.home.mango.base.BindingComponent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.home.mango.vo.CacheVo
import com.ralsavex.home.noni.component.NoniChannelBigCardComponent
import com.ralsavex.home.noni.component.NoniChannelBrandComponent
import com.ralsavex.home.noni.component.NoniChannelDiamondComponent
import com.ralsavex.home.noni.vo.NoniChannelTopInfoVo
import com.ralsavex.home.noni.vo.NoniComponentVo

/**
 * 首页频道子组件数据结构映射
 */
object ChannelComponentMapper {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? =
            null

    /**
     * Keys are component classes, so each component appears at most once, and the LinkedHashMap
     * iterates in the order sections are checked below, e.g. top banner, big cards, diamond, brand
     * wall.
     */
    @JvmStatic
    fun buildChannelComponents(
        data: NoniChannelTopInfoVo,
        isCache: Boolean,
        sessionId: String
    ): Map<Class<out BindingComponent<*, *>>, @JvmSuppressWildcards CacheVo> {
        // isCache goes into the argument array as byte 1 or 0 while the declared type is primitive
        // boolean; a supported result is returned as the whole map.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(data, (if (isCache) 1 else 0).toByte(), sessionId), null, changeQuickRedirect, true, 45408, arrayOf<Class<*>>(NoniChannelTopInfoVo::class.java, java.lang.Boolean.TYPE, String::class.java), MutableMap::class.java)
        if (result.isSupported) {
            return result.result as Map<Class<out BindingComponent<*, *>>, CacheVo>
        }
        val components: MutableMap<Class<out BindingComponent<*, *>>, CacheVo> = LinkedHashMap()

        // The top banner is added whenever present, with a null session id and a fixed 20 as the
        // last argument.
        data.topActBanner?.also {
            components[TopActBannerComponent::class.java] = NoniComponentVo.NoniTopActBannerComponentVo(isCache, it, null, 20)
        }

        // Operation cards are skipped when the list is null or empty.
        data.operationCardArea?.takeIf {
            it.isNotEmpty()
        }?.also {
            components[NoniChannelBigCardComponent::class.java] = NoniComponentVo.NoniOperationCardComponentVo(isCache, it, sessionId)
        }

        data.diamondArea?.also {
            components[NoniChannelDiamondComponent::class.java] = NoniComponentVo.NoniChannelDiamondComponentVo(isCache,
                    it.itemListRow1, it.itemListRow2, it.diamondSessionId, sessionId)
        }

        // The brand wall is skipped when brandItems is null or empty; a null uiType falls back to
        // "common" in the view data.
        data.brandWallArea?.takeIf {
            !it.brandItems.isNullOrEmpty()
        }?.also {
            components[NoniChannelBrandComponent::class.java] = NoniComponentVo.NoniBrandWallComponentVo(isCache,
                    it.uiType ?: "common", it.brandItems, it.moreBrandJumpUrl, sessionId)
        }

        // Uses uiType as received, not the "common" fallback: uiType "common" gives 8, while a
        // null brand wall or null uiType gives 24, even if the brand wall entry was skipped.
        val horizontalRowCount = if (data.brandWallArea?.uiType == "common") 8 else 24
        // The column entry gets the row count from above and a fixed "2".
        data.columnArea?.also {
            components[NoniColumnComponent::class.java] = NoniComponentVo.NoniColumnComponentVo(isCache, it,
                    "2", sessionId, horizontalRowCount)
        }

        // Horizontal cards are added only when the list is non-empty.
        data.horizontalCard?.also {
            if (it.isNotEmpty()) {
                components[NoniChannelColumnComponent::class.java] = NoniComponentVo.NoniHorizontalCardComponentVo(isCache, it, sessionId)
            }
        }

        data.redInfoBanner?.also {
            components[RedInfoBannerComponent::class.java] = NoniComponentVo.NoniRedInfoBannerComponentVo(isCache, it)
            // Runs only when redInfoBanner is non-null, after its entry has been added.
            data.redInfoBanner?.recordTimestamp()
        }

        return components
    }
}
