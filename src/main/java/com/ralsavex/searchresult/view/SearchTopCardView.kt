/*
 * Builds one SearchTopCardVo from a rank card or, when that is null, from an overview card, and
 * renders it into the inflated top-card layout. The card is shown only when a source exists and
 * either the rank card is present or the overview card's uiType is "1" or "2"; otherwise the view
 * is GONE. When shown, setData sizes the container by the background aspect ratio, binds image,
 * title, button, labels and a row of description chips, installs a click listener that navigates
 * and logs a click, and reports one exposure.
 */
package com.ralsavex.searchresult.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.router.RouteHelper
import app.search.trace.SearchResultTracker
import app.support.ActivityWindowUtils
import app.support.TextViewUtils
import app.home.DraweeImageUtils
import app.resources.dimen.DimenUtil
import app.subscription.view.intToPx
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ViewSearchTopCardBinding
import com.dortefen.ralsavex.vo.search.ModelOverviewCard
import com.dortefen.ralsavex.vo.search.SearchRecommendRankCardVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment
import com.ralsavex.searchresult.vo.SearchTopCardVo
import com.ralsavex.zpm.ZPMManager

/**
 * @description:搜索结果-顶部卡片View
 */
@NBSInstrumented
class SearchTopCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the child views sit directly under this
     * ConstraintLayout; setData only rebinds them and never inflates again.
     */
    val viewBinding = ViewSearchTopCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(fragment: ISearchResultManagerProviderFragment,
                rankCardVo: SearchRecommendRankCardVo?,
                overviewCardVo: ModelOverviewCard?
    ) {
        // When PatchProxy reports the call as supported, the method returns at once and none of
        // the binding below runs.
        if (PatchProxy.proxy(arrayOf(fragment, rankCardVo, overviewCardVo), this, changeQuickRedirect, false, 86387, arrayOf(ISearchResultManagerProviderFragment::class.java, SearchRecommendRankCardVo::class.java, ModelOverviewCard::class.java), Void.TYPE).isSupported) {
            return
        }
        // The rank card takes priority, and the elvis falls back to the overview card only when
        // rankCardVo is null. The rank branch copies no btnInfo, jumpUrl or postId, so those keep
        // whatever a new SearchTopCardVo starts with.
        val data = rankCardVo?.let { rank ->
            SearchTopCardVo().apply {
                bgUrl = rank.bgUrl
                bgHeight = rank.bgHeight
                bgWidth = rank.bgWidth
                picUrl = rank.picUrl
                title = rank.title
                serviceLabelsInfo = rank.serviceLabelsInfo
                descLabelsInfo = rank.descLabelsInfo
                modelDesc = rank.modelDesc
            }
        } ?: overviewCardVo?.let { overview ->
            SearchTopCardVo().apply {
                bgUrl = overview.bgUrl
                bgHeight = overview.bgHeight
                bgWidth = overview.bgWidth
                picUrl = overview.picUrl
                title = overview.title
                descLabelsInfo = overview.descLabelsInfo
                serviceLabelsInfo = overview.serviceLabelsInfo
                modelDesc = overview.modelDesc
                btnInfo = overview.btnInfo
                jumpUrl = overview.jumpUrl
                postId = overview.postId
            }
        }
        // With rankCardVo null, an overview card alone is not enough: its uiType must also be "1"
        // or "2", so any other uiType leaves the view GONE.
        if (data != null && (rankCardVo != null || overviewCardVo?.uiType == "1" || overviewCardVo?.uiType == "2")) {
            visibility = View.VISIBLE

            ((viewBinding.container.layoutParams) as LayoutParams).apply {
                // Each missing side falls back on its own, so bgWidth 686 with a null bgHeight
                // gives "686:100".
                dimensionRatio = "${data.bgWidth ?: 342}:${data.bgHeight ?: 100}"
            }

            DraweeImageUtils.setImageFromUri(viewBinding.sdvBg, data.bgUrl, 0)
            DraweeImageUtils.setImageOrHide(viewBinding.sdvModelImage, data.picUrl, 0)
            TextViewUtils.setTextOrHide(viewBinding.tvTitle, data.title)
            viewBinding.tvActionButton.apply {
                text = data.btnInfo?.text
                // Null text and empty text both hide the button.
                visibility = if (data.btnInfo?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // filterNotNull drops null entries, and a null list is passed to Vo as null. A tap on
            // a service label reports a sort click under section "160", whichever source built the
            // card.
            viewBinding.elementLabelServices.bindLabels(MelteVioElementLabel.Vo(data.serviceLabelsInfo?.filterNotNull())) {
                SearchResultTracker.trackSortClick(fragment, "160", 0, "榜单机型卡片")
            }

            viewBinding.elementLabelDesc.bindVo(MelteVioElementLabel.Vo(data.descLabelsInfo?.filterNotNull()))

            viewBinding.fblSalesDesc.apply {
                // The chips are rebuilt on every call, and clearing the old ones first keeps
                // repeated calls from stacking duplicates.
                removeAllViews()
                val filterDesc = data.modelDesc?.filterNotNull()
                if (!filterDesc.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    for (desc in filterDesc) {
                        val textView = TextView(context).apply {
                            text = desc
                            isSingleLine = true
                            gravity = Gravity.CENTER
                            // 每个控件使用10dp大小的文字
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(10.0f))
                            setTextColor(this.context.resources.getColor(R.color.f9))
                        }
                        // Each chip is as wide as its text and has a fixed height of 14 passed
                        // through intToPx.
                        addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, 14.intToPx())
                    }
                } else {
                    visibility = View.GONE
                }
            }

            // Page id of the first page recorded for the hosting activity, or an empty string when
            // no record or page is found.
            val pageId =  ZPMManager.instance.getPageRecord(
                ActivityWindowUtils.findActivity(context)
            )?.firstPage()?.pageId ?: ""
            // Null when the card has no postId, so neither the click map nor the exposure map gets
            // a postid key; otherwise it holds that single entry.
            val customParams = let {
                if (data.postId == null) {
                    return@let null
                }
                mutableMapOf("postid" to data.postId.orEmpty())
            }

            // 处理点击事件
            setOnClickListener { clickedView ->
                NBSActionInstrumentation.onClickEventEnter(clickedView)
                AutoTrackClick.autoTrackOnClick(clickedView)
                RouteHelper.parseRouteBusFromString(data.jumpUrl).navigate(context)

                // The click map starts with sectionId "162", gets sort index 0 and the button text
                // from putIntAndString, then any postid entry, and is logged as "zpmclick" for
                // pageId. Section "162" is used here even when a rank card built the card,
                // although rank exposure is reported under "160".
                StringUtils2
                    .newLinkedMapOne("sectionId", "162")
                    .also {
                        StringUtils2.putIntAndString(0, it, "sortId", "sortName", data.btnInfo?.text)
                    }.apply {
                        customParams?.let { putAll(it) }
                    }.also {
                        LegoTracker.log("zpmclick", pageId, it)
                    }
                NBSActionInstrumentation.onClickEventExit()
            }

            // Each call that shows the card reports one exposure: through SearchResultTracker with
            // section "160" for a rank card, otherwise as an "Areaexposure" log with section "162"
            // and the optional postid.
            if (rankCardVo != null) {
                SearchResultTracker.trackFragmentExposure(fragment, "160")
            } else {
                StringUtils2
                    .newLinkedMapOne("sectionId", "162")
                    .apply {
                        customParams?.let { putAll(it) }
                    }.also {
                        LegoTracker.log("Areaexposure", pageId, it)
                    }
            }
        } else {
            // The view is hidden here, but the listener and bindings from an earlier call stay
            // attached.
            visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
