/*
 * Renders feed items of type "1" whose content card is a dynamic card as a tile with a cover
 * image, texts, up to three overlapping portrait icons and a click listener. The adapter calls
 * isForViewType to claim an item, then onCreateViewHolder to inflate one layout per holder, then
 * onBindViewHolder on each bind. isHidden is used by both the type check and the bind, so items
 * without a dynamic card are rejected or collapsed. Each method first offers its call to
 * PatchProxy and returns the patched result instead when the proxy reports support.
 */
package com.ralsavex.kickhome.delegate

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
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.CircleWithBorderView
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZFrameLayout
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.dortefen.ralsavex.utils.DensityUtils
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import com.dortefen.ralsavex.utils.DensityUtils as DpUtils
import common.platform.kick.delegate.CardClickListener
import app.feature.kick.delegate.KickFeedBaseDelegate

class KickFeedPostDelegate(callback: IEnterDetailCallback) :
    KickFeedBaseDelegate<KickFeedItemVo, KickFeedPostDelegate.DynamicViewHolder>(callback) {
    companion object {
        /**
         * Read by every PatchProxy call in this delegate to look up a patch for the called method.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * Computed once per delegate and shared by every portrait icon it builds, as both width and
     * height.
     */
    private val iconSize = UtilExport.MATH.dp2px(15f)
    override fun onCreateViewHolder(parent: ViewGroup): DynamicViewHolder {
        // When the proxy reports support, a patch has run in place of this body and its result is
        // returned unchanged.
        val result = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 34245, arrayOf<Class<*>?>(ViewGroup::class.java), DynamicViewHolder::class.java)
        if (result.isSupported) {
            return result.result as DynamicViewHolder
        }
        // The !! throws if parent is null. attachToRoot is false because RecyclerView attaches the
        // item view itself.
        return DynamicViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.a67, parent, false))
    }

    /**
     * Claims only type "1" items that are not hidden, so other delegates can take the rest.
     */
    override fun isForViewType(feedItemBean: KickFeedItemVo, items: MutableList<Any?>?, position: Int): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(feedItemBean, items, position), this, changeQuickRedirect, false, 34243, arrayOf<Class<*>?>(KickFeedItemVo::class.java, MutableList::class.java, Int::class.javaPrimitiveType), Boolean::class.java)
        return if (result.isSupported) {
            result.result as Boolean
        } else isItemType(feedItemBean, "1") && !isHidden(feedItemBean)
    }

    override fun onBindViewHolder(feedItemBean: KickFeedItemVo, holder: DynamicViewHolder, items: MutableList<Any?>?, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(feedItemBean, holder, items, position), this, changeQuickRedirect, false, 34247, arrayOf<Class<*>?>(KickFeedItemVo::class.java, DynamicViewHolder::class.java, MutableList::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // A hidden item is collapsed and nothing else is rebound, so the view keeps whatever
        // content it last showed.
        if (isHidden(feedItemBean)) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
            // This return also skips tracking and the click listener, so a recycled view keeps
            // those from its previous item.
            val cardVo = feedItemBean.contentCard ?: return
            // 条目顶部和底部item组合在一起的，需要动态计算图片高
            val layoutParams = holder.operateImage.layoutParams as LinearLayout.LayoutParams
            // Half of the display width minus the dimension, shrunk by 1%. For example, a 1080 px
            // width and a 30 px dimension give 525 * 0.99 = 519.75, truncated to 519 px.
            layoutParams.height =
                (((UtilExport.DEVICE.displayWidth - UtilExport.APP.getDimension(R.dimen.iv)) / 2f) * 0.99f).toInt()
            holder.operateImage.layoutParams = layoutParams
            val hierarchy = holder.operateImage.hierarchy
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            UIImageUtils.displayImage(holder.operateImage, UIImageUtils.formatImageUrl(cardVo.bgImgUrl, 0))
            UIImageUtils.displayImage(holder.bottomBgImage, UIImageUtils.formatImageUrl(cardVo.bottomBgImgUrl, 0))
            holder.titleText.text = cardVo.title
            holder.descText.text = cardVo.desc
            holder.atmosphereText.text = cardVo.atmosphereText
            // return@run leaves only this block, so an empty portrait list still reaches the
            // tracking and click binding below.
            kotlin.run {
                val iconArray = cardVo.portraitList
                if (UtilExport.ARRAY.isEmpty(iconArray)) {
                    holder.headContainer.visibility = View.GONE
                    return@run
                } else {
                    holder.headContainer.visibility = View.VISIBLE
                }
                // At most three portraits are shown. For example, a list of five gives 3 and a
                // list of two gives 2.
                val showCount = Math.min(3, UtilExport.ARRAY.getSize(iconArray))//普通头像右移部分按照5dp处理
                // Icons are rebuilt only when the count changes. Otherwise the existing views are
                // reused and only rebound below.
                if (showCount != holder.headContainer.childCount) {
                    holder.headContainer.removeAllViews()
                    for (i in 0 until showCount) {
                        holder.headContainer.addView(getHeadIcon(holder.headContainer.context, cardVo.backColor, i))
                    }
                }
                (0 until holder.headContainer.childCount).forEach {
                    // Images and borders are set again on every bind, because a reused icon may
                    // still carry the previous card's portrait and border color. parseColor falls
                    // back to the resource color when backColor cannot be parsed.
                    val child = holder.headContainer.getChildAt(it) as CircleWithBorderView
                    UIImageUtils.displayImage(child, UIImageUtils.getPortraitUrl(UtilExport.ARRAY.getItem(iconArray, it)))
                    if (UtilExport.STRING.isEmpty(cardVo.backColor)) {
                        child.setBorder(
                            ContextCompat.getColor(
                                holder.headContainer.context,
                                R.color.za
                            ), DensityUtils.dp2px(1.0f).toFloat()
                        )
                    } else {
                        child.setBorder(
                            UtilExport.STRING.parseColor(
                                cardVo.backColor,
                                UtilExport.APP.getColorById(R.color.za)
                            ), DensityUtils.dp2px(1.0f).toFloat()
                        )
                    }
                }
            }
            //zpm
            ZPMManager.instance.bindSortBox(
                holder.itemView,
                position,
                cardVo.title
            )
            // The click parameters pair the card title with its jump URL for the tracking layer.
            ZPMManager.instance.bindClickParams(
                holder.itemView,
                ZpmEventParams(
                    sortName = cardVo.title,
                    jumpUrl = cardVo.jumpUrl,
                )
            )
            // The listener is replaced on each bind so that a recycled view points at the current
            // card.
            holder.itemView.setOnClickListener(
                CardClickListener(
                    this,
                    cardVo,
                )
            )
        }
    }

    private fun isHidden(item: KickFeedItemVo): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(item), this, changeQuickRedirect, false, 34250, arrayOf<Class<*>?>(KickFeedItemVo::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The safe call yields null only when contentCard is null, and that case is already caught
        // on the left. So an item is shown only when its card exists and isDynamicCardType returns
        // true.
        return item.contentCard == null || item.contentCard?.isDynamicCardType() == false
    }

    private fun getHeadIcon(context: Context, borderColor: String?, index: Int): SimpleDraweeView {
        val result = PatchProxy.proxy(arrayOf<Any?>(context, borderColor, index), this, changeQuickRedirect, false, 34249, arrayOf<Class<*>?>(Context::class.java, String::class.java, Int::class.javaPrimitiveType), SimpleDraweeView::class.java)
        if (result.isSupported) {
            return result.result as SimpleDraweeView
        }
        // Circular rounding with a placeholder and a 300 ms fade, built separately for each icon.
        val headHierarchy = GenericDraweeHierarchyBuilder(context.resources)
            .setFadeDuration(300)
            .setPlaceholderImage(R.drawable.aqo)
            .setRoundingParams(RoundingParams.asCircle())
            .build()
        // The border set here covers the first display. onBindViewHolder sets it again for every
        // later bind.
        val simpleDraweeView = CircleWithBorderView(context).also { it.hierarchy = headHierarchy }
        if (UtilExport.STRING.isEmpty(borderColor)) {
            simpleDraweeView.setBorder(ContextCompat.getColor(context, R.color.za), DensityUtils.dp2px(1f).toFloat())
        } else {
            simpleDraweeView.setBorder(
                UtilExport.STRING.parseColor(
                    borderColor,
                    UtilExport.APP.getColorById(R.color.za)
                ), DensityUtils.dp2px(1f).toFloat()
            )
        }
        return simpleDraweeView.apply {
            layoutParams = FrameLayout.LayoutParams(iconSize, iconSize).apply {
                // Each icon is shifted by its size minus 5 dp, so neighbours overlap by 5 dp. For
                // example, with a 15 dp icon, index 2 sits at (15 - 5) * 2 = 20 dp.
                leftMargin = (iconSize - DpUtils.dp2px(5f)) * index
            }
        }
    }

    /**
     * The view lookups run once per holder at creation, so binds only set content.
     */
    inner class DynamicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val operateImage: ZZSimpleDraweeView = itemView.findViewById(R.id.czv)
        val bottomBgImage: ZZSimpleDraweeView = itemView.findViewById(R.id.cwn)
        val titleText: ZZTextView = itemView.findViewById(R.id.efd)
        val descText: ZZTextView = itemView.findViewById(R.id.du4)
        val headContainer: ZZFrameLayout = itemView.findViewById(R.id.acf)
        val atmosphereText: ZZTextView = itemView.findViewById(R.id.doq)

    }


}
