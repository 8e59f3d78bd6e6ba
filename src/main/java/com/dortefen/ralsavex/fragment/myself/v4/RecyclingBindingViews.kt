// Names MyselfRecyclingFragment uses for the views of its built layout layout_myself_item_recycling, and its page's AB test reporter.
package com.dortefen.ralsavex.fragment.myself.v4

import com.dortefen.ralsavex.databinding.LayoutMyselfItemRecyclingBinding
import com.ralsavex.zpm.ZPMManager
import core.base.zpm.abtest.AbTestReporter

internal val LayoutMyselfItemRecyclingBinding.titleBackgroundStyle1 get() = titleStyle1Bg
internal val LayoutMyselfItemRecyclingBinding.titleBackgroundStyle2 get() = titleStyle2Bg
internal val LayoutMyselfItemRecyclingBinding.titleLayoutStyle1 get() = titleStyle1
internal val LayoutMyselfItemRecyclingBinding.titleLayoutStyle2 get() = titleStyle2
internal val LayoutMyselfItemRecyclingBinding.titleTextStyle1 get() = tvTitle1
internal val LayoutMyselfItemRecyclingBinding.titleTextStyle2 get() = tvTitle2
internal val LayoutMyselfItemRecyclingBinding.titleIconStyle2 get() = titleIcon
internal val LayoutMyselfItemRecyclingBinding.countdownDescText get() = tvCountdownSuffix
internal val LayoutMyselfItemRecyclingBinding.countdownView get() = tvCountdown
internal val LayoutMyselfItemRecyclingBinding.modelImage get() = sdvMobile
internal val LayoutMyselfItemRecyclingBinding.modelSubImage get() = sdvLabel
internal val LayoutMyselfItemRecyclingBinding.modelStyleALayout get() = descStyle1
internal val LayoutMyselfItemRecyclingBinding.modelStyleBLayout get() = descStyle2
internal val LayoutMyselfItemRecyclingBinding.styleAText get() = descTitle
internal val LayoutMyselfItemRecyclingBinding.styleABmPrice get() = price
internal val LayoutMyselfItemRecyclingBinding.styleAPlusPrice get() = priceAddition
internal val LayoutMyselfItemRecyclingBinding.styleAPriceLabel get() = priceLabel
internal val LayoutMyselfItemRecyclingBinding.styleBPriceSuffix get() = tvPriceSuffix
internal val LayoutMyselfItemRecyclingBinding.styleBBmPrice get() = tvPrice
internal val LayoutMyselfItemRecyclingBinding.labelContainer get() = descLabels
internal val LayoutMyselfItemRecyclingBinding.actionButton get() = tvEvaluate
internal val LayoutMyselfItemRecyclingBinding.carouselLayout get() = marqueeContainer
internal val LayoutMyselfItemRecyclingBinding.carouselFlipper get() = marqueeView

/** The reporter of AB test assignments for the page that shows a section. */
internal fun ZPMManager.abTestReporter(): AbTestReporter = AbTestReporter()
