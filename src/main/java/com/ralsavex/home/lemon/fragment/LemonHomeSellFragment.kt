/*
 * Shows a home-page card for a selling area by binding a LemonBMAreaVo to a data-binding layout
 * and attaching tracking parameters to each of its sub-areas. observeDataChanged gets the view
 * model from the given owner and registers this fragment as the observer of its sellData. For
 * non-null data, bind sets the layout variable and then runs bindZPM. bindZPM also starts a
 * countdown in the view model: each tick rewrites a text, and when it ends the area is requested
 * again. onResume repeats that request on later returns for one card type, and onDestroy cancels
 * the timer.
 */
package com.ralsavex.home.lemon.fragment

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonSellLayoutBinding
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.util.text.StringUtils2
import app.home.util.LogUtils
import app.home.bindMarginTop
import app.ui.text.AppFonts
import app.track2.LegoTracker
import kotlinx.coroutines.Job

@Deprecated(message = "模块已弃用")
class LemonHomeSellFragment: LemonHomeBaseChildFragment<HomeLemonSellLayoutBinding, LemonBMAreaVo?, LemonHomeViewModel>() {

    /**
     * Holds the running countdown. bindZPM cancels it and replaces it when the new data has a
     * positive countdown, and onDestroy cancels it.
     */
    var countDownJob: Job? = null
    /**
     * Stays false until the first onResume has finished, so the first resume never triggers a
     * request and later ones may.
     */
    var needRequest = false

    override fun layoutId(): Int {
        return R.layout.a_a
    }

