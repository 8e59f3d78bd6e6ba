/*
 * Fills a luxury feed card with data and tracks clicks on it. It inflates its layout into itself
 * once. setData binds the background, the title and the subtitle. It then spreads cardList over up
 * to four option slots and hides any slot that has no data. Each clickable area opens its jumpUrl
 * through RouteHelper when that URL is not empty, and calls buryingPoint. buryingPoint merges
 * default values, slot numbers and params from the optional listener into one LegoTracker event.
 * Titles in the slots are cut by handleTextTruncation so that the text fits beside its arrow icon.
 */
package com.ralsavex.home.lemon.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.ItemHomeFeedLuxuryCardBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.bean.homefeed.HomeFeedLuxuryCardVo
import com.ralsavex.home.bean.homefeed.LuxuryCards

import app.home.DraweeImageUtils
import app.resources.dimen.DimenUtil
import app.router.RouteHelper
import app.track2.LegoTracker
import app.ui.text.AppFonts
import app.util.text.StringUtils2

/**
 *
 * 奢品卡片
 *
 */
@NBSInstrumented
class LemonFeedLuxuryCardView(
    private val context: Context
) : ConstraintLayout(context) {
    private val TAG = "LemonFeedLuxuryCardView"
    /**
     * Inflated in init with attachToParent true, so the layout's views become children of this
     * ConstraintLayout and can be reached directly through this public binding.
     */
    val viewBinding: ItemHomeFeedLuxuryCardBinding

    /**
     * Read at click time inside buryingPoint, so setting or clearing the listener after setData
     * still changes later click logs; a null listener or null map adds nothing.
     */
    private var feedCardCommonParamsListener: IFeedCardCommonParamsListener? = null

    /**
     * 参数获取的接口
     * */
    interface IFeedCardCommonParamsListener {
        fun getFeedCardCommonParams(): MutableMap<String, String>?
    }


    init {
        viewBinding = ItemHomeFeedLuxuryCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setFeedCardCommonParamsListener(listener: IFeedCardCommonParamsListener?) {
        feedCardCommonParamsListener = listener
    }

    /**
     * Every slot's visibility is set on each call, so a reused view does not keep options from a
     * previous item.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setData(luxuryCard: HomeFeedLuxuryCardVo){
        DraweeImageUtils.setImageWithType(viewBinding.sdvBg,luxuryCard.bgImg,0)
        viewBinding.tvTitle.text = luxuryCard.title
        viewBinding.tvSubtitle.text = luxuryCard.subTitle
        // A click on the whole card is logged with sortId 0; navigation is skipped when jumpUrl is
        // null or empty, but the click is still logged.
        viewBinding.container.setOnClickListener {
            if (!luxuryCard.jumpUrl.isNullOrEmpty()) {
                RouteHelper.parseRouteBusFromString(luxuryCard.jumpUrl).navigate(viewBinding.container.context)
            }
            buryingPoint(luxuryCard.postId,0,luxuryCard.title,viewBinding.container)
        }
        // 处理cardList
        val cardList = luxuryCard.cardList
        // Only the first item whose cardType is "1" fills slot 1, and the filter drops every "1"
        // item, so a second "1" item is never shown. The other items fill slots 2 to 4 in list
        // order, and items beyond the third are ignored. A null entry stays in otherCards, so its
        // slot is hidden rather than filled by the next item.
        if (!cardList.isNullOrEmpty()) {
            // 寻找cardType为1的项
            val type1Card = cardList.find { it?.cardType == "1" }
            // 获取除了cardType为1的其他项
            val otherCards = cardList.filter { it?.cardType != "1" }

            // 展示type1Card数据
            type1Card?.let { card ->
                viewBinding.layoutOption1.visibility = VISIBLE
                viewBinding.tvOption1Price.text = card.price
                viewBinding.tvOption1Price.setTypeface(AppFonts.akrobatExtraBoldFont)
                DraweeImageUtils.setImageWithType(viewBinding.option1SdvBg,card.cardImg,0)
                viewBinding.layoutOption1.setOnClickListener {
                    if (!card.jumpUrl.isNullOrEmpty()) {
                        RouteHelper.parseRouteBusFromString(card.jumpUrl).navigate(context)
                    }
                    buryingPoint(card.postId,1,card.title,viewBinding.layoutOption1)
                }

                // The badge text shows only when subscriptDes is not empty; otherwise the badge
                // view is removed from layout.
                if (!card.subscriptDes.isNullOrEmpty()) {
                    viewBinding.tvDaysLeft.visibility = VISIBLE
                    viewBinding.tvDaysLeft.text = card.subscriptDes
                } else {
                    viewBinding.tvDaysLeft.visibility = GONE
                }

                // The arrow row appears only with a title, and this check is what keeps the title
                // non-null for the !! below.
                if (!card.title.isNullOrEmpty()) {
                    viewBinding.layoutArrow.visibility = VISIBLE
                    handleTextTruncation(card.title!!,viewBinding.tvOption1,viewBinding.ivArrowOption1)
                } else {
                    viewBinding.layoutArrow.visibility = GONE
                }
            } ?: run {
                // With no cardType "1" item, slot 1 is hidden while slots 2 to 4 still show the
                // other items.
                viewBinding.layoutOption1.visibility = GONE
            }

            // 展示卡片2数据
            otherCards.getOrNull(0)?.let { card ->
                viewBinding.layoutOption2.visibility = VISIBLE
                DraweeImageUtils.setImageWithType(viewBinding.ivOption2,card.cardImg,0)
                viewBinding.layoutOption2.setOnClickListener {
                    if (!card.jumpUrl.isNullOrEmpty()) {
                        RouteHelper.parseRouteBusFromString(card.jumpUrl).navigate(context)
                    }
                    buryingPoint(card.postId,2,card.title,viewBinding.layoutOption2)
                }
                if (!card.title.isNullOrEmpty()) {
                    viewBinding.layoutOption2Text.visibility = VISIBLE
                    handleTextTruncation(card.title!!,viewBinding.tvOption2,viewBinding.ivArrowOption2)
                } else {
                    viewBinding.layoutOption2Text.visibility = GONE
                }
            } ?: run {
                viewBinding.layoutOption2.visibility = GONE
            }

            // 展示卡片3数据
            otherCards.getOrNull(1)?.let { card ->
                viewBinding.layoutOption3.visibility = VISIBLE
                DraweeImageUtils.setImageWithType(viewBinding.ivOption3,card.cardImg,0)
                viewBinding.layoutOption3.setOnClickListener {
                    if (!card.jumpUrl.isNullOrEmpty()) {
                        RouteHelper.parseRouteBusFromString(card.jumpUrl).navigate(context)
                    }
                    buryingPoint(card.postId,3,card.title,viewBinding.layoutOption3)
                }
                if (!card.title.isNullOrEmpty()) {
                    viewBinding.layoutOption3Text.visibility = VISIBLE
                    handleTextTruncation(card.title!!,viewBinding.tvOption3,viewBinding.ivArrowOption3)
                } else {
                    viewBinding.layoutOption3Text.visibility = GONE
                }
            } ?: run {
                viewBinding.layoutOption3.visibility = GONE
            }

            // 展示卡片4数据
            otherCards.getOrNull(2)?.let { card ->
                viewBinding.layoutOption4.visibility = VISIBLE
                DraweeImageUtils.setImageWithType(viewBinding.ivOption4,card.cardImg,0)
                // Unlike slots 1 to 3, this slot logs the click before navigating.
                viewBinding.layoutOption4.setOnClickListener {
                    buryingPoint(card.postId,4,card.title,viewBinding.layoutOption4)
                    if (!card.jumpUrl.isNullOrEmpty()) {
                        RouteHelper.parseRouteBusFromString(card.jumpUrl).navigate(context)
                    }
                }
                if (!card.title.isNullOrEmpty()) {
                    viewBinding.layoutOption4Text.visibility = VISIBLE
                    handleOption4TextTruncation(card.title!!)
                } else {
                    viewBinding.layoutOption4Text.visibility = GONE
                }
            } ?: run {
                viewBinding.layoutOption4.visibility = GONE
            }
        } else {
            viewBinding.layoutOption1.visibility = GONE
            viewBinding.layoutOption2.visibility = GONE
            viewBinding.layoutOption3.visibility = GONE
            viewBinding.layoutOption4.visibility = GONE
        }
    }

    /**
     * 处理第4项文本截取逻辑
     */
    private fun handleOption4TextTruncation(text: String) {
        handleTextTruncation(text, viewBinding.tvOption4, viewBinding.ivArrowOption4)
    }

    /**
     * 处理文本截取逻辑
     */
    private fun handleTextTruncation(text: String, textView: TextView, arrow: View) {
        // 先设置文本并等待布局完成
        textView.setText(text)

        // 监听文本布局完成，获取准确的宽度信息
        textView.post {
            // 重新获取布局后的准确宽度
            val arrowWidth = arrow.width + DimenUtil.dpIntToPx(3) // 箭头宽度加3dp间距
            // This runs in a posted block after the full text has been set, so widths are read on
            // a later pass of the main thread. The parent's width is treated as the whole row.
            // Before any layout the widths are 0, which makes availableWidth negative.
            val textViewWidth = (textView.parent as View).width // 父View的宽度

            // 可用于文字的宽度 = 父View宽度 - 箭头宽度
            val availableWidth = textViewWidth - arrowWidth

            // 测量文本宽度
            val textWidth = Paint(textView.paint).measureText(text)

            // The width is measured with a copy of the view's Paint, which matches its size and
            // typeface without changing the view's own paint. The length scales by the ratio of
            // free width to measured width. For example, 10 characters measuring 200px with 150px
            // free keeps 10 × 0.75 = 7 characters, and no ellipsis is added.
            if (textWidth > availableWidth) {
                // 文本超出可用宽度，需要截取
                var truncateLength = (text.length * (availableWidth / textWidth)).toInt()
                // A zero or negative available width gives a length of 0 or less, which this
                // clamps to one character.
                truncateLength = maxOf(1, truncateLength) // 至少保留1个字符

                // The ratio is below 1 here, so only a one-character text, raised back to 1 by the
                // clamp, reaches the else branch.
                if (truncateLength < text.length) {
                    val truncatedText = text.substring(0, truncateLength)
                    textView.setText(truncatedText)
                } else {
                    textView.setText(text)
                }
            } else {
                textView.setText(text)
            }
        }
    }

    /**
     * 埋点
     * */
    private fun buryingPoint(postId: String?,sortId: Int,title: String?,view: View){
        AutoTrackClick.autoTrackOnClick(view)
        // A missing postId is logged as "-1", and a missing title falls back to a fixed label.
        var logMap = mutableMapOf(
            "postid" to (postId ?: "-1"),
            "sortName" to (title ?: "feed流轮播运营位")
        )

        // 对外获取的参数
        feedCardCommonParamsListener ?.getFeedCardCommonParams() ?.let {
            // These are added after the defaults, so listener entries with the same key replace
            // postid or sortName.
            logMap.putAll(it)
        }
        val pageCustomMap = StringUtils2.newLinkedMapOne("sectionId", "164")
        // sortId is the slot number: 0 for the whole card and 1 to 4 for the option slots.
        pageCustomMap["sortId"] = sortId.toString()
        // These are put after sectionId and sortId, so a logMap entry using either key replaces
        // it.
        pageCustomMap.putAll(logMap)
        LegoTracker.log("zpmclick",
            "G1001",
            pageCustomMap)
    }
}
