/*
 * Shows a recommended ranking card in search results, with a background image, a left picture, a
 * title, joined description labels and an optional bottom service row. The constructor inflates
 * the layout and shifts the title right by a width computed from the screen size. bind then fills
 * the views from a card object, or hides the card when given null, and reports a section-show
 * trace for every non-null card.
 */
package com.ralsavex.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.search.SearchRecommendRankCardVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import common.search.trace.util.SearchTraceUtil
import common.search.filter.listener.RankCardBottomClickListener
import common.ui.image.util.ImageSizeConstants
import zhuan.screenadapter.SAConstraintLayout

class SearchRecommendRankCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SAConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Views are looked up lazily, so the first access must come after inflate in init.
     */
    private val sdvBg: ZZSimpleDraweeView by lazy { findViewById(R.id.czd) }
    private val sdvLeft: ZZSimpleDraweeView by lazy { findViewById(R.id.d2l) }
    private val tvTitle: ZZTextView by lazy { findViewById(R.id.elz) }
    private val tvLabel: ZZTextView by lazy { findViewById(R.id.e7_) }
    private val clBottomInfo: SAConstraintLayout by lazy { findViewById(R.id.td) }
    private val sdvBottomLeft: ZZSimpleDraweeView by lazy { findViewById(R.id.czj) }
    private val tvBottomInfo: ZZTextView by lazy { findViewById(R.id.duh) }
    private val ivBottomArrow: ImageView by lazy { findViewById(R.id.b8v) }

    init {
        inflate(context, R.layout.ayn, this)
        //微调布局
        val layoutSdvLeft = sdvLeft.layoutParams as MarginLayoutParams
        // The card height is scaled from the usable screen width at 84/343, minus the left image's
        // vertical margins. Example: width 1080 with 32+32 padding and 10+10 margins gives
        // 1016/343*84 ≈ 248.8, minus 20, truncated to 228.
        val height = (((UtilExport.DEVICE.displayWidth - (paddingStart + paddingEnd)) / 343F * 84) - (layoutSdvLeft.topMargin + layoutSdvLeft.bottomMargin)).toInt()
        val layoutTvTitle = tvTitle.layoutParams as MarginLayoutParams
        // Moves the title past the left image by the computed height plus the image's start
        // margin.
        layoutTvTitle.marginStart += height + layoutSdvLeft.marginStart
        tvTitle.layoutParams = layoutTvTitle
    }

    fun bind(fragment: ISearchResultManagerProviderFragment, card: SearchRecommendRankCardVo?) {
        if (card == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE

        UIImageUtils.setImageUrl(sdvBg, UIImageUtils.convertImageUrl(card.bgUrl, 0))
        UIImageUtils.setImageUrl(sdvLeft, UIImageUtils.convertImageUrl(card.picUrl, ImageSizeConstants.THUMBNAIL_SIZE))
        tvTitle.text = card.title
        // Null label entries and null texts are dropped. A null list leaves the text null.
        tvLabel.text = card.descLabelsInfo?.mapNotNull { it?.labelText }?.joinToString("  |  ")

        // Only the first service label is shown. A missing or empty list hides the whole bottom
        // row.
        val service = card.serviceLabelsInfo?.getOrNull(0)
        if (service == null) {
            clBottomInfo.visibility = GONE
        } else {
            clBottomInfo.visibility = VISIBLE
            if (service.labelUrl.isNullOrEmpty()) {
                sdvBottomLeft.visibility = GONE
            } else {
                sdvBottomLeft.visibility = VISIBLE
                UIImageUtils.setLabelImageUrl(sdvBottomLeft, UIImageUtils.convertImageUrl(service.labelUrl, 0))
            }
            tvBottomInfo.text = service.labelText
            if (service.jumpUrl.isNullOrEmpty()) {
                ivBottomArrow.visibility = GONE
                // Clearing the listener stops a reused view from keeping a jump target from an
                // earlier bind.
                clBottomInfo.setOnClickListener(null)
            } else {
                ivBottomArrow.visibility = VISIBLE
                clBottomInfo.setOnClickListener(RankCardBottomClickListener(service, this, fragment))
            }
        }
        SearchTraceUtil.traceSectionShow(fragment, "160")
    }
}