    /**
     * Null data still reaches the layout variable but skips tracking. componentVisible also
     * reports false for null.
     */
    override fun bind(rootView: View, data: LemonBMAreaVo?) {
        (dataBinding as? HomeLemonSellLayoutBinding)?.bmAreaVo = data
        data?.let {
            bindZPM(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): View? {
        // If the base class creates no view, none of the binding setup below runs and null is
        // returned.
        val view = super.onCreateViewHolder(parent) ?: return null
        (dataBinding as? HomeLemonSellLayoutBinding)?.helper = viewModel
        (dataBinding as? HomeLemonSellLayoutBinding)?.tvHomeSellPrice?.typeface = AppFonts.akrobatExtraBoldFont

        (dataBinding as? HomeLemonSellLayoutBinding)?.imgHomeSellMore?.let {
            // The more-image observes the parent fragment's lifecycle, which requires a parent
            // fragment at this point.
            this.parentFragment!!.lifecycle.addObserver(it)
        }

        (dataBinding as? HomeLemonSellLayoutBinding)?.homeLemonSellLayoutParent?.let {
            // An 8 dp top margin is converted to pixels for the current screen density.
            it.bindMarginTop(UtilExport.MATH.dp2px(8f))
        }
        return view
    }

    override fun onVisible(isVisible: Boolean) {
        // The more-image animation is started and cancelled on each visibility change, so it runs
        // only while the card is visible.
        if (isVisible) {
            (dataBinding as? HomeLemonSellLayoutBinding)?.imgHomeSellMore?.startAnim()
        } else {
            (dataBinding as? HomeLemonSellLayoutBinding)?.imgHomeSellMore?.cancelAnim()
        }
    }

    override fun observeDataChanged(lifecycleOwner: LifecycleOwner, viewModelOwner: ViewModelStoreOwner): LemonHomeViewModel {
        // The provider is keyed on the given owner, so every caller using the same owner shares
        // one LemonHomeViewModel instance.
        val viewModel = ViewModelProvider(viewModelOwner)[LemonHomeViewModel::class.java]
        // Values emitted by sellData reach this fragment while lifecycleOwner is active.
        viewModel.sellData.observe(lifecycleOwner, this)
        return viewModel
    }

    private fun bindZPM(data: LemonBMAreaVo) {
        // Exposure is logged only for data not marked cached, so showing cached content again is
        // not counted as a new exposure.
        if (!data.cached) {
            LogUtils.logEventArray(
                "homeTab",
                "homeDOperationHighPriceSellPhoneShow",
                "postid", data.bmCard?.postId,
                "type", data.bmCard?.type,
                "service", data.bmCard?.service
            )
            // The map starts with sectionId 105 and then gets areaStyle, postid and
            // atmosphereType, with null values turned into empty strings.
            LegoTracker.log("Areaexposure", "G1001", StringUtils2.newLinkedMapOne("sectionId", "105").also {
                it.putAll(mutableMapOf<String, String>().apply {
                    put("areaStyle", data.bmCard?.type ?: "")
                    put("postid", data.bmCard?.postId.orEmpty())
                    put("atmosphereType", data.cardType.orEmpty())
                })
            })
        }
        // Every sub-view is bound under section 105 with its own position: 0 title, 1 phone
        // container, 2 change button, 3 recommend, 4 more, 5 red packet.
        ZPMManager.bindSectionSortParamsLegacy(
            (dataBinding as? HomeLemonSellLayoutBinding)?.containerHomeSellTitle, "105", 0, data.title,
            ClickCommonParams(data.title, data.jumpUrl, postId = "recycle_card_title", extraCustomParams = mutableMapOf<String, String>().apply {
                put(
                    "atmosphereType", data.cardType ?: ""
                )
            })
        )
        ZPMManager.bindSectionSortParamsLegacy((dataBinding as? HomeLemonSellLayoutBinding)?.clSellPhoneContainer,
            "105", 1, data.bmCard?.title, ClickCommonParams(
                data.bmCard?.title, data.bmCard?.jumpUrl, postId = data.bmCard?.postId, extraCustomParams = mapOf(
                    "areaStyle" to (data.bmCard?.type ?: ""),
                    "atmosphereType" to (data.cardType ?: "")
                )
            )
        )

        ZPMManager.bindSectionSortParamsLegacy((dataBinding as? HomeLemonSellLayoutBinding)?.btHomeSellChangePhone,
            "105", 2, data.bmCard?.exchangeText, ClickCommonParams(
                data.bmCard?.exchangeText, data.bmCard?.exchangeJumpUrl, postId = data.bmCard?.postId, extraCustomParams = mapOf(
                    "areaStyle" to (data.bmCard?.type ?: ""),
                    "atmosphereType" to (data.cardType ?: "")
                )
            )
        )
        ZPMManager.bindSectionSortParamsLegacy((dataBinding as? HomeLemonSellLayoutBinding)?.clRecommendContainer,
            "105", 3, data.recommendCard?.title, ClickCommonParams(
                data.recommendCard?.title, data.recommendCard?.jumpUrl, postId = data.recommendCard?.postId, extraCustomParams = mapOf(
                    "atmosphereType" to (data.cardType ?: "")
                )))
        ZPMManager.bindSectionSortParamsLegacy((dataBinding as? HomeLemonSellLayoutBinding)?.clMoreContainer,
            "105", 4, data.extraCard?.title, ClickCommonParams(
                data.extraCard?.title, data.extraCard?.jumpUrl, postId = data.extraCard?.postId, extraCustomParams = mapOf(
                    "atmosphereType" to (data.cardType ?: "")
                )
            )
        )
        // Unlike positions 1 to 4, the red packet passes no postId.
        ZPMManager.bindSectionSortParamsLegacy((dataBinding as? HomeLemonSellLayoutBinding)?.clRedPacket,
            "105", 5, data.redPacketInfo?.btnInfo?.btnText, ClickCommonParams(
                data.redPacketInfo?.btnInfo?.btnText, data.redPacketInfo?.jumpUrl, extraCustomParams = mapOf(
                    "atmosphereType" to (data.cardType ?: "")
                )
            ))
        // countdown arrives in milliseconds; the timer runs in seconds
        val leftSeconds = UtilExport.PARSE.parseLong(data.actInfo?.countdown, 0L) / 1000
        // A new timer starts only for a positive remainder. The running job is cancelled first
        // because bind can run again, and two timers would both write the text and both trigger a
        // refresh; an old one must not keep running either when the new data has no countdown.
        countDownJob?.cancel()
        // Integer division drops the remainder: a countdown of "90500" gives 90 seconds and a
        // timer, while "900" gives 0 and no timer.
        if (leftSeconds > 0L) {
            // The job gets the seconds, onTick for each tick, and refreshRequest when it finishes.
            countDownJob = viewModel?.countDownCoroutines(leftSeconds, this::onTick, null, this::refreshRequest)
        }
    }

    override fun componentVisible(data: LemonBMAreaVo?): Boolean {
        return data != null
    }

    /**
     * Formats the time with the current data's countdownPostFix, or with an empty postfix when
     * that is absent.
     */
    fun onTick(time: Long) {
        (dataBinding as? HomeLemonSellLayoutBinding)?.tvNewMediaCountDown?.text = viewModel?.format2TimeStrPostfix(time, data?.actInfo?.countdownPostFix ?: "")
    }

    /**
     * A non-null throwable skips the refresh. Otherwise needRefreshSelf is set before
     * requestC2BOpArea is called.
     */
    fun refreshRequest(throwable: Throwable?) {
        if (throwable != null) return
        needRefreshSelf = true
        viewModel?.requestC2BOpArea()
    }

    override fun onResume() {
        super.onResume()
        // Only cards whose cardType is "1" reload on returning to the page.
        if (needRequest && data?.cardType == "1") {
            refreshRequest(null)
        }
        needRequest = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown, so it neither holds this page nor reloads after destroy.
        countDownJob?.cancel()
    }

}
