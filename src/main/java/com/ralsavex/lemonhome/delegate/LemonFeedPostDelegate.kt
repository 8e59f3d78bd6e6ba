/*
 * Renders feed items of feed type "1" whose content card reports a dynamic card type as one card.
 * The card has a background image sized from the screen width, a bottom image, a title, a
 * description, atmosphere text and up to three overlapping circular avatars. isForViewType picks
 * the items and onCreateViewHolder inflates the layout into a DynamicViewHolder. onBindViewHolder
 * fills the holder, registers tracking position and click parameters, and attaches a
 * ContentCardClickListener. Avatars come from createHeadView and stay in the holder's container
 * between binds; the set is rebuilt only when the needed count changes.
 */
package com.ralsavex.lemonhome.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.CircleWithBorderView
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZFrameLayout
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager

import com.dortefen.ralsavex.utils.DensityUtils as ScreenUtil
import shared.module.feed.delegate.BaseFeedDelegate
import shared.module.home.delegate.ContentCardClickListener
import com.ralsavex.home.util.DimenUtils as DimensionUtil
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

class LemonFeedPostDelegate(callback: IEnterDetailCallback) : BaseFeedDelegate(callback) {

    /**
     * Avatar edge length in pixels, computed once per delegate and used for each avatar's width
     * and height and for their overlap offset.
     */
    val avatarSize = UtilExport.MATH.dp2px(15f)

