/*
 * Shows a banner image for search results from a SearchBannerInfo. Its vertical padding and
 * tracking labels depend on hasRecommendGoods. Every bind sends an exposure event for section
 * "172". Tapping the image follows jumpUrl and logs a click with the same sortId and sortName.
 */
package com.ralsavex.searchresult.adapter.viewholder

import android.view.View
import app.home.DraweeImageUtils
import app.router.RouteHelper
import app.recycler.LayoutSizeHelper
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.SearchBannerInfo

class SearchResultRecommendSearchPrivateDomainViewHolder(
    val mDataProvider: ISearchResultViewHolderDataProvider,
    itemView: View
) : SearchResultBaseViewHolder(mDataProvider, itemView) {

    val view: SimpleDraweeView? = itemView.findViewById(R.id.agb)

    override fun onBind(position: Int, data: Any?) {
        // Any other data type returns without changing padding, image or click listener.
        if(data !is SearchBannerInfo){
            return
        }
        val isHasGoods = data.hasRecommendGoods
        val tagName = if (isHasGoods) "C2私域入口-有推荐商品" else "C2私域入口-无商品"
        // With goods, padding is 30/18 dp (top/bottom); without goods, it is 16/27.5 dp.
        if (isHasGoods) {
            LayoutSizeHelper.applyLayoutParams(itemView, null, null, topPaddingDp = 30f, bottomPaddingDp = 18f)
        } else {
            LayoutSizeHelper.applyLayoutParams(itemView, null, null, topPaddingDp = 16f, bottomPaddingDp = 27.5f)
        }
        // No dedupe is done, so exposure is sent on every bind, including rebinds of the same
        // data.
        ZpmTracker.trackExposure(
            mDataProvider.activity,
            StringUtils2.newAreaParamsSection("172")
                .setExtraCustomParams(LinkedHashMap<String, String>().apply {
                    // sortId is "1" or "0" to match the choice of tagName.
                    put("sortId", if (isHasGoods) "1" else "0")
                    put("sortName", tagName)
                })
        )
        // If the layout has no such id, view is null and both the image and the click listener are
        // skipped.
        view?.let {
            DraweeImageUtils.setImageWithType(it, data.img, 0)
        }
        view?.setOnClickListener {
            // The listener is replaced on each bind, so it always navigates with the most recently
            // bound data.
            RouteHelper.parseRouteBusFromString(data.jumpUrl).navigate(view.context)
            val map = StringUtils2.newLinkedMapOne("sectionId", "172")
            // sortId is recomputed from data, which gives the same value as isHasGoods captured at
            // bind time.
            StringUtils2.putIntAndString(if (data.hasRecommendGoods) 1 else 0, map, "sortId", "sortName", tagName)
            LegoTracker.log("zpmclick", "E1007", map)
        }
    }
}
