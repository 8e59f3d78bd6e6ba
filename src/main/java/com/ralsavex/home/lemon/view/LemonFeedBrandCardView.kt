/*
 * Shows up to four brands in a feed card, each as an image and title pair bound by slot index. The
 * init block inflates the layout, collects the four image views and four titles into parallel
 * lists, and registers the card as a ZPM section box. onBindView fills each slot from the card's
 * brand list, binds ZPM sort boxes, stores the brand in both views' tags and sets this card as
 * their click listener. onClick reads that tag back and navigates to its jump URL.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.DraweeImageUtils
import app.home.util.ZoomScaleType
import app.router.RouteHelper
import com.dortefen.ralsavex.R
import com.ralsavex.home.lemon.vo.feed.LemonBrandCardVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedBrandVo
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

/**
 * 品牌专区Feed流卡片
 */
class LemonFeedBrandCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyle,
), View.OnClickListener {

    /**
     * Index i in this list and in tvBrandList refers to the same brand slot; both lists are filled
     * in init with exactly four views.
     */
    private val sdvBrandList: MutableList<ZZSimpleDraweeView> = mutableListOf()
    private val tvBrandList: MutableList<ExcludeFontPaddingTextView> = mutableListOf()

    init {
        // The layout is inflated straight into this ConstraintLayout, so findViewById below
        // searches its own children.
        inflate(context, R.layout.adc, this)

        sdvBrandList.add(findViewById(R.id.dmp))
        sdvBrandList.add(findViewById(R.id.dmq))
        sdvBrandList.add(findViewById(R.id.dmr))
        sdvBrandList.add(findViewById(R.id.dms))

        tvBrandList.add(findViewById(R.id.keep_tv_brand_title_1))
        tvBrandList.add(findViewById(R.id.keep_tv_brand_title_2))
        tvBrandList.add(findViewById(R.id.keep_tv_brand_title_3))
        tvBrandList.add(findViewById(R.id.keep_tv_brand_title_4))

        // Only bottom padding is applied, taken from a dimension resource.
        setPadding(
            0, 0, 0, DraweeImageUtils.getDimenPixel(R.dimen.tw)
        )
        ZPMManager.bindSectionBox(this, "135")
    }

    fun onBindView(
        cardVo: LemonBrandCardVo.LemonBrandCardItemVo,
        position: Int,
        extraParams: MutableMap<String, String>?,
    ) {
        val brandList = cardVo.brandList
        // The loop always walks four slots. A null list, or one shorter than four, leaves the
        // remaining slots hidden.
        for (index in 0 until 4) {
            val brand = brandList?.getOrNull(index)
            val sdv = sdvBrandList[index]
            val tv = tvBrandList[index]
            if (brand != null) {
                val clickZpm = ClickCommonParams(
                    brand.brandName,
                    extraCustomParams = extraParams?.apply {
                        // When extraParams is non-null, brandId is written into that same map,
                        // using an empty string if the brand has no id.
                        put("brandId", brand.brandId ?: "")
                    },
                )
                // Sort positions are unique across cards, e.g. card position 2, slot 1 gives 2 * 4
                // + 1 = 9.
                ZPMManager.bindSortBoxWithParams(
                    sdv, position * 4 + index, brand.brandName, clickZpm
                )
                ZPMManager.bindSortBoxWithParams(
                    tv, position * 4 + index, brand.brandName, clickZpm
                )
                //图片
                sdv.visibility = View.VISIBLE
                sdv.hierarchy.actualImageScaleType = centerZoomScaleType
                //标题
                tv.visibility = View.VISIBLE

                sdv.setOnClickListener(this)
                tv.setOnClickListener(this)
                // The tags carry the brand into onClick, because one listener serves every slot.
                sdv.tag = brand
                tv.tag = brand
                UIImageUtils.loadImageNoAutoPlay(sdv, UIImageUtils.getImageUrl(brand.brandPic, 0))
                tv.text = brand.brandName
            } else {
                // INVISIBLE rather than GONE keeps empty slots taking up space, so filled slots
                // stay where they are.
                sdvBrandList[index].visibility = View.INVISIBLE
                tvBrandList[index].visibility = View.INVISIBLE
            }
        }
    }

    override fun onClick(view: View?) {
        // The safe cast means a null view, or a tag that is not a LemonFeedBrandVo, is ignored
        // without navigating.
        val data = view?.tag as? LemonFeedBrandVo
        if (data != null) {
            RouteHelper.parse(data.jumpUrl).navigate(view.context)
        }
    }

    companion object {
        /**
         * A single ZoomScaleType instance is shared by every card and applied to each visible
         * image.
         */
        private val centerZoomScaleType = ZoomScaleType(0.7F) //设置缩放系数
    }

}