    override fun isForViewType(item: Any?, items: List<Any?>?, position: Int): Boolean {
        val itemVo = item as LemonFeedItemVo
        // Both conditions must hold, so an item whose content card is null fails the dynamic check
        // and is not claimed.
        return isFeedType(itemVo, "1") && !isNonDynamicCard(itemVo)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DynamicViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.a67, parent, false))
    }

    override fun onBindViewHolder(item: Any?, holder: RecyclerView.ViewHolder, items: List<Any?>?, position: Int) {
        val itemVo = item as LemonFeedItemVo
        val viewHolder = holder as DynamicViewHolder
        // Repeats the dynamic check at bind time. A non-dynamic item collapses the whole row with
        // GONE, and a later dynamic item makes the recycled row VISIBLE again.
        if (isNonDynamicCard(itemVo)) {
            viewHolder.itemView.visibility = View.GONE
        } else {
            viewHolder.itemView.visibility = View.VISIBLE
            val contentCardVo = itemVo.contentCard
            // With a null content card nothing is bound, so the recycled row keeps the text,
            // images and listener from its previous item.
            if (contentCardVo != null) {

                val lp = viewHolder.sdvOperate.layoutParams as LinearLayout.LayoutParams
                // Height is half of the display width minus a layout dimension, scaled by 0.99 and
                // truncated. For example, a 1080 px screen and a 30 px dimension give (1080 - 30)
                // / 2 * 0.99 = 519.75, so 519 px.
                lp.height = ((UtilExport.DEVICE.displayWidth - UtilExport.APP.getDimension(R.dimen.iv)) / 2f * 0.99f).toInt()
                viewHolder.sdvOperate.layoutParams = lp
                val hierarchy = viewHolder.sdvOperate.hierarchy
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                viewHolder.sdvOperate.apply { UIImageUtils.setImageUrl(this, UIImageUtils.convertImageUrl(contentCardVo.bgImgUrl, 0)) }
                viewHolder.sdvBottomBg.apply { UIImageUtils.setImageUrl(this, UIImageUtils.convertImageUrl(contentCardVo.bottomBgImgUrl, 0)) }

                viewHolder.tvTitle.text = contentCardVo.title
                viewHolder.tvDesc.text = contentCardVo.desc
                viewHolder.tvAtmosphere.text = contentCardVo.atmosphereText
                val portraitList = contentCardVo.portraitList
                if (UtilExport.ARRAY.isEmpty(portraitList)) {
                    viewHolder.flHeadContainer.visibility = View.GONE
                } else {
                    viewHolder.flHeadContainer.visibility = View.VISIBLE
                    // At most three avatars are shown; a list of five portraits gives a size of 3.
                    val size = Math.min(3, UtilExport.ARRAY.getSize(portraitList))
                    val childCount = viewHolder.flHeadContainer.childCount
                    // Children are rebuilt only when the needed count differs from what the
                    // recycled container already holds. Otherwise the existing avatars are reused,
                    // which is why the loop below rebinds every child.
                    if (size != childCount) {
                        viewHolder.flHeadContainer.removeAllViews()
                        for (i in 0 until size) {
                            viewHolder.flHeadContainer.addView(createHeadView(viewHolder.flHeadContainer.context, contentCardVo.backColor, i))
                        }
                    }
                    for (i in 0 until viewHolder.flHeadContainer.childCount) {
                        val view = viewHolder.flHeadContainer.getChildAt(i)
                        val draweeView = view as CircleWithBorderView
                        // Every child was created by createHeadView, so the cast holds. Image and
                        // border are set on each bind because a reused avatar may still carry the
                        // previous item's picture and color.
                        draweeView.apply { UIImageUtils.setImageUrl(this, UIImageUtils.convertHeadImageUrl(UtilExport.ARRAY.getItem(portraitList, i))) }
                        if (UtilExport.STRING.isEmpty(contentCardVo.backColor)) {
                            draweeView.setBorder(ContextCompat.getColor(viewHolder.flHeadContainer.context, R.color.za), ScreenUtil.dp2px(1f).toFloat())
                        } else {
                            // A backColor that cannot be parsed falls back to the same default
                            // color used when it is empty.
                            draweeView.setBorder(UtilExport.STRING.parseColor(contentCardVo.backColor, UtilExport.APP.getColorById(R.color.za)), ScreenUtil.dp2px(1f).toFloat())
                        }
                    }
                }

                // 埋点
                ZPMManager.instance.apply {
                    bindPosition(viewHolder.itemView, position, contentCardVo.title)
                    setClickParams(viewHolder.itemView, ZpmEventParams(contentCardVo.title, jumpUrl = contentCardVo.jumpUrl))
                }

                // 点击事件
                viewHolder.itemView.setOnClickListener(ContentCardClickListener(this, contentCardVo));
            }
        }
    }

    // Builds one circular avatar, shifted left so that the avatars overlap
    private fun createHeadView(context: Context, backColor: String?, index: Int): SimpleDraweeView {
        val size = avatarSize
        val hierarchy = GenericDraweeHierarchyBuilder(context.resources)
            .setFadeDuration(300)
            .setPlaceholderImage(R.drawable.aqo)
            .setRoundingParams(RoundingParams.asCircle())
            .build()
        val headView = CircleWithBorderView(context)
        headView.setHierarchy(hierarchy)
        if (UtilExport.STRING.isEmpty(backColor)) {
            headView.setBorder(ContextCompat.getColor(context, R.color.za), ScreenUtil.dp2px(1f).toFloat())
        } else {
            headView.setBorder(UtilExport.STRING.parseColor(backColor, UtilExport.APP.getColorById(R.color.za)), ScreenUtil.dp2px(1f).toFloat())
        }
        val lp = FrameLayout.LayoutParams(size, size)
        // Each avatar is shifted right by its size minus 5 dp, so neighbours overlap by 5 dp. With
        // a 30 px avatar and 5 dp equal to 10 px, the left margins are 0, 20 and 40 px.
        lp.leftMargin = (size - DimensionUtil.dp2px(5f)) * index
        headView.layoutParams = lp
        return headView
    }

    fun isNonDynamicCard(itemVo: LemonFeedItemVo): Boolean {
        // True when the content card is null or isDynamicCardType returns anything other than
        // true.
        return itemVo.contentCard?.isDynamicCardType() != true
    }

    /**
     * Looks up the card's views by id once per holder so that binding does not search for them
     * again; it reads no state of the enclosing delegate.
     */
    inner class DynamicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sdvOperate: ZZSimpleDraweeView = itemView.findViewById(R.id.czv)
        val sdvBottomBg: ZZSimpleDraweeView = itemView.findViewById(R.id.cwn)
        val tvTitle: ZZTextView = itemView.findViewById(R.id.efd)
        val tvDesc: ZZTextView = itemView.findViewById(R.id.du4)
        val flHeadContainer: ZZFrameLayout = itemView.findViewById(R.id.acf)
        val tvAtmosphere: ZZTextView = itemView.findViewById(R.id.doq)
    }

}
