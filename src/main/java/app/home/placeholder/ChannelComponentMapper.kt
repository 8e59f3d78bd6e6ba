/*
 * Builds the ordered set of components for a channel page's top area, pairing each component class
 * with a view object made from one part of a MangoChannelTopInfoVo. Every view object gets the
 * same isCache flag from the input. The tile area's view object is modified before it goes in:
 * each tile item gets a display type based on its area's uiType. The red info banner's timestamp
 * is also recorded on the way. If a ChangeQuickRedirect is installed and supports the call,
 * PatchProxy returns its result in place of the built map or the built tile view object.
 */
package app.home.placeholder

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.home.mango.recommend.component.MangoChannelRecycleComponent
import com.ralsavex.home.mango.vo.ActBannerComponentVo
import com.ralsavex.home.mango.vo.CacheVo
import com.ralsavex.home.mango.vo.ChannelBrandComponentVo
import com.ralsavex.home.mango.vo.ChannelDiamondComponentVo
import com.ralsavex.home.mango.vo.ChannelLabelComponentVo
import com.ralsavex.home.mango.vo.ChannelRecyclerComponentVo
import com.ralsavex.home.mango.vo.ChannelTileComponentVo
import com.ralsavex.home.mango.vo.MangoChannelTopInfoVo
import com.ralsavex.home.mango.vo.RedInfoBannerComponentVo
import com.ralsavex.home.mango.vo.TopActBannerComponentVo
import app.home.card.LemonActBannerComponent
import app.home.card.PromotionBannerComponent
import app.home.card.RedInfoBannerComponent
import app.home.channel.component.BrandComponent
import app.home.channel.component.ChannelDiamondComponent
import app.home.channel.component.ChannelLabelDelegate
import app.home.channel.component.ChannelTileDelegate
import app.home.mango.base.BindingComponent

object ChannelComponentMapper {
    /**
     * Redirect that the PatchProxy.proxy call at the top of buildChannelComponentMap checks; it
     * stays null unless something assigns it.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun buildChannelComponentMap(vo: MangoChannelTopInfoVo): Map<Class<out BindingComponent<*, *>>, CacheVo> {
        // When the proxy result reports isSupported, the map it carries is returned as is, and
        // nothing below runs.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(vo), null, ChannelComponentMapper.changeQuickRedirect, true, 43542, arrayOf(MangoChannelTopInfoVo::class.java), Map::class.java)
        if (result.isSupported) {
            return result.result as Map<Class<out BindingComponent<*, *>>, CacheVo>
        }

        // Iteration follows insertion order, so the order of the assignments below sets the
        // component order; each key is a distinct class, so the map always ends with eight
        // entries.
        val componentMap = LinkedHashMap<Class<out BindingComponent<*, *>>, CacheVo>()
        componentMap[PromotionBannerComponent::class.java] = TopActBannerComponentVo(
                vo.isCache,
                vo.topActBanner,
                vo.headPicBaseUrl
        )
        componentMap[ChannelDiamondComponent::class.java] = ChannelDiamondComponentVo(
                vo.isCache,
                vo.diamond,
                vo.diamondSessionId
        )
        componentMap[BrandComponent::class.java] = ChannelBrandComponentVo(
                vo.isCache,
                vo.brandWall
        )
        componentMap[MangoChannelRecycleComponent::class.java] = ChannelRecyclerComponentVo(
                vo.isCache,
                vo.c1RecycleArea
        )
        componentMap[ChannelLabelDelegate::class.java] = ChannelLabelComponentVo(
                vo.isCache,
                vo.operaLabelArea
        )
        // This is a var so the tile-patch result below can replace it.
        var tileComponentVo = ChannelTileComponentVo(
                vo.isCache,
                vo.operaTileAreas
        )
        // Assign each tile item's display type from its area's uiType (hot-patchable)
        val tileResult: PatchProxyResult = PatchProxy.proxy(arrayOf(tileComponentVo), null, RedirectHolder.changeQuickRedirect, true, 43532, arrayOf(ChannelTileComponentVo::class.java), ChannelTileComponentVo::class.java)
        // A supported result from RedirectHolder's redirect replaces the whole tile view object
        // and skips the type assignment in the else branch.
        if (tileResult.isSupported) {
            tileComponentVo = tileResult.result as ChannelTileComponentVo
        } else {
            // A null tileAreaList or item list is skipped, and getOrNull lets short lists pass
            // without throwing. For example, uiType "1" with three items sets types 2, 2 and
            // leaves the third item's type unchanged, while uiType "3" or null sets all three to
            // 3.
            tileComponentVo.tileAreaList?.forEach { tileArea ->
                when (tileArea.uiType) {
                    "2" -> {
                        // For uiType "2" the first item gets type 2 and the second gets type 1;
                        // items from index 2 onward keep their current type.
                        tileArea.operaTileAreaItem?.getOrNull(0)?.type = 2
                        tileArea.operaTileAreaItem?.getOrNull(1)?.type = 1
                        tileArea.operaTileAreaItem?.getOrNull(1)?.type = 1
                    }
                    "1" -> {
                        tileArea.operaTileAreaItem?.getOrNull(0)?.type = 2
                        tileArea.operaTileAreaItem?.getOrNull(1)?.type = 2
                    }
                    else -> tileArea.operaTileAreaItem?.forEach { item -> item.type = 3 }
                }
            }
        }
        componentMap[ChannelTileDelegate::class.java] = tileComponentVo
        componentMap[LemonActBannerComponent::class.java] = ActBannerComponentVo(
                vo.isCache,
                vo.actBanner
        )
        val infoVo = RedInfoBannerComponentVo(
                vo.isCache,
                vo.redInfoBanner
        )
        // Runs only when redInfoBanner is non-null. It runs after infoVo has been built from that
        // banner and before the entry is added.
        vo.redInfoBanner?.recordTimestamp()
        componentMap[RedInfoBannerComponent::class.java] = infoVo
        return componentMap
    }
}
