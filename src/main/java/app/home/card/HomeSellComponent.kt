/*
 * Renders the home-page selling card from a RecommendSellComponentVo whose bmArea drives every
 * view. bindData stores jump URLs in view tags, reports exposure events for fresh (non-cached)
 * data, attaches per-section click tracking, starts a countdown and shows or hides the optional
 * trade-in block. onClick later reads the tag of the tapped view and routes to it. The countdown
 * job and the resume flag are the shared state linking binding, resume and refreshRequest, which
 * re-requests data by dispatching a back action. Every method first asks PatchProxy whether a
 * patch handles the call and returns early if so.
 */
package app.home.card

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.home.mango.base.BindingComponent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeMangoSellLayoutV2Binding
import com.dortefen.ralsavex.databinding.LayoutLemonHomeTradeInBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo
import com.ralsavex.home.mango.utils.countDown
import com.ralsavex.home.mango.vo.RecommendSellComponentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import home.mango.action.SimpleAction
import app.home.util.LogUtils
import app.router.RouteHelper
import app.ui.text.AppFonts
import app.tracking.zpm.ZpmTracker
import app.home.bindMarginTop
import kotlinx.coroutines.Job

/**
 * Serves as both the bound component and the click listener for all of its clickable views, so one
 * onClick handles every section.
 */
@NBSInstrumented
class HomeSellComponent : BindingComponent<ViewDataBinding, Any>(), View.OnClickListener {

    /**
     * Holds the running countdown so that a rebind or a refresh can cancel it before another one
     * starts.
     */
    private var countdownJob: Job? = null

    override fun getLayoutId(): Int =  R.layout.a_i

