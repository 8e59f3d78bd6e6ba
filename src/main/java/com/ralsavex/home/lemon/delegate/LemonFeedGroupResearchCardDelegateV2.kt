/*
 * Shows feed entries of type "28" as a research card when their recommend resource has type "2".
 * isForViewType selects those items, onCreateViewHolder inflates the card layout, and
 * bindViewHolder fills in the images, corner label, coloured titles and tracking parameters.
 * bindViewHolder stores the resource in the root view's tag. The view holder reads that tag back
 * for the one-time exposure report in onActiveFull and for navigation in onClick, so binding must
 * happen before either of those runs.
 */
package com.ralsavex.home.lemon.delegate

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import home.lemon.feed.LemonFeedBaseDelegate
import app.router.RouteHelper
import app.track2.LegoTracker
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupResearchCardV2Binding
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.BaseStateViewHolder
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonRecommendResourceVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

/**
 * 瀑布流调研卡片
 */
class LemonFeedGroupResearchCardDelegateV2(
    enterDetailCallback: IEnterDetailCallback,
    val exposureTracerProvider: LemonExposureTracerProvider
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {
    /**
     * Replaced on every isForViewType call with the adapter's current list, cast to feed items.
     */
    var feedItems: List<LemonFeedItemVo>? = null
    override fun isForViewType(item: Any, items: MutableList<*>?, position: Int): Boolean {
        // This cast throws ClassCastException for any item that is not a LemonFeedItemVo, so every
        // item handed to this delegate must be of that type.
        item as LemonFeedItemVo
        //缓存feed数据源
        feedItems = items as List<LemonFeedItemVo>?
        var needLoad: Boolean = isSameType(item, "28")
        if (needLoad) {
            needLoad = item.appRecommendResource?.type == "2"
                    && !isResourceMissing(item)
        }
        return needLoad
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ResearchCardViewHolder(HomeAdapterDelegateGroupResearchCardV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder,
        items: MutableList<*>?,
        position: Int
    ) {
        item as LemonFeedItemVo
        holder as ResearchCardViewHolder
        if (isResourceMissing(item)) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        val appRecommendResource = item.appRecommendResource ?: return
        // The tag passes the resource to onActiveFull and onClick, which both cast it back to
        // LemonRecommendResourceVo.
        holder.viewBinding.root.tag = appRecommendResource
        val hasOpt = UpgradeAbChecker.isUpgradeEntryEnabled()
        // The upgrade switch picks one of two corner radius dimensions. The same radius is then
        // applied to the background, the product image and the decoration, and the background call
        // also passes white.
        val smallRadius = if (hasOpt) DraweeImageUtils.getDimenFloat(R.dimen.a1f) else DraweeImageUtils.getDimenFloat(R.dimen.a4v)
        DraweeImageUtils.setCornerRadius(holder.viewBinding.sdvCardBg, smallRadius, DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white))
        DraweeImageUtils.setCornerRadius(holder.viewBinding.sdvImg, smallRadius)
        DraweeImageUtils.setCornerRadius(holder.viewBinding.sdvBgDecoration, smallRadius)
        // 卡片背景图
        DraweeImageUtils.setImageWithType(holder.viewBinding.sdvCardBg, appRecommendResource.bgPicUrl, UIImageUtils.getDefaultImageWidth())
        // 商品图
        DraweeImageUtils.setImageWithType(holder.viewBinding.sdvImg, appRecommendResource.imgUrl, UIImageUtils.getDefaultImageWidth())
        //色块
        holder.viewBinding.sdvLabelColor.setBackgroundColor(
            UtilExport.STRING.parseColor(
                appRecommendResource.labelArea?.specificLabel?.bgColor,
                DraweeImageUtils.getColorFromRes(R.color.bi)
            )
        )
        //角标文字
        holder.viewBinding.tvLabel.text = appRecommendResource.labelArea?.specificLabel?.labelDes
        //角标文字颜色
        holder.viewBinding.tvLabel.setTextColor(
            UtilExport.STRING.parseColor(
                appRecommendResource.labelArea?.specificLabel?.labelDesColor,
                DraweeImageUtils.getColorFromRes(R.color.f9)
            )
        )
        //角标旁边的文字内容
        holder.viewBinding.tvSpecificLabelSideDesc.text = appRecommendResource.labelArea?.specificLabelSideDes
        //角标icon
        if (appRecommendResource.labelArea?.icon.isNullOrEmpty()) {
            holder.viewBinding.icon.visibility = View.GONE
        } else {
            holder.viewBinding.icon.visibility = View.VISIBLE
            DraweeImageUtils.setImageWithType(holder.viewBinding.icon, appRecommendResource.labelArea?.icon)
        }
        // 构建主标题
        val titlesBuilder = SpannableStringBuilder()
        val subTitlesBuilder = SpannableStringBuilder()
        // Title segments are joined in list order, each in its own colour. Null entries and empty
        // texts add nothing, so an empty list leaves the title blank.
        appRecommendResource.titleList?.forEach { title ->
            titlesBuilder.append(buildColoredText(title?.text, title?.textColor))
        }
        // 副标题
        appRecommendResource.subTitle?.forEach { subTitle ->
            subTitlesBuilder.append(
                buildColoredText(
                    subTitle?.text,
                    subTitle?.textColor,
                    subTitle?.scribe
                )
            )
        }
        holder.viewBinding.tvTitle.text = titlesBuilder
        holder.viewBinding.tvDeputyTitle.text = subTitlesBuilder
        val exposureParams = tabParams
        // Missing ids become empty strings, so both keys are always present in the click
        // parameters.
        exposureParams["postid"] = appRecommendResource.postId ?: ""
        exposureParams["cardDetails"] = appRecommendResource.cardDetails ?: ""
        // Binds the card as section "133" at its adapter position, the same section id used in the
        // exposure log in onActiveFull.
        ZPMManager.bindSectionSortParamsLegacy(
            holder.viewBinding.root,
            "133",
            position,
            "",
            ClickCommonParams(
                sortName = appRecommendResource.sortName,
                jumpUrl = appRecommendResource.jumpUrl,
                extraCustomParams = exposureParams
            )
        )
        // 曝光上报
        exposureTracerProvider.tracer()?.setExposureTag(
            view = holder.viewBinding.root,
            itemId = appRecommendResource.infoId ?: "",
            itemTag = appRecommendResource.metric
        )
    }

    /**
     * Returns "" for null or empty text. Otherwise it colours the text, using R.color.f9 as the
     * fallback colour, and strikes it through only when scribe is exactly "1". A space is appended
     * after the styled text to separate segments. For example, ("99", "#FF0000", "1") gives "99 ",
     * with indices 0 to 2 red and struck through and the space plain.
     */
    fun buildColoredText(text: String?, colorValue: String?, scribe: String? = null): CharSequence {
        if (text.isNullOrEmpty()) {
            return ""
        }
        return SpannableStringBuilder().apply {
            append(
                text, ForegroundColorSpan(
                    UtilExport.PARSE.parseColor(
                        colorValue,
                        DraweeImageUtils.getColorFromRes(R.color.f9)
                    )
                ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 划线文字
            if (scribe != null && scribe == "1") {
                // The strike ends at text.length, so the trailing space appended below stays
                // unstyled.
                setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            append(" ")
        }
    }

    fun isResourceMissing(item: LemonFeedItemVo): Boolean {
        return item.appRecommendResource == null
    }

    inner class ResearchCardViewHolder(val viewBinding: HomeAdapterDelegateGroupResearchCardV2Binding) :
        BaseStateViewHolder(viewBinding.root), View.OnClickListener {
        /**
         * The listener is registered once per holder. Because onClick reads the tag, it always
         * uses the most recently bound resource.
         */
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Does nothing until the holder has been bound. The hasReport flag on the resource object
         * stops repeat reports when the same card scrolls back into full view.
         */
        override fun onActiveFull() {
            //上报瀑布流上报
            val model = viewBinding.root.tag as? LemonRecommendResourceVo ?: return
            if (!model.hasReport) {
                val delegate = this@LemonFeedGroupResearchCardDelegateV2
                // firsttab and firstTabName both carry the delegate's firstTabName, and null tab
                // values become empty strings.
                val createSectionParams = mutableMapOf(
                    "firsttab" to (delegate.firstTabName ?: ""),
                    "firstTabIndex" to delegate.firstTabIndex.toString(),
                    "firstTabName" to (delegate.firstTabName ?: ""),
                    "tabId" to (delegate.tabId ?: "")
                )
                createSectionParams["sortName"] = model.sortName ?: ""
                createSectionParams["cardDetails"] = model.cardDetails ?: ""
                createSectionParams["postid"] = model.postId ?: ""
                // sectionId is set first, and the tab and card fields are merged in after it.
                val sectionParams = hashMapOf("sectionId" to "133")
                sectionParams.putAll(createSectionParams)
                // The event is logged as "Areaexposure" with code "G1001", and the fragment is
                // then told about the card's infoId. The flag is set only after both calls return.
                LegoTracker.log("Areaexposure", "G1001", sectionParams)
                (fragment as LemonFeedCommonFragment).reportRecommendInfoCardExpose(model.infoId, "")
                model.hasReport = true
            }
        }

        override fun onClick(v: View?) {
            if (v == null) {
                return
            }
            // Clicks are ignored when the tag is not a resource. Otherwise jumpUrl is parsed into
            // a route and opened with the clicked view's context.
            val model = v.tag as? LemonRecommendResourceVo ?: return
            RouteHelper.parseRouteBusFromString(model.jumpUrl).navigate(v.context)
        }
    }

}
