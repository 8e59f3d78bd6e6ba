/*
 * Adjusts exposure tracking for the feed in a MyselfFeedContainerFragmentV2. For each item,
 * onItemExposure copies a tag name into the exposure info's extra field when the view holder
 * provides one. Before a batch is tracked, onPreTrackExposure builds a '&'-joined list of rank
 * types for the attached positions and adds it to the params as rankTypeList. It first gives two
 * patch hooks on the fragment the chance to supply that string. The fragment's viewModel feed list
 * is read at the time of each call.
 */
package myself.click

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.myself.fragment.MyselfFeedContainerFragmentV2
import com.ralsavex.myself.vo.BaseGoodsVo
import com.ralsavex.searchresult.adapter.GoodsViewHolderTagNameProvider
import com.ralsavex.zpm.explosuregoods.ExplosureGoods
import app.exposure.ExposureInfo

class FeedExposureListener(
    private val fragment: MyselfFeedContainerFragmentV2
) : ExplosureGoods.OnTrackExposureListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
        /**
         * Copies the holder's tagName onto the exposure info when the holder provides one. Nothing
         * happens for a holder that provides no tagName.
         */
        override fun onItemExposure(view: View, holder: Any?, extraTraceParams: ExposureInfo) {
        if (PatchProxy.proxy(
                arrayOf(view, holder, extraTraceParams),
                this,
                changeQuickRedirect,
                false,
                77365,
                arrayOf(View::class.java, Any::class.java, ExposureInfo::class.java),
                Void.TYPE
            ).isSupported){
            return
        }
        if (holder is GoodsViewHolderTagNameProvider) {
            extraTraceParams.extra = holder.getTagName()
        }
    }

    override fun onPreTrackExposure(
        attachedPositions: List<Int>,
        data: List<ExposureInfo>,
        params: Map<String, String>
    ) {
        if (PatchProxy.proxy(
                arrayOf(attachedPositions, data, params),
                this,
                changeQuickRedirect,
                false,
                77366,
                arrayOf(List::class.java, List::class.java, Map::class.java),
                Void.TYPE
            ).isSupported){
            return
        }
        // The first hook is a static-style call (null target, static flag true) that takes the
        // fragment as an argument. If it declines, a hook on the fragment instance is tried. Only
        // when both decline is the string computed here.
        val accessorResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(fragment, attachedPositions),
            null,
            MyselfFeedContainerFragmentV2.changeQuickRedirect,
            true,
            77363,
            arrayOf<Class<*>>(MyselfFeedContainerFragmentV2::class.java, List::class.java),
            String::class.java
        )
        val joinRankTagNameForExposure: String? = if (accessorResult.isSupported) {
            accessorResult.result as String?
        } else {
            val methodResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(attachedPositions),
                fragment,
                MyselfFeedContainerFragmentV2.changeQuickRedirect,
                false,
                77361,
                arrayOf<Class<*>>(List::class.java),
                String::class.java
            )
            if (methodResult.isSupported) {
                methodResult.result as String?
            } else {
                // 按曝光位置拼接商品的榜单类型，以 '&' 分隔
                val feedList = fragment.viewModel?.feedList
                if (feedList != null) {
                    val builder = StringBuilder()
                    // Positions outside the list and items that are not common goods add nothing.
                    // Each common goods item adds "1" or "2" when its rankSceneMetricTypeOtherTab
                    // has that value, then always adds '&'. Example: types "1", null and "2" give
                    // "1&", "&", "2&", so the result is "1&&2" and positions stay aligned.
                    for (position in attachedPositions) {
                        val feedItem = feedList.getOrNull(position)
                        if (feedItem != null && feedItem.isCommonGoods) {
                            val commonGoods: BaseGoodsVo? = feedItem.commonGoods
                            val rankSceneMetricTypeOtherTab = commonGoods?.rankSceneMetricTypeOtherTab
                            if (rankSceneMetricTypeOtherTab == "1") {
                                builder.append("1")
                            } else if (rankSceneMetricTypeOtherTab == "2") {
                                builder.append("2")
                            }
                            builder.append("&")
                        }
                    }
                    // This drops the trailing '&'. With no common goods items the result is "",
                    // and a missing feed list gives null; both leave params unchanged.
                    if (builder.isNotEmpty()) {
                        builder.setLength(builder.length - 1)
                        builder.toString()
                    } else {
                        ""
                    }
                } else {
                    null
                }
            }
        }
        // rankTypeList is added only when non-empty, and only when params can be written to.
        if (!joinRankTagNameForExposure.isNullOrEmpty()) {
            (params as? MutableMap<String, String>)?.put("rankTypeList", joinRankTagNameForExposure)
        }
    }


}