    /**
     * The binding and data arrive untyped and are cast to the sell layout binding and its VO, so
     * any other binding type throws ClassCastException.
     */
    override fun bindData(dataBinding: ViewDataBinding, data: Any?) {
        // If a patch reports it handled this call, skip the whole bind; each PatchProxy check
        // below follows the same pattern with its own numeric id.
        if (PatchProxy.proxy(
                arrayOf(dataBinding, data),
                this,
                changeQuickRedirect,
                false,
                43184,
                arrayOf(ViewDataBinding::class.java, Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val binding = dataBinding as HomeMangoSellLayoutV2Binding
        // A null VO is allowed, and then every tag below becomes null and no tracking or countdown
        // is set up.
        val data0 = data as RecommendSellComponentVo?
        if (PatchProxy.proxy(
                arrayOf(binding, data0),
                this,
                changeQuickRedirect,
                false,
                43176,
                arrayOf(HomeMangoSellLayoutV2Binding::class.java, RecommendSellComponentVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Hands the area to the layout's data-binding variable; the countdown tick later writes
        // back into this same object.
        binding.bmAreaVo = data0?.bmArea

        // Each clickable view carries its jump URL in its tag, which onClick reads back as a
        // String for routing.
        binding.containerHomeSellTitle.tag = data0?.bmArea?.jumpUrl
        binding.containerHomeSellTitle.setOnClickListener(this)

        binding.clSellPhoneContainer.tag = data0?.bmArea?.bmCard?.jumpUrl
        binding.clSellPhoneContainer.setOnClickListener(this)

        binding.btHomeSellChangePhone.tag = data0?.bmArea?.bmCard?.exchangeJumpUrl
        binding.btHomeSellChangePhone.setOnClickListener(this)

        binding.clRecommendContainer.tag = data0?.bmArea?.recommendCard?.jumpUrl
        binding.clRecommendContainer.setOnClickListener(this)

        // Only the first carousel item is linked; getOrNull yields null for an empty or missing
        // list, leaving the tag unset.
        binding.clMoreContainer.tag = data0?.bmArea?.carouselArea?.items?.getOrNull(0)?.jumpUrl
        binding.clMoreContainer.setOnClickListener(this)

        binding.clRedPacket.tag = data0?.bmArea?.redPacketInfo?.jumpUrl
        binding.clRedPacket.setOnClickListener(this)

        data0?.bmArea?.let {
            // Copies the VO's cache flag onto the area so the exposure check below can tell cached
            // data from freshly loaded data.
            it.cached = data0.isCache
            if (!PatchProxy.proxy(
                    arrayOf(it),
                    this,
                    changeQuickRedirect,
                    false,
                    43177,
                    arrayOf(LemonBMAreaVo::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // Exposure events fire only for non-cached data, so content shown from cache is
                // not reported again.
                if (!it.cached) {
                    LogUtils.logEventArray(
                        "homeTab", "homeDOperationHighPriceSellPhoneShow",
                        "postId", it.bmCard?.postId,
                        "type", it.bmCard?.type,
                        "service", it.bmCard?.service
                    )
                    // Each exposure map is filled with defaults first and zpmParams is merged
                    // last, so any key in zpmParams overwrites the default with the same name.
                    ZpmTracker.trackLegacyExposure("G1001","105", mutableMapOf(
                        "areaStyle" to (it.bmCard?.type?:""),
                        "postid" to it.bmCard?.postId,
                        "atmosphereType" to it.cardType,
                        "sortName" to it.title,
                        "sortId" to "0"
                    ).also { map ->
                        zpmParams?.let { params -> map.putAll(params) }
                    })
                    // Same section and page codes as the title exposure but sortId 1 and the
                    // card's own title, identifying the sell-phone card.
                    ZpmTracker.trackLegacyExposure("G1001","105", mutableMapOf(
                        "areaStyle" to (it.bmCard?.type?:""),
                        "postid" to it.bmCard?.postId,
                        "atmosphereType" to it.cardType,
                        "sortName" to it.bmCard?.title,
                        "sortId" to "1"
                    ).also { map ->
                        zpmParams?.let { params -> map.putAll(params) }
                    })
                    ZpmTracker.trackLegacyExposure("G1001","105", mutableMapOf(
                        "sortId" to "3",
                        "sortName" to it.recommendCard?.title,
                        "postid" to it.recommendCard?.postId,
                    ).also { map ->
                        zpmParams?.let { params -> map.putAll(params) }
                    })
                    ZpmTracker.trackLegacyExposure("G1001","105", mutableMapOf(
                        "sortId" to "4",
                        "sortName" to it.carouselArea?.items?.getOrNull(0)?.title,
                        "postid" to it.carouselArea?.items?.getOrNull(0)?.postId,
                    ).also { map ->
                        zpmParams?.let { params -> map.putAll(params) }
                    })
                    // The trade-in and subtitle exposures (sortId 6 and 10) fire only when the
                    // area marks those parts as visible.
                    if (it.tradeInVisible) {
                        ZpmTracker.trackLegacyExposure("G1001","105", mutableMapOf(
                            "sortId" to "6",
                            "sortName" to tradeInLabel
                        ).also { map ->
                            zpmParams?.let { params -> map.putAll(params) }
                        })
                    }
                    if (it.subTitleVisible) {
                        ZpmTracker.trackLegacyExposure("G1001","105", mutableMapOf(
                            "sortId" to "10",
                            "sortName" to it.subtitle
                        ).also { map ->
                            zpmParams?.let { params -> map.putAll(params) }
                        })
                    }
                }

                // Reads the component's own binding field rather than the local parameter, so
                // every call below is null-safe on that field.
                val sellBinding = this.binding as HomeMangoSellLayoutV2Binding?
                ZPMManager.bindSectionSortParamsLegacy(
                    sellBinding?.containerHomeSellTitle,
                    "105",
                    0,
                    it.title,
                    ClickCommonParams(it.title, it.jumpUrl, postId = "recycle_card_title", extraCustomParams = mutableMapOf(
                        "atmosphereType" to (it.cardType?:"")
                    ).also { map ->
                        zpmParams?.let { params -> map.putAll(params) }
                    })
                )
                // Click tracking uses sort positions 0 to 6 for title, phone card, change button,
                // recommend card, carousel, red packet and trade-in; exposures share the same
                // sortId values where they exist.
                ZPMManager.bindSectionSortParamsLegacy(
                    sellBinding?.clSellPhoneContainer,
                    "105",
                    1,
                    it.bmCard?.title,
                    ClickCommonParams(it.bmCard?.title, it.bmCard?.jumpUrl, postId = it.bmCard?.postId, extraCustomParams = mutableMapOf(
                        "areaStyle" to (it.bmCard?.type?:""),
                        "atmosphereType" to (it.cardType?:"")
                    ).also { map ->
                        zpmParams?.let { params -> map.putAll(params) }
                    })
                )
                ZPMManager.bindSectionSortParamsLegacy(
                    sellBinding?.btHomeSellChangePhone,
                    "105",
                    2,
                    it.bmCard?.exchangeText,
                    ClickCommonParams(it.bmCard?.exchangeText, it.bmCard?.exchangeJumpUrl, postId = it.bmCard?.postId, extraCustomParams = mutableMapOf(
                        "areaStyle" to (it.bmCard?.type?:""),
                        "atmosphereType" to (it.cardType?:"")
                    ).also { map ->
                        zpmParams?.let { params -> map.putAll(params) }
                    })
                )
                ZPMManager.bindSectionSortParamsLegacy(
                    sellBinding?.clRecommendContainer,
                    "105",
                    3,
                    it.recommendCard?.title,
                    ClickCommonParams(it.recommendCard?.title, it.recommendCard?.jumpUrl, postId = it.recommendCard?.postId, extraCustomParams = mutableMapOf(
                        "atmosphereType" to (it.cardType?:"")
                    ).also { map ->
                        zpmParams?.let { params -> map.putAll(params) }
                    })
                )
                ZPMManager.bindSectionSortParamsLegacy(
                    sellBinding?.clMoreContainer,
                    "105",
                    4,
                    it.carouselArea?.items?.getOrNull(0)?.title,
                    ClickCommonParams(it.carouselArea?.items?.getOrNull(0)?.title, it.carouselArea?.items?.getOrNull(0)?.jumpUrl, postId = it.carouselArea?.items?.getOrNull(0)?.postId, extraCustomParams = mutableMapOf(
                        "atmosphereType" to (it.cardType?:"")
                    ).also { map ->
                        zpmParams?.let { params -> map.putAll(params) }
                    })
                )
                // The red packet section passes no postId and takes its name from the button text.
                ZPMManager.bindSectionSortParamsLegacy(
                    sellBinding?.clRedPacket,
                    "105",
                    5,
                    it.redPacketInfo?.btnInfo?.btnText,
                    ClickCommonParams(it.redPacketInfo?.btnInfo?.btnText, it.redPacketInfo?.jumpUrl, extraCustomParams = mutableMapOf(
                        "atmosphereType" to (it.cardType?:"")
                    ).also { map ->
                        zpmParams?.let { params -> map.putAll(params) }
                    })
                )

                // Converts the countdown string from milliseconds to whole seconds, with 0 for an
                // unparsable value; for example "90500" gives 90 and "999" gives 0, which starts
                // no timer.
                val duration =
                    UtilExport.PARSE.parseLong(it.actInfo?.countdown, 0L) / 1000
                if (duration > 0) {
                    // Cancels any earlier countdown so repeated binds never run two timers at
                    // once.
                    countdownJob?.cancel()
                    // Runs in the parent fragment's lifecycleScope, so the job ends with that
                    // lifecycle; refreshRequest is passed as the final callback.
                    countdownJob = getParentFragment().lifecycleScope.countDown(
                        duration,
                        { remainingSeconds ->
                            // 每秒回写剩余倒计时
                            (this.binding as HomeMangoSellLayoutV2Binding?)?.bmAreaVo?.actInfo?.countdown =
                                (remainingSeconds * 1000).toString()
                        },
                        null,
                        this::refreshRequest,
                    )
                }

                // 置换
                val bottomAd = it.bottomAd
                // A present bottomAd shows the trade-in block, while a missing one hides it only
                // if it was ever inflated.
                if (bottomAd != null) {
                    // A ViewStub can be inflated only once, so inflation is guarded by isInflated
                    // and later binds reuse the existing binding.
                    if (sellBinding?.vsTradeIn?.isInflated != true) {
                        sellBinding?.vsTradeIn?.viewStub?.inflate()
                    }
                    // A non-null cast, so it throws if the stub binding is absent.
                    val tradeInAdBinding = sellBinding?.vsTradeIn?.binding as LayoutLemonHomeTradeInBinding
                    tradeInAdBinding.tradeInAreaVo = bottomAd
                    // Set visible explicitly because an earlier bind without bottomAd may have set
                    // it to GONE.
                    tradeInAdBinding.root.visibility = View.VISIBLE
                    tradeInAdBinding.root.tag = bottomAd.jumpUrl
                    tradeInAdBinding.root.setOnClickListener(this)
                    // The trade-in click uses sort position 6 and passes zpmParams directly as its
                    // extra parameters, with no default keys.
                    ZPMManager.bindSectionSortParamsLegacy(
                        tradeInAdBinding.root,
                        "105",
                        6,
                        tradeInLabel,
                        ClickCommonParams(tradeInLabel, bottomAd.jumpUrl, extraCustomParams = zpmParams)
                    )
                } else if (sellBinding?.vsTradeIn?.isInflated == true) {
                    (sellBinding?.vsTradeIn?.binding as LayoutLemonHomeTradeInBinding).root.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * The card is shown only when the VO and its bmArea are non-null, unless a patch supplies the
     * answer.
     */
    override fun componentVisible(data: Any?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(data),
            this, changeQuickRedirect,
            false,
            43183,
            arrayOf(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        val vo = data as RecommendSellComponentVo?
        val result1 = PatchProxy.proxy(
            arrayOf(vo),
            this, changeQuickRedirect,
            false,
            43175,
            arrayOf(
                RecommendSellComponentVo::class.java
            ),
            Boolean::class.javaPrimitiveType
        )
        return if (result1.isSupported) {
            result1.result as Boolean
        } else {
            vo?.bmArea != null
        }
    }

    /**
     * Every click runs the same path: optional analytics log for two ids, then a route jump to the
     * tapped view's tag.
     */
    override fun onClick(v: View?) {
        if (PatchProxy.proxy(
                arrayOf(v),
                this,
                changeQuickRedirect,
                false,
                43182,
                arrayOf(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Enter and exit calls bracket the click work, but the patch early return skips both of
        // them.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        val bmAreaVo = (binding as HomeMangoSellLayoutV2Binding?)?.bmAreaVo
        when (v?.id) {
            // Only these two view ids log an extra event; all other clickable views just route.
            R.id.a27 -> LogUtils.logEventArray(
                "homeTab", "homeDOperationHighPriceSellPhoneClick",
                "postId", bmAreaVo?.bmCard?.postId,
                "type", bmAreaVo?.bmCard?.type
            )
            R.id.p_ -> LogUtils.logEventArray(
                "homeTab", "thirdPartCardChangeBtnClick",
                "postId", bmAreaVo?.bmCard?.postId,
                "type", bmAreaVo?.bmCard?.type
            )
            else -> {}
        }
        // A non-String or missing tag passes null to the route parser; the context comes from the
        // bound root view.
        RouteHelper.parseRouteBusFromString(v?.tag as? String)
            .jump3((binding as HomeMangoSellLayoutV2Binding?)?.root?.context)
        NBSActionInstrumentation.onClickEventExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                43174,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // Sets the base class's childChanged flag after the base setup has run.
        childChanged = true
    }

    /**
     * Lets the base class inflate the view and binding, then applies the price font and a 5dp top
     * margin to the parent layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): View? {
        val result = PatchProxy.proxy(
            arrayOf(parent),
            this,
            changeQuickRedirect,
            false, 43178,
            arrayOf(ViewGroup::class.java),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View?
        }
        // If the base class returns no view, styling is skipped and null is passed on.
        val view = super.onCreateViewHolder(parent) ?: return null
        (binding as HomeMangoSellLayoutV2Binding?)?.tvHomeSellPrice?.typeface = AppFonts.akrobatExtraBoldFont
        (binding as HomeMangoSellLayoutV2Binding?)?.homeLemonSellLayoutParent?.bindMarginTop(UtilExport.MATH.dp2px(5f))
        return view
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                43179,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onResume()
        // The first resume never refreshes, because hasResumed becomes true only after this check;
        // later resumes refresh only when cardType is "1".
        if (hasResumed && (data as RecommendSellComponentVo?)?.bmArea?.cardType == "1") {
            refreshRequest(null)
        }
        hasResumed = true
    }

    /**
     * Starts false, so the first onResume after creation does not trigger a refresh.
     */
    var hasResumed = false

    /**
     * Acts only for a null Throwable, dispatching BackAction and stopping the countdown; a
     * non-null Throwable is ignored.
     */
    fun refreshRequest(t: Throwable?) {
        if (PatchProxy.proxy(
                arrayOf(t),
                this,
                changeQuickRedirect,
                false,
                43181,
                arrayOf(Throwable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (t == null) {
            // actionHandler may be null, in which case no action is sent but the countdown is
            // still cancelled.
            actionHandler?.dispatch(SimpleAction.BackAction)
            countdownJob?.cancel()
        }
    }

    /**
     * Used as the sortName for both the trade-in exposure and its click tracking.
     */
    private val tradeInLabel = "以旧换新"

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
