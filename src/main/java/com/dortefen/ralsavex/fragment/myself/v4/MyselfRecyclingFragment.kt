/*
 * Renders one card for a recycling section on the myself page from RecyclingPageData, which it
 * observes through a MyselfViewModel shared with the parent fragment. onCreateView inflates a
 * single binding once. Each LiveData emission then stores the data, reruns setView to fill the
 * title, countdown, trading, button and carousel areas, and calls autoLoadMore. getItemCount
 * reports one row only once data exists, and onCreateViewHolder returns that same inflated root.
 * Tracking parameters are attached through bindExtraParams lambdas that read pageData when they
 * run, not when they are created.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LayoutMyselfItemRecyclingBinding
import com.dortefen.ralsavex.databinding.MyselfItemRecyclingMarqueeBinding
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.abtest.ABContent
import com.ralsavex.zpm.buz.bindExtraParams
import com.ralsavex.zpm.buz.bindSectionId
import com.ralsavex.zpm.buz.trackViewFlipper
import core.app.main.fragment.myself.module.BaseAdapterFragment
import core.app.main.fragment.myself.module.ButtonAreaClickListener
import core.app.main.fragment.myself.module.ButtonAreaRootClickListener
import core.app.main.fragment.myself.module.CarouselItemClickListener
import core.app.main.fragment.myself.module.CountdownCompleteListener
import core.app.main.fragment.myself.module.StartLayoutRunnable
import core.app.main.vo.myself.RecyclingPageData
import core.base.ext.ContextUtil
import core.base.ext.GlideLoader
import core.base.ext.ImageBinder
import core.base.ext.LabelViewFactory
import core.base.ext.TextFormatUtils
import core.base.ui.font.TypefaceHolder
import com.ralsavex.module.coreutils.impl.UtilExport
import core.base.zpm.abtest.AbTestReporter

/**
 * Recycling card module shown on the myself page.
 */
class MyselfRecyclingFragment : BaseAdapterFragment() {

