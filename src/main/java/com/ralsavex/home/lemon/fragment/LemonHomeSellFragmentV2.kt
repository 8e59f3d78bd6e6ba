/*
 * Renders a sell-phone card from a LemonBMAreaVo, logs its exposure events, attaches
 * click-tracking parameters to each sub-area, runs an activity countdown and shows or hides a
 * trade-in block. observeSellData subscribes this fragment to LemonHomeViewModel.sellData, and
 * bind sets the data-binding variables and calls bindZPM. bindZPM starts a countdown through the
 * view model. Each tick updates a text view through onTick, and the finish callback is
 * refreshRequest, which asks the view model to reload the area. onResume reloads the same way on
 * later resumes when cardType is "1", and onDestroy cancels the countdown.
 */
package com.ralsavex.home.lemon.fragment

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.home.bindMarginTop
import app.home.util.LogUtils
import app.track2.LegoTracker
import app.ui.text.AppFonts
import app.util.text.StringUtils2
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonSellLayoutV2Binding
import com.dortefen.ralsavex.databinding.LayoutLemonHomeTradeInBinding
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import kotlinx.coroutines.Job

class LemonHomeSellFragmentV2 : LemonHomeBaseChildFragment<HomeLemonSellLayoutV2Binding, Any?, ViewModel>() {
    /**
     * Holds the running countdown, so bindZPM can cancel it before starting another and onDestroy
     * can stop it.
     */
    var countDownJob: Job? = null
    /**
     * Used as sortName for sort 6 in both the exposure log and the click binding, so the two
     * records match.
     */
    val sortNameTradeIn: String = "以旧换新"
    /**
     * Stays false through the first onResume, so only later resumes can trigger a reload.
     */
    var needRequest:Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup?): View? {
        // If the base class gives no view, none of the setup below runs.
        val viewHolder = super.onCreateViewHolder(parent) ?: return null

        val binding = dataBinding as HomeLemonSellLayoutV2Binding?
        binding?.helper = (viewModel as LemonHomeViewModel?)
        binding?.tvHomeSellPrice?.run {
            typeface = AppFonts.akrobatExtraBoldFont
        }
        binding?.homeLemonSellLayoutParent?.run {
            // Adds an 8dp top margin, converted to pixels for the current screen density.
            bindMarginTop(UtilExport.MATH.dp2px(8f))
        }
        return viewHolder
    }

    override fun observeDataChanged(
        owner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner
    ): ViewModel {
        // Returns the view model that observeSellData creates or reuses, after subscribing this
        // fragment to it.
        return observeSellData(owner, viewModelStoreOwner)
    }

    override fun layoutId(): Int {
        return R.layout.home_lemon_sell_layout_v2;
    }

    override fun bind(view: View, data: Any?) {
        // The cast fails with ClassCastException if a non-null value of another type arrives.
        bind(view, data as LemonBMAreaVo?)
    }

    override fun componentVisible(data: Any?): Boolean {
        return componentVisible(data as LemonBMAreaVo?)
    }

    /**
     * A null value still clears bmAreaVo, but it leaves the tracking bindings, countdown and
     * trade-in block from the last non-null bind unchanged.
     */
    fun bind(rootView: View, data: LemonBMAreaVo?) {
        val binding = dataBinding as HomeLemonSellLayoutV2Binding?
        binding?.bmAreaVo = data
        if (data != null) {
            bindZPM(data)
        }
    }

    /**
     * Click bindings use section "105" with sorts 0 to 6: title, sell card, change-phone button,
     * recommend card, first carousel item, red packet and trade-in. Exposure logs are skipped when
     * data.cached is true, but the click bindings, countdown and trade-in block are refreshed on
     * every call.
     */
    private fun bindZPM(data: LemonBMAreaVo) {
        val binding = dataBinding as HomeLemonSellLayoutV2Binding?
        if (!data.cached) {
            // Null bmCard fields are passed through as null values rather than replaced.
            LogUtils.logEventArray(
                "homeTab", "homeDOperationHighPriceSellPhoneShow",
                "postId", data.bmCard?.postId,
                "type", data.bmCard?.type,
                "service", data.bmCard?.service
            )
            // Area-level exposure. areaStyle falls back to "" when there is no bmCard type, but
            // postid and atmosphereType can stay null.
            LegoTracker.log(
                "Areaexposure",
                "G1001",
                StringUtils2.newLinkedMapItem(
                    "sectionId", "105"
                ).apply {
                    putAll(
                        mutableMapOf(
                            "areaStyle" to (data.bmCard?.type ?: ""),
                            "postid" to data.bmCard?.postId,
                            "atmosphereType" to data.cardType
                        )
                    )
                }
            )
            // Exposure for sort 3, matching the recommend-card click binding below.
            LegoTracker.log(
                "Areaexposure",
                "G1001",
                StringUtils2.newLinkedMapItem(
                    "sectionId", "105"
                ).apply {
                    putAll(
                        mutableMapOf(
                            "sortId" to "3",
                            "sortName" to data.recommendCard?.title,
                            "postid" to data.recommendCard?.postId
                        )
                    )
                }
            )
            // getOrNull makes an empty or short carousel log null title and postid instead of
            // throwing.
            LegoTracker.log(
                "Areaexposure",
                "G1001",
                StringUtils2.newLinkedMapItem(
                    "sectionId", "105"
                ).apply {
                    putAll(
                        mutableMapOf(
                            "sortId" to "4",
                            "sortName" to data.carouselArea?.items?.getOrNull(0)?.title,
                            "postid" to data.carouselArea?.items?.getOrNull(0)?.postId
                        )
                    )
                }
            )

            // This log depends on tradeInVisible, while showing the trade-in block below depends
            // only on bottomAd being non-null.
            if (data.tradeInVisible) {
                LegoTracker.log(
                    "Areaexposure",
                    "G1001",
                    StringUtils2.newLinkedMapItem(
                        "sectionId", "105"
                    ).apply {
                        putAll(
                            mutableMapOf(
                                "sortId" to "6",
                                "sortName" to sortNameTradeIn
                            )
                        )
                    }
                )
            }
            // Sort 10 is logged here, but no click binding in this method uses it.
            if (data.subTitleVisible) {
                LegoTracker.log(
                    "Areaexposure",
                    "G1001",
                    StringUtils2.newLinkedMapItem(
                        "sectionId", "105"
                    ).apply {
                        putAll(
                            mutableMapOf(
                                "sortId" to "10",
                                "sortName" to data.subtitle
                            )
                        )
                    }
                )
            }
        }

        // The title area uses the fixed postId "recycle_card_title" instead of a value from the
        // data.
        binding?.containerHomeSellTitle.run {
            ZPMManager.bindSectionSortParamsLegacy(
                this,
                "105",
                0,
                sortName = data.title,
                ClickCommonParams(
                    sortName = data.title,
                    jumpUrl = data.jumpUrl,
                    postId = "recycle_card_title",
                    extraCustomParams = mutableMapOf(
                        "atmosphereType" to (data.cardType ?: "")
                    )
                )
            )
        }

        binding?.clSellPhoneContainer.run {
            // Sorts 1 and 2 share bmCard's postId and areaStyle and differ only in their text and
            // jump target.
            ZPMManager.bindSectionSortParamsLegacy(
                this,
                "105",
                1,
                sortName = data.bmCard?.title,
                ClickCommonParams(
                    sortName = data.bmCard?.title,
                    jumpUrl = data.bmCard?.jumpUrl,
                    postId = data.bmCard?.postId,
                    extraCustomParams = mapOf(
                        "areaStyle" to (data.bmCard?.type ?: ""),
                        "atmosphereType" to (data.cardType ?: "")
                    )
                )
            )
        }

        binding?.btHomeSellChangePhone.run {
            // The change-phone button uses the exchange text and exchange jump URL, not the card's
            // title and link.
            ZPMManager.bindSectionSortParamsLegacy(
                this,
                "105",
                2,
                sortName = data.bmCard?.exchangeText,
                ClickCommonParams(
                    sortName = data.bmCard?.exchangeText,
                    jumpUrl = data.bmCard?.exchangeJumpUrl,
                    postId = data.bmCard?.postId,
                    extraCustomParams = mapOf(
                        "areaStyle" to (data.bmCard?.type ?: ""),
                        "atmosphereType" to (data.cardType ?: "")
                    )
                )
            )
        }


        binding?.clRecommendContainer.run {
            // Sort 3 has no areaStyle, unlike sorts 1 and 2.
            ZPMManager.bindSectionSortParamsLegacy(
                this,
                "105",
                3,
                sortName = data.recommendCard?.title,
                ClickCommonParams(
                    sortName = data.recommendCard?.title,
                    jumpUrl = data.recommendCard?.jumpUrl,
                    postId = data.recommendCard?.postId,
                    extraCustomParams = mapOf(
                        "atmosphereType" to (data.cardType ?: "")
                    )
                )
            )
        }

        binding?.clMoreContainer.run {
            // These are the same first-carousel-item fields that the sort 4 exposure above logs.
            ZPMManager.bindSectionSortParamsLegacy(
                this,
                "105",
                4,
                sortName = data.carouselArea?.items?.getOrNull(0)?.title,
                ClickCommonParams(
                    sortName = data.carouselArea?.items?.getOrNull(0)?.title,
                    jumpUrl = data.carouselArea?.items?.getOrNull(0)?.jumpUrl,
                    postId = data.carouselArea?.items?.getOrNull(0)?.postId,
                    extraCustomParams = mapOf(
                        "atmosphereType" to (data.cardType ?: "")
                    )
                )
            )
        }

        binding?.clRedPacket.run {
            // The red packet has no postId, so only its button text, jump URL and atmosphere are
            // recorded.
            ZPMManager.bindSectionSortParamsLegacy(
                this,
                "105",
                5,
                sortName = data.redPacketInfo?.btnInfo?.btnText,
                ClickCommonParams(
                    sortName = data.redPacketInfo?.btnInfo?.btnText ,
                    jumpUrl = data.redPacketInfo?.jumpUrl ,
                    extraCustomParams = mapOf(
                        "atmosphereType" to (data.cardType ?: "")
                    )
                )
            )
        }

        /**
         *定时任务开启
         */
        val countdown = UtilExport.PARSE.parseLong(data.actInfo?.countdown, 0L) / 1000
        // Cancel the previous job first, so two countdowns never tick into the same text view
        // after a rebind, and none is left running when the new data has no countdown.
        countDownJob?.cancel()
        // The parsed value is divided by 1000 first, so "90500" gives 90 and anything under "1000"
        // gives 0. At 0 no new countdown starts, and the one cancelled above stays cancelled.
        if (countdown > 0) {
            // Ticks go to onTick and the finishing callback goes to refreshRequest. The result is
            // null if the view model is missing.
            countDownJob = (viewModel as LemonHomeViewModel?)?.countDownCoroutines(
                countdown,
                this::onTick, null, this::refreshRequest
            )
        }
        //以旧换新区域
        val bottomAd = data.bottomAd
        // The trade-in block exists only while bottomAd is non-null. Otherwise an already inflated
        // block is hidden below.
        if (bottomAd != null) {
            // A ViewStub can be inflated only once, so inflate is called only when it has not been
            // inflated yet.
            if (binding?.vsTradeIn?.isInflated == false) {
                binding?.vsTradeIn?.viewStub?.inflate()
            }
            (binding?.vsTradeIn?.binding as LayoutLemonHomeTradeInBinding).run {
                // Uses the same object that was checked for non-null above.
                tradeInAreaVo = data.bottomAd
                helper = viewModel as LemonHomeViewModel?
                root.visibility = View.VISIBLE
                // Sort 6 matches the trade-in exposure log and uses the same sortNameTradeIn
                // label.
                ZPMManager.bindSectionSortParamsLegacy(
                    root,
                    "105",
                    6,
                    sortName = sortNameTradeIn,
                    ClickCommonParams(
                        sortName = sortNameTradeIn,
                        jumpUrl = bottomAd.jumpUrl
                    )
                )
            }
        } else if (binding?.vsTradeIn?.isInflated == true) {
            (binding?.vsTradeIn?.binding as LayoutLemonHomeTradeInBinding).root.visibility = View.GONE
        }
    }

    /**
     * Returns without doing anything if the binding is gone. Uses the current data's countdown
     * postfix, or "" if there is none.
     */
    fun onTick(leftTime: Long) {
        // Exits early if dataBinding is null, so no text view is updated.
        val binding = (dataBinding as HomeLemonSellLayoutV2Binding?) ?: return
        binding.tvNewMediaCountDown?.run {
            text =
                (viewModel as LemonHomeViewModel?)?.format2TimeStrPostfix(
                    leftTime,
                    (data as LemonBMAreaVo?)?.actInfo?.countdownPostFix ?: ""
                )
        }
    }

    /**
     * A non-null throwable means the countdown did not finish normally, so no reload is requested.
     */
    fun refreshRequest(throwable: Throwable?) {
        if (throwable != null) return
        val helper = viewModel as LemonHomeViewModel?
        needRefreshSelf = true
        helper?.requestC2BOpArea()
    }

    /**
     * ViewModelProvider returns one LemonHomeViewModel per store owner, so fragments with the same
     * owner share sellData. The observer is tied to lifecycleOwner.
     */
    fun observeSellData(
        lifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner
    ): LemonHomeViewModel {
        val model: LemonHomeViewModel =
            ViewModelProvider(viewModelStoreOwner).get(LemonHomeViewModel::class.java)
        model.sellData.observe(lifecycleOwner, this)
        return model
    }

    /**
     * The component is shown only when there is data to bind.
     */
    fun componentVisible(data: LemonBMAreaVo?): Boolean {
        val result = data != null
        return result
    }

    override fun onResume() {
        super.onResume()
        // Reloads only on a later resume and only for cardType "1", through the same path as a
        // finished countdown.
        if (needRequest && (data as LemonBMAreaVo?)?.cardType == "1") {
            refreshRequest(null)
        }
        // Set after the check, so the first resume never reloads.
        needRequest = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown, so it neither holds this page nor reloads after destroy.
        countDownJob?.cancel()
    }
}
