/*
 * Builds the ordered set of components for the recommend tab, pairing each component class with a
 * view object taken from MangoRecommendTopInfo, all carrying its isCache flag. The bmArea section
 * goes to one of two components depending on its cardType. The feed component is added only when a
 * tab item is supplied. A supported PatchProxy result replaces the whole built map.
 */
package app.home.placeholder

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.home.mango.recommend.component.MangoBrandComponent
import com.ralsavex.home.mango.recommend.component.MangoRecommendFeedComponent
import com.ralsavex.home.mango.vo.ActBannerComponentVo
import com.ralsavex.home.mango.vo.CacheVo
import com.ralsavex.home.mango.vo.MangoRecommendTopInfo
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.home.mango.vo.RecommendB2CBenefitsComponentVo
import com.ralsavex.home.mango.vo.RecommendBrandComponentVo
import com.ralsavex.home.mango.vo.RecommendDiamondComponentVo
import com.ralsavex.home.mango.vo.RecommendFeedComponentVo
import com.ralsavex.home.mango.vo.RecommendFeedTabVo
import com.ralsavex.home.mango.vo.RecommendNewComerComponentVo
import com.ralsavex.home.mango.vo.RecommendPrivilegeSellComponentVo
import com.ralsavex.home.mango.vo.RecommendSellComponentV2Vo
import com.ralsavex.home.mango.vo.RecommendSellComponentVo
import com.ralsavex.home.mango.vo.TopActBannerComponentVo
import home.lemon.bmarea.buildCard
import app.home.card.LemonB2CAreaComponent
import app.home.card.LemonActBannerComponent
import app.home.card.DiamondComponent
import app.home.card.HomeSellComponent
import app.home.card.MangoSellComponent
import app.home.card.NewComerComponent
import app.home.card.PromotionBannerComponent
import app.home.card.SellPrivilegeComponent
import app.home.mango.base.BindingComponent

object RecommendComponentMapper {
    /**
     * Redirect that the PatchProxy.proxy call in buildRecommendComponentMap checks. Both arguments
     * are forwarded to it, including a null tab item.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun buildRecommendComponentMap(info: MangoRecommendTopInfo, vo: MangoTabItemVo?): Map<Class<out BindingComponent<*, *>>, CacheVo> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(info, vo), null, RecommendComponentMapper.changeQuickRedirect, true, 43543, arrayOf(MangoRecommendTopInfo::class.java, MangoTabItemVo::class.java), Map::class.java)
        // When the patch supports the call, its map is returned and no components are built here.
        if (result.isSupported) {
            return result.result as Map<Class<out BindingComponent<*, *>>, CacheVo>
        }

        // Use LinkedHashMap to maintain the order of components
        val componentMap = LinkedHashMap<Class<out BindingComponent<*, *>>, CacheVo>()

        // Top Banner
        componentMap[PromotionBannerComponent::class.java] = TopActBannerComponentVo(
                info.isCache,
                info.topActBanner,
                info.headPicBaseUrl
        )

        // Diamond Area
        componentMap[DiamondComponent::class.java] = RecommendDiamondComponentVo(
                info.isCache,
                info.diamondArea
        )

        // bmArea is split on cardType "2". If cardType is "2", this entry gets null and
        // SellPrivilegeComponent gets bmArea.buildCard(). For any other cardType, this entry gets
        // bmArea and the privilege entry gets null. A null bmArea gives null to both.
        componentMap[HomeSellComponent::class.java] = RecommendSellComponentVo(
                info.isCache,
                if (info.bmArea?.cardType == "2") null else info.bmArea
        )
        // The V2 sell entry always receives bmAreaV2, whatever bmArea's cardType is.
        componentMap[MangoSellComponent::class.java] = RecommendSellComponentV2Vo(
                info.isCache,
                info.bmAreaV2
        )
        // B2C Benefits Area
        componentMap[LemonB2CAreaComponent::class.java] = RecommendB2CBenefitsComponentVo(
                info.isCache,
                info.b2cArea
        )

        // New Comer Area
        componentMap[NewComerComponent::class.java] = RecommendNewComerComponentVo(
                info.isCache,
                info.newPersonArea
        )

        // Sell Privilege Component
        componentMap[SellPrivilegeComponent::class.java] = RecommendPrivilegeSellComponentVo(
                info.isCache,
                info.bmArea?.takeIf { it.cardType == "2" }?.buildCard()
        )

        // Activity Banner
        componentMap[LemonActBannerComponent::class.java] = ActBannerComponentVo(
                info.isCache,
                info.actBanner
        )

        // Brand Area
        componentMap[MangoBrandComponent::class.java] = RecommendBrandComponentVo(
                info.isCache,
                false,
                info.brandArea
        )

        // MangoRecommendFeedComponent
        vo?.let { childVo ->
            componentMap[MangoRecommendFeedComponent::class.java] = RecommendFeedComponentVo(
                    info.isCache,
                    RecommendFeedTabVo(
                            listOf(childVo),
                            info.isCache
                    )
            )
        }
        // The map holds nine entries when vo is null. Otherwise it holds ten, with the feed entry
        // last, wrapping the single tab item in a one-element list.
        return componentMap
    }
}