    /**
     * Set in onCreateView; reading it before then, from setView or onCreateViewHolder, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewbinding: LayoutMyselfItemRecyclingBinding
    var pageData: RecyclingPageData? = null

    override fun getItemCount(): Int {
        // Stays zero until the first emission sets pageData, then is one; a later null emission
        // takes the row away again.
        return if (pageData == null) 0 else 1
    }

    override fun onCreateView() {
        super.onCreateView()
        setAutoLoadMoreEnabled(true)
        // Inflated against the recycler view with attachToParent false, so it gets layout params
        // from the list while the adapter does the attaching.
        viewbinding = LayoutMyselfItemRecyclingBinding.inflate(LayoutInflater.from(parentFragment.context), parentFragment.recyclerView, false)
        bindSectionId(viewbinding.root as ViewGroup, "108")
        val sharedModel = ViewModelProvider(parentFragment).get(MyselfViewModel::class.java)
        // Every emission replaces pageData and rebuilds the whole card, so setView must tolerate
        // repeated calls on the same views.
        RecyclingPageData.of(sharedModel.recyclingLivedata).observe(parentFragment, { recyclingData ->
            this.pageData = recyclingData
            setView()
            autoLoadMore()
        })
    }

    private fun setView() {
        // The AB test is reported on every setView call, so each new emission reports again.
        pageData?.metricArea?.run {
            val pageContext = ContextUtil.getPageContext(viewbinding.root.context)
            val abTestReporter: AbTestReporter = ZPMManager.instance.abTestReporter()
            abTestReporter.report(pageContext, arrayListOf<ABContent>(
                ABContent(this.testId, this.groupName)))
            // With no eventType, no areaStyle parameter is bound on the root here.
            this.eventType?.let {
                bindExtraParams(viewbinding.root) {
                    map ->
                    map["areaStyle"] = it
                }
            }
        }

        // Posted to the root's queue, so it runs after setView returns rather than in the middle
        // of it.
        viewbinding.root.post(StartLayoutRunnable(this))

        pageData?.titleArea?.let {
            // 标题区域
            if (it.style == "1") {
                viewbinding.titleBackgroundStyle1.visibility = View.VISIBLE
                viewbinding.titleLayoutStyle2.visibility = View.GONE
                viewbinding.titleLayoutStyle1.visibility = View.VISIBLE
                viewbinding.titleBackgroundStyle2.visibility = View.GONE
                viewbinding.titleTextStyle1.text = it.title
            } else {
                viewbinding.titleBackgroundStyle1.visibility = View.GONE
                viewbinding.titleLayoutStyle2.visibility = View.VISIBLE
                viewbinding.titleLayoutStyle1.visibility = View.GONE
                viewbinding.titleBackgroundStyle2.visibility = View.VISIBLE
                viewbinding.titleTextStyle2.text = it.title
                ImageBinder.bindImage(viewbinding.titleIconStyle2, it.icon)
            }
            val countdownTime = it.countdownTime
            // Both countdown views are shown only when countdownTime is present; the days branch
            // below may hide the timer again.
            viewbinding.countdownDescText.visibility = countdownTime?.let { View.VISIBLE } ?: View.GONE
            viewbinding.countdownView.visibility = countdownTime?.let { View.VISIBLE } ?: View.GONE
            if (countdownTime == null) viewbinding.countdownView.stopCountDown()
            countdownTime?.run {
                // countdownTime is parsed as milliseconds, and a parse failure gives 0. For
                // example, "259200000" gives 259200 seconds, which is 3 days.
                val seconds = TextFormatUtils.parseLong(this, 0) / 1000
                val days = seconds / 60 / 60 / 24
                // Three days or more shows a day count with no running timer. Under three days the
                // timer runs instead; for example, "172800000" gives 2 days, so the timer counts
                // down 172800 seconds.
                if (days >= 3) {
                    val daysString = days.toString()
                    // The colored span covers only the day digits; 12 days colors the first two
                    // characters.
                    val countdownDesc = SpannableString(daysString + "天" + it.countdownDesc)
                    countdownDesc.setSpan(ForegroundColorSpan(UtilExport.APP.getColorById(R.color.uicolor_zz_yellow)),
                            0, daysString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    viewbinding.countdownDescText.text = countdownDesc
                    viewbinding.countdownView.visibility = View.GONE
                    viewbinding.countdownView.stopCountDown()
                } else {
                    viewbinding.countdownDescText.text = it.countdownDesc
                    viewbinding.countdownView.setSecondInFuture(seconds)
                    // The listener is given this fragment, so it can react when the timer reaches
                    // zero.
                    viewbinding.countdownView.setCountDownCompleteCallback(CountdownCompleteListener(this@MyselfRecyclingFragment))
                }
            }
        }

        pageData?.modelArea?.let {
            // 交易区
            ImageBinder.bindImage(viewbinding.modelImage, it.img)
            ImageBinder.bindSubImage(viewbinding.modelSubImage, it.subImg)
            // Style "1" shows layout A; anything else shows layout B.
            if( it.style == "1") {
                viewbinding.modelStyleBLayout.visibility = View.GONE
                viewbinding.modelStyleALayout.visibility = View.VISIBLE
                // This return leaves only the modelArea block; the button and carousel areas are
                // still processed.
                val styleA = it.styleA ?: return@let
                viewbinding.styleAText.text = styleA.text
                styleA.price?.let { priceList ->
                    val typeface = TypefaceHolder.priceTypeface
                    viewbinding.styleABmPrice.typeface = typeface
                    viewbinding.styleABmPrice.text = TextFormatUtils.formatPrice(priceList.bmPrice,
                            symbolSize = 3f, priceSize = 14f)
                    viewbinding.styleAPlusPrice.typeface = typeface
                    viewbinding.styleAPlusPrice.text = TextFormatUtils.formatPrice(priceList.plusPrice,
                            color = "")
                    // The label view is hidden when the label is null or empty.
                    viewbinding.styleAPriceLabel.visibility = if (priceList.label.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewbinding.styleAPriceLabel.text = priceList.label
                }
            } else {
                viewbinding.modelStyleBLayout.visibility = View.VISIBLE
                viewbinding.modelStyleALayout.visibility = View.GONE
                val styleB = it.styleB ?: return@let
                viewbinding.styleBPriceSuffix.text = styleB.priceSuffix
                styleB.bmPrice?.let { price ->
                    val typeface = TypefaceHolder.priceTypeface
                    viewbinding.styleBBmPrice.typeface = typeface
                    // A leading minus marks a percentage: "-20" is shown as "20%" instead of being
                    // formatted as a price.
                    if (price.startsWith("-")) {
                        viewbinding.styleBBmPrice.text = String.format("%s%%", price.substring(1))
                    } else {
                        viewbinding.styleBBmPrice.text = TextFormatUtils.formatPrice(price,
                                symbolSize = 3f, priceSize = 14f)
                    }
                }
                // Cleared first so that repeated emissions do not stack labels from earlier data.
                viewbinding.labelContainer.removeAllViews()
                styleB.textLabel?.forEach { label ->
                    val labelView = LabelViewFactory.createLabelView(viewbinding.labelContainer.context, label,
                            textSize = 10f, maxLines = 1)
                    viewbinding.labelContainer.addView(labelView)
                }
            }
        }
        pageData?.buttonArea?.let {
            // 按钮
            viewbinding.actionButton.text = it.text
            viewbinding.actionButton.setOnClickListener(ButtonAreaClickListener(it))
            // The action button carries sortId "1", while the card root carries sortId "2" below.
            bindExtraParams(viewbinding.actionButton) {
                map ->
                map["sortId"] = "1"
                // 区坑位名称
                it.text?.let { text -> map["sortName"] = text }
                // Without an eventType the map keeps only the sort fields.
                val eventType = pageData?.metricArea?.eventType ?: return@bindExtraParams
                map["areaStyle"] = eventType
            }
            // A tap on the card body outside the button goes to a separate root listener that is
            // built from the same buttonArea.
            viewbinding.root.setOnClickListener(ButtonAreaRootClickListener(it))
            bindExtraParams(viewbinding.root) {
                map ->
                map["sortId"] = "2"
                // 区坑位名称
                map["sortName"] = "全部模块"
                val eventType = pageData?.metricArea?.eventType ?: return@bindExtraParams
                map["areaStyle"] = eventType
            }
        }
        val items = pageData?.carouselArea
        // A null or empty list hides the whole carousel.
        if (items.isNullOrEmpty()) {
            viewbinding.carouselLayout.visibility = View.GONE
        } else {
            viewbinding.carouselLayout.visibility = View.VISIBLE
            // Running animations are cleared on the old children before they are removed, so none
            // stays on the detached views.
            for (childIndex in 0 until viewbinding.carouselFlipper.childCount) {
                val view = viewbinding.carouselFlipper.getChildAt(childIndex)
                view.clearAnimation()
            }
            viewbinding.carouselFlipper.removeAllViews()

            bindSectionId(viewbinding.carouselFlipper, "113")
            bindExtraParams(viewbinding.carouselFlipper) {
                map ->
                if (pageData == null) return@bindExtraParams
                val eventType = pageData!!.metricArea?.eventType ?: return@bindExtraParams
                map["areaStyle"] = eventType
            }
            // Called before the new children are inflated below.
            trackViewFlipper(viewbinding.carouselFlipper)
            items.forEachIndexed {
                index, item ->
                val itemBinding = MyselfItemRecyclingMarqueeBinding.inflate(LayoutInflater.from(viewbinding.carouselFlipper.context), viewbinding.carouselFlipper, true)
                itemBinding.itemIcon.visibility = if (item.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
                GlideLoader.loadWithOptions(itemBinding.itemIcon, item.icon)
                itemBinding.itemText.text = item.text
                itemBinding.itemSuffixText.text = item.textSuffix
                itemBinding.itemButton.visibility = if (item.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
                itemBinding.itemButton.text = item.buttonText
                itemBinding.root.setOnClickListener(CarouselItemClickListener(item))
                bindExtraParams(itemBinding.root) {
                    map ->
                    map["sortId"] = index.toString()
                    item.text?.let { map["sortName"] = it }
                    val eventType = pageData?.metricArea?.eventType ?: return@bindExtraParams
                    map["areaStyle"] = eventType
                }
            }
            // Flipping runs only with two or more items; a single item is shown still.
            if (viewbinding.carouselFlipper.childCount > 1) {
                viewbinding.carouselFlipper.startFlipping()
            } else {
                viewbinding.carouselFlipper.stopFlipping()
            }
        }
    }

    /**
     * Returns the one shared root each time; this relies on getItemCount never going above one.
     */
    override fun onCreateViewHolder(parent: ViewGroup): View = viewbinding.root

    override fun isLoadMoreEnabled(): Boolean = false

    /**
     * Nothing is bound here because setView fills the views each time new data arrives.
     */
    override fun onBindViewHolder(view: View) {
        // do nothing
    }

}
