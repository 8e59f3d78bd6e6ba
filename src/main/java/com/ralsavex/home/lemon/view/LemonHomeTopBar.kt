package com.ralsavex.home.lemon.view

import android.animation.Animator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.databinding.LemonHomeTopBarBinding
import com.dortefen.ralsavex.vo.search.SearchDefaultWordGoodsVo
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo
import com.ralsavex.abtest.utils.UpgradeABUtil
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.home.TopBar
import com.ralsavex.home.lemon.vo.top.LemonOperaLeftVo
import com.ralsavex.home.lemon.vo.top.LemonOperaRightVo
import com.ralsavex.home.lemon.vo.top.LemonTopOperaVo
import com.ralsavex.home.mango.vo.HomeTopBarVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZRedDotView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.getZPMAnnotationId
import com.ralsavex.zpm.buz.reportAreaExposure

import app.util.text.StringUtils2
import app.home.DraweeImageUtils
import app.home.util.GrayLayerUtil
import app.home.util.LogUtils
import app.live.warning.WarningFactory
import app.abtest2.RemoteConfig
import app.router.RouteHelper
import app.support.PrefHelper
import app.goods.card.feed.SearchDefaultWordAdapter

import kotlin.random.Random

/**
 * Collapsible home top bar. Scrolling shrinks it from mHeightMax to mHeightMin, widens the search
 * box's right margin and fades the left icon. It also binds the left and right entries and the
 * rotating search hints.
 */
@NBSInstrumented
class LemonHomeTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TopBar {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        const val KICK_BG_URL = "kickBgUrl"
        const val SLOGAN_CACHE_AB = "last_home_slogan_ab"
        const val OLD_SEARCH_ADAPTER = 0
        const val NEW_SEARCH_ADAPTER = 1
        private var sSearchConfigRefreshType: String? = null
        private var sSearchConfigRefreshInfoId: String? = null

        fun setSearchConfigRefreshType(searchConfigRefreshType: String?) {
            sSearchConfigRefreshType = searchConfigRefreshType
        }

        fun setSearchConfigRefreshInfoId(searchConfigRefreshInfoId: String?) {
            sSearchConfigRefreshInfoId = searchConfigRefreshInfoId
        }

        /**
         * The search result page names the same refresh type as the source of the search keywords
         * ("2"); the goods detail page sets "3" through setSearchConfigRefreshType.
         */
        fun setSearchKeywordsSource(searchKeywordsSource: String?) {
            sSearchConfigRefreshType = searchKeywordsSource
        }
    }

    /**
     * The constructor throws ClassCastException unless the context is a BaseActivity.
     */
    val mActivity: BaseActivity = context as BaseActivity
    var mFragment: Fragment? = null
    private var mStatusBarHeight: Int = 0
    private var mHeightMax: Float = 0f
    private var mHeightMin: Float = 0f
    private var mHeightDelta: Float = 0f

    /**
     * 初始的右边边距，动画结束后的右边边距
     */
    private var minRightMargin = 0
    private var maxRightMargin = 0

    /**
     * 控制图片缩放比例，区分平移
     */
    private var gapX = 0
    /**
     * This is recomputed in setViewAttr. It is the scroll distance over which ratio goes from 0 to
     * 1 (rp 120 − rp 16 = rp 104).
     */
    private var gapY = DraweeImageUtils.rpToPixel(120, context) - DraweeImageUtils.rpToPixel(16, context)
    /**
     * Accumulated scroll offset. animateLayoutNew never leaves it below 0.
     */
    private var totalDy = 0

    /**
     * 拉力因子，防止移动过度
     */
    private var ratioX = 1.5F

    /**
     * Last applied scales. Layout params are touched only when a clamped scale changes, so
     * scrolling past either end does not relayout on every event.
     */
    private var lastScaleX = 0F
    private var lastScaleY = 0F

    /**
     * 是否动态控制透明度, 兜底图时才需要
     */
    private var alphaBg = false
    /**
     * Whether the last setLeftOpera call used cached data. This decides whether the next fresh
     * call advances leftOperaIndex.
     */
    private var lastLeftOperaCache = false
    private var leftOperaIndex = -1

    private val dataBinding = LemonHomeTopBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 搜索框轮播数据源
     */
    private var currentData: List<SearchDefaultWordItemVo>? = null
    /**
     * This same set is handed to the search adapter. It keeps each shown hint once, in the order
     * it was first shown.
     */
    private val showSearchDefaultWordItemSet = linkedSetOf<SearchDefaultWordItemVo>()

    /**
     * This must stay below the dataBinding initializer, because setViewAttr reads the bound views.
     * homeConfigInfo is still null here, so the right icon starts at width rp 40.
     */
    init {
        isFocusable = false
        isFocusableInTouchMode = false
        GrayLayerUtil.applyGrayLayer(this, 1)

        setViewAttr()

        // This needs viewFlipperSearch to have an in-animation at construction. When an animation
        // ends, the hint now on screen is recorded. An index with no item is ignored.
        dataBinding.viewFlipperSearch.inAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator?) {}
            override fun onAnimationEnd(animator: Animator?) {
                val item = UtilExport.ARRAY.getItem(currentData, dataBinding.viewFlipperSearch.displayedChild) ?: return
                showSearchDefaultWordItemSet.add(item)
            }

            override fun onAnimationCancel(animator: Animator?) {}
            override fun onAnimationRepeat(animator: Animator?) {}
        })
    }

    /**
     * Height of the fully collapsed bar.
     */
    override fun getTopBarHeight(): Int = mHeightMin.toInt()

    /**
     * Height of the fully expanded bar, for space reserved below it.
     */
    override fun getPlaceHolderHeight(): Int = mHeightMax.toInt()

    override fun getOnNSVScrollListener(): NestedScrollView.OnScrollChangeListener = nsvScrollListener

    private val nsvScrollListener: NestedScrollView.OnScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (PatchProxy.proxy(
                    arrayOf(this, view, scrollX, scrollY, oldScrollX, oldScrollY), null, changeQuickRedirect, true, 41955,
                    arrayOf(
                        LemonHomeTopBar::class.java, NestedScrollView::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@OnScrollChangeListener
            }
            // Positive while content scrolls up (the bar collapses), negative while it scrolls
            // back.
            val dy = scrollY - oldScrollY
            animateLayoutNew(dy)
        }

    /**
     * 随滚动收缩顶部栏、平移搜索框
     * @param dy 增量高度
     */
    private fun animateLayoutNew(dy: Int) {
        // When PatchProxy reports the call as supported, the original body is skipped. The same
        // guard opens every method here.
        if (PatchProxy.proxy(
                arrayOf(dy), this, changeQuickRedirect, false, 41950,
                arrayOf(Int::class.javaPrimitiveType), Void.TYPE
            ).isSupported
        ) {
            return
        }
        totalDy += dy
        // Overscroll or adjustTopBarScrollDy can drive the sum negative. Clamping keeps the bar
        // fully expanded at the top.
        if (totalDy <= 0) {
            totalDy = 0
        }

        // Example: totalDy = 52 px with gapY = 104 px gives ratio 0.5.
        val ratio = totalDy * 1F / gapY
        val scaleY = ratio.coerceIn(0F, 1F)
        if (scaleY != lastScaleY) {
            lastScaleY = scaleY
            dataBinding.sdvRightIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.bottomMargin = (DraweeImageUtils.rpToPixel(11, context) * scaleY).toInt()
            }
            layoutParams = layoutParams.apply {
                this.height = StringUtils2.affineFloat(1F, scaleY, mHeightDelta, mHeightMin).toInt()
            }
        }

        // ratioX makes the search box finish before the height does. With 1.5 it is done at ratio
        // ≈ 0.67; with 2.3 (second right icon shown) it is done at ≈ 0.43. At ratio 0.5: 0.75
        // versus 1.
        val scaleX = (ratio * ratioX).coerceIn(0F, 1F)
        if (lastScaleX != scaleX) {
            lastScaleX = scaleX
            dataBinding.flSearch.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Goes from minRightMargin at scaleX 0 to maxRightMargin at scaleX 1, leaving room
                // for the right icons.
                this.rightMargin = (minRightMargin + gapX * scaleX).toInt()
            }
            dataBinding.sdvLeftIcon.alpha = 1F - scaleX
        }

        // Only the fallback background uses this. It is hidden at the top and fully shown once
        // scrolled at all.
        if (alphaBg) {
            dataBinding.lemonHomeTopBg.alpha = if (totalDy > 0) 1F else 0F
        }
    }

    override fun initTopBar(homeFragment: Fragment) {
        if (PatchProxy.proxy(
                arrayOf(homeFragment), this, changeQuickRedirect, false, 41942,
                arrayOf(Fragment::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        mFragment = homeFragment
        // Starts expanded (mHeightMin + mHeightDelta = mHeightMax). layoutParams must already be
        // set, i.e. the view is added to a parent.
        layoutParams.height = (mHeightMin + mHeightDelta).toInt()
    }

    override fun onScreenSizeChanged(newConfig: Configuration, scrollY: Int) {
        if (PatchProxy.proxy(
                arrayOf(newConfig, scrollY), this, changeQuickRedirect, false, 41941,
                arrayOf(Configuration::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Status bar height and rp sizes depend on the screen, so all derived sizes are rebuilt
        // first.
        setViewAttr()
        // Passing false advances leftOperaIndex by one when the last entry came from fresh data,
        // so the left entry rotates on a size change.
        setLeftOpera(homeConfigInfo?.topOpera?.leftOpera, false)
        // Keeps the current scroll offset. The views below are still reset to the expanded state.
        totalDy = scrollY

        dataBinding.sdvRightIcon.updateLayoutParams<ConstraintLayout.LayoutParams> { bottomMargin = 0 }
        dataBinding.sdvLeftIcon.requestLayout()
        dataBinding.sdvLeftIcon.alpha = 1f
        dataBinding.flSearch.updateLayoutParams<ConstraintLayout.LayoutParams> { rightMargin = minRightMargin }

        layoutParams = layoutParams.apply { height = (mHeightMin + mHeightDelta).toInt() }
    }

    private var homeConfigInfo: HomeTopBarVo? = null
    override fun setConfigInfo(topBarModel: HomeTopBarVo?) {
        if (PatchProxy.proxy(
                arrayOf(topBarModel), this, changeQuickRedirect, false, 41943,
                arrayOf(HomeTopBarVo::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null model keeps the previous config.
        if (topBarModel == null) return
        // Stored before refreshOpera, because the right entries read isNewActStyle from it.
        homeConfigInfo = topBarModel
        refreshTopBackground(topBarModel)
        refreshOpera(topBarModel.topOpera, topBarModel.isCache)
    }

    private fun refreshTopBackground(homeConfigInfo: HomeTopBarVo) {
        if (PatchProxy.proxy(
                arrayOf(homeConfigInfo), this, changeQuickRedirect, false, 41944,
                arrayOf(HomeTopBarVo::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Activity style: white stroke, no header image, and the stored URL is cleared. Because of
        // that clear, the next normal config with a URL always differs from the pref and shows the
        // image again.
        if (homeConfigInfo.isNewActStyle) {
            (dataBinding.flSearch.background as? GradientDrawable)?.apply {
                setStroke(DraweeImageUtils.dpToPixel(1.1f), Color.WHITE)
            }
            PrefHelper.setPref(KICK_BG_URL, "")
            dataBinding.lemonHomeTopBg.visibility = View.GONE
            return
        }

        // The activity branch returns before this, so there the bar's own background is left as it
        // was.
        background = null

        (dataBinding.flSearch.background as? GradientDrawable)?.apply {
            setStroke(DraweeImageUtils.dpToPixel(1.1f), UtilExport.APP.getColorById(R.color.f9))
        }

        val searchBarColor = homeConfigInfo.searchBarColor
        // Cached configs never change the header image.
        val headPicUrl = if (!homeConfigInfo.isCache) homeConfigInfo.headPicUrl else null
        if (!UtilExport.STRING.isEmpty(headPicUrl)) {
            // The same URL as last time is not reloaded. setDefaultOrConfigBackground already
            // loads it from the pref.
            if (!UtilExport.STRING.isEqual(
                    headPicUrl,
                    PrefHelper.getPrefOrNull(KICK_BG_URL)
                )
            ) {
                PrefHelper.setPref(KICK_BG_URL, headPicUrl ?: "")
                dataBinding.lemonHomeTopBg.visibility = View.VISIBLE
                DraweeImageUtils.setImageWithType(
                    dataBinding.lemonHomeTopBg, headPicUrl
                )
                dataBinding.lemonHomeTopBg.alpha = 1F
                alphaBg = false
            }
        } else {
            // Cached config with no URL leaves the background untouched.
            if (!homeConfigInfo.isCache) {
                PrefHelper.setPref(KICK_BG_URL, "")
                DraweeImageUtils.setActualImageRes(
                    dataBinding.lemonHomeTopBg, R.drawable.a67
                )
                dataBinding.lemonHomeTopBg.alpha = 0F
                alphaBg = true
            }
        }

        // A configured colour overrides the stroke set above. An unparsable value falls back to
        // R.color.f9.
        UtilExport.STRING.let {
            if (it.isEmpty(searchBarColor)) return@let
            (dataBinding.flSearch.background as? GradientDrawable)?.apply {
                setStroke(
                    DraweeImageUtils.dpToPixel(1.1F),
                    it.parseColor(searchBarColor, UtilExport.APP.getColorById(R.color.f9))
                )
            }
        }
    }

    private var canClick = true
    fun setSwitcherClick(clickable: Boolean) {
        canClick = clickable
    }

    override fun setSearchConfig(searchWordList: List<SearchDefaultWordItemVo>?) {

        if (PatchProxy.proxy(
                arrayOf(searchWordList), this, changeQuickRedirect, false, 41952,
                arrayOf(MutableList::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // No list leaves the current hints in place.
        if (searchWordList == null) return
        // The same list (by equals) does not restart flipping, so the visible hint stays in place.
        if (currentData != null && currentData == searchWordList) return

        currentData = searchWordList
        // The new item style needs more than one word and the remote flag "1". A single word
        // always uses the old style.
        val isNewStyle = searchWordList.size > 1 &&
                "1" == RemoteConfig.getInstance().getValue("searchRecommendAB")
        dataBinding.viewFlipperSearch.run {
            // The adapter is created once and then reused. Later calls only switch viewType and
            // items.
            val adapter = adapter as? SearchDefaultWordAdapter
                ?: SearchDefaultWordAdapter(
                    mActivity, mFragment, getZPMAnnotationId() ?: "", showSearchDefaultWordItemSet
                ).also {
                    setAdapter(it)
                    isFocusable = false
                    isFocusableInTouchMode = false
                }

            adapter.viewType = if (isNewStyle) {
                NEW_SEARCH_ADAPTER
            } else {
                OLD_SEARCH_ADAPTER
            }

            adapter.setItems(searchWordList.toMutableList())

            // Restarts rotation from the first hint of the new list.
            stopFlipping()
            displayedChild = 0
            startFlipping()
        }
    }

    override fun setSearchConfig2(suggestTitle: String?, searchWordList: List<SearchDefaultWordGoodsVo>?) {
    }

    override fun setDefaultOrConfigBackground() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect, false, 41954,
                arrayOf(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Uses the last fresh header URL. An empty pref means the fallback image, shown only after
        // scrolling (see alphaBg).
        PrefHelper.getPref(KICK_BG_URL, "").let {
            if (!TextUtils.isEmpty(it)) {
                DraweeImageUtils.setImageWithType(
                    dataBinding.lemonHomeTopBg, it
                )
                alphaBg = false
            } else {
                dataBinding.lemonHomeTopBg.setImageDrawableId(R.drawable.c_g)
                dataBinding.lemonHomeTopBg.alpha = 0F
                alphaBg = true
            }
        }
    }

    override fun startSwitch() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect, false, 41951,
                arrayOf(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Guarded so an already running flip is not restarted.
        if (!dataBinding.viewFlipperSearch.isFlipping) {
            dataBinding.viewFlipperSearch.startFlipping()
        }
    }

    fun stopSwitch() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect, false, 41953,
                arrayOf(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (dataBinding.viewFlipperSearch.isFlipping) {
            dataBinding.viewFlipperSearch.stopFlipping()
        }
    }

    private fun refreshOpera(
        topOperaVo: LemonTopOperaVo?,
        isCached: Boolean
    ) {
        if (PatchProxy.proxy(
                arrayOf(topOperaVo, (if (isCached) 1 else 0).toByte()), this, changeQuickRedirect, false, 41945,
                arrayOf(LemonTopOperaVo::class.java, Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        setLeftOpera(topOperaVo?.leftOpera, isCached)
        setRightOpera(topOperaVo?.rightOpera, isCached)
        setRightOpera2(topOperaVo?.rightOpera2, isCached)
    }

    private fun setViewAttr() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect, false, 41940,
                arrayOf(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        mStatusBarHeight = UtilExport.STATUS_BAR.getStatusBarHeight()
        // Collapsed = status bar + rp 94, expanded = status bar + rp 186, so mHeightDelta = rp 92.
        mHeightMin = mStatusBarHeight + DraweeImageUtils.rpToPixelFloat(94, context)
        mHeightMax = mStatusBarHeight + DraweeImageUtils.rpToPixelFloat(186, context)
        mHeightDelta = mHeightMax - mHeightMin
        minRightMargin = DraweeImageUtils.rpToPixel(36, context)
        // The extra rp 84 keeps room for sdvRightSecond when it is visible. setRightOpera2 uses
        // the same sums.
        maxRightMargin = DraweeImageUtils.rpToPixel(115, context) +
                if (dataBinding.sdvRightSecond.visibility == View.VISIBLE) {
                    DraweeImageUtils.rpToPixel(84, context)
                } else {
                    0
                }

        // The background always covers the fully expanded height.
        dataBinding.lemonHomeTopBg.layoutParams.height = mHeightMax.toInt()

        gapY = DraweeImageUtils.rpToPixel(120, context) -
                DraweeImageUtils.rpToPixel(16, context)
        gapX = maxRightMargin - minRightMargin

        // LayoutParams
        dataBinding.flSearch.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = DraweeImageUtils.rpToPixel(72, context)
            bottomMargin = DraweeImageUtils.rpToPixel(11, context)
        }

        dataBinding.sdvRightIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = DraweeImageUtils.rpToPixel(60, context)
            // Same rule as setRightOpera: rp 60 wide for the message entry, rp 40 otherwise.
            width = DraweeImageUtils.rpToPixel(
                if (homeConfigInfo?.topOpera?.rightOpera?.isIm == true) 60 else 40, context
            )
            rightMargin = DraweeImageUtils.rpToPixel(38, context)
        }

        dataBinding.sdvRightSecond.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = DraweeImageUtils.rpToPixel(60, context)
            width = DraweeImageUtils.rpToPixel(60, context)
            rightMargin = DraweeImageUtils.rpToPixel(24, context)
        }

        dataBinding.sdvLeftIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = DraweeImageUtils.rpToPixel(88, context)
            topMargin = mStatusBarHeight
        }
    }

    private fun setRightOpera2(
        rightOpera2: LemonOperaRightVo?,
        isCached: Boolean
    ) {
        if (PatchProxy.proxy(
                arrayOf(rightOpera2, (if (isCached) 1 else 0).toByte()), this, changeQuickRedirect, false, 41947,
                arrayOf(LemonOperaRightVo::class.java, Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // With no second entry, the search box needs less room and uses the default pull factor.
        if (rightOpera2 == null) {
            dataBinding.sdvRightSecond.visibility = View.GONE
            maxRightMargin = DraweeImageUtils.rpToPixel(115, context)
            gapX = maxRightMargin - minRightMargin
            ratioX = 1.5f
            return
        }

        dataBinding.sdvRightSecond.visibility = View.VISIBLE
        maxRightMargin = DraweeImageUtils.rpToPixel(115, context) +
                DraweeImageUtils.rpToPixel(84, context)
        gapX = maxRightMargin - minRightMargin
        // A larger gapX plus a larger ratioX makes the search box shrink further and finish
        // sooner.
        ratioX = 2.3f

        // Tracking data and exposure are sent only for fresh data.
        if (!isCached) {
            ZPMManager.bindSectionBox(dataBinding.sdvRightSecond, "100")
            ZPMManager.bindSortBoxWithParams(
                dataBinding.sdvRightSecond, 2, rightOpera2.sortName,
                ClickCommonParams(rightOpera2.sortName, rightOpera2.jumpUrl, postId = rightOpera2.postId)
            )
            dataBinding.sdvRightSecond.reportAreaExposure()
        }
        dataBinding.sdvRightSecond.setOnClickListener { view ->
            if (PatchProxy.proxy(
                    arrayOf(rightOpera2, this, view), null, changeQuickRedirect, true, 41957,
                    arrayOf(LemonOperaRightVo::class.java, LemonHomeTopBar::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            val jumpUrl = rightOpera2.jumpUrl
            if (!TextUtils.isEmpty(jumpUrl)) {
                RouteHelper.parseRouteBusFromString(jumpUrl).jump3(context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        UIImageUtils.setImageByString(
            dataBinding.sdvRightSecond, UIImageUtils.getImageUrl(rightOpera2.bgImage, 0)
        )
        // White tint only in activity style when the entry asks for it. Otherwise any earlier tint
        // is removed.
        if (homeConfigInfo?.isNewActStyle == true && rightOpera2.needWhite2BlackAnimation) {
            dataBinding.sdvRightSecond.setColorFilter(Color.WHITE)
        } else {
            dataBinding.sdvRightSecond.clearColorFilter()
        }
    }

    private fun setLeftOpera(
        leftOpera: List<LemonOperaLeftVo>?,
        isCached: Boolean
    ) {
        if (PatchProxy.proxy(
                arrayOf(leftOpera, (if (isCached) 1 else 0).toByte()), this, changeQuickRedirect, false, 41948,
                arrayOf(MutableList::class.java, Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Null or empty keeps the current left entry and index.
        if (leftOpera.isNullOrEmpty()) return
        val size = leftOpera.size
        if (size > 1) {
            var index = leftOperaIndex
            // First show picks a random start. Later fresh data after fresh data moves one step.
            // Fresh data after cached data keeps the cached position.
            if (index < 0) {
                index = Random(System.currentTimeMillis()).nextInt(size)
            } else if (!lastLeftOperaCache) {
                // 延续了上一次位置数据
                index += 1
            }
            leftOperaIndex = index
            // Wraps into range, also when the list shrank. Size 3, index 2 → 3 % 3 = 0.
            leftOperaIndex %= size
        } else {
            // A single entry resets the index, so a later longer list continues from 1.
            leftOperaIndex = 0
        }

        val leftOperaVo = leftOpera.getOrNull(leftOperaIndex)
        ZPMManager.bindSectionBox(dataBinding.sdvLeftIcon, "100")
        ZPMManager.bindSortBox2(dataBinding.sdvLeftIcon, 0, leftOperaVo?.sortName)
        setLeftOperation(isCached, leftOperaVo)
        // Recorded after binding so the next call can decide whether to advance.
        lastLeftOperaCache = isCached
    }

    private fun setLeftOperation(
        isCached: Boolean,
        operaLeftVo: LemonOperaLeftVo?
    ) {
        if (PatchProxy.proxy(
                arrayOf((if (isCached) 1 else 0).toByte(), operaLeftVo), this, changeQuickRedirect, false, 41949,
                arrayOf(Boolean::class.javaPrimitiveType, LemonOperaLeftVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Does nothing until initTopBar has set the fragment.
        mFragment ?: return
        operaLeftVo ?: return
        // A cached entry is shown only if the stored SLOGAN_CACHE_AB code matches the current
        // UpgradeABUtil.getThreeCode().
        if (isCached && UtilExport.SHARE_PREFERENCE.getString(SLOGAN_CACHE_AB, "") != UpgradeABUtil.getThreeCode()) {
            return
        }
        if (!isCached) {
            ZPMManager.bindClickCommonParams(
                dataBinding.sdvLeftIcon, ClickCommonParams(
                    operaLeftVo.sortName, operaLeftVo.jumpUrl, postId = operaLeftVo.postId
                )
            )
            // Exposure is sent once per entry object, tracked on the object itself.
            if (!operaLeftVo.hasReport) {
                dataBinding.sdvLeftIcon.reportAreaExposure()
                operaLeftVo.hasReport = true
            }
        }
        UIImageUtils.setPlaceholderFromSnapshot(dataBinding.sdvLeftIcon)
        DraweeImageUtils.setImageWithType(
            dataBinding.sdvLeftIcon, operaLeftVo.picUrl
        )
        dataBinding.sdvLeftIcon.setOnClickListener { view ->
            if (PatchProxy.proxy(
                    arrayOf(operaLeftVo, this, view), null, changeQuickRedirect, true, 41958,
                    arrayOf(LemonOperaLeftVo::class.java, LemonHomeTopBar::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            val jumpUrl = operaLeftVo.jumpUrl
            if (!TextUtils.isEmpty(jumpUrl)) {
                // Jumps only with a non-empty URL while clicks are enabled. The ScrollFeedRoute
                // interceptor gets this bar.
                if (canClick) {
                    RouteHelper.parseRouteBusFromString(jumpUrl).addInterceptor(ScrollFeedRoute(this)).jump2(mFragment)
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    private fun setRightOpera(
        rightOpera: LemonOperaRightVo?,
        isCached: Boolean
    ) {
        if (PatchProxy.proxy(
                arrayOf(rightOpera, (if (isCached) 1 else 0).toByte()), this, changeQuickRedirect, false, 41946,
                arrayOf(LemonOperaRightVo::class.java, Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Null keeps the previous right entry and its listener.
        rightOpera ?: return
        if (!isCached) {
            ZPMManager.bindSectionBox(dataBinding.sdvRightIcon, "100")
            ZPMManager.bindSortBoxWithParams(
                dataBinding.sdvRightIcon, 1, rightOpera.sortName,
                ClickCommonParams(rightOpera.sortName, rightOpera.jumpUrl, postId = rightOpera.postId)
            )
            dataBinding.sdvRightIcon.reportAreaExposure()
        }
        dataBinding.sdvRightIcon.setOnClickListener { view ->
            if (PatchProxy.proxy(
                    arrayOf(rightOpera, this, view), null, changeQuickRedirect, true, 41956,
                    arrayOf(LemonOperaRightVo::class.java, LemonHomeTopBar::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            val jumpUrl = rightOpera.jumpUrl
            if (!TextUtils.isEmpty(jumpUrl)) {
                LogUtils.logEventArray("homeTab", "allCateEntranceClick", "postId", rightOpera.postId)
                RouteHelper.parseRouteBusFromString(jumpUrl).jump3(context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        dataBinding.sdvRightIcon.updateLayoutParams {
            // Message entry is rp 60 wide, others rp 40.
            width = DraweeImageUtils.rpToPixel(if (rightOpera.isIm) 60 else 40, context)
        }
        UIImageUtils.setImageByString(
            dataBinding.sdvRightIcon, UIImageUtils.getImageUrl(rightOpera.bgImage, 0)
        )
        // The MainViewModel is scoped to the activity. If the fragment is not attached, a warning
        // is reported and the badge is left as it was.
        mFragment?.let {
            val homeViewModel = if (it.isAdded) {
                ViewModelProvider(it.requireActivity()).get(MainViewModel::class.java)
            } else {
                StringUtils2.reportWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                null
            }
            if (homeViewModel != null) {
                if (rightOpera.isIm) {
                    homeViewModel.msgUnreadCount.removeObservers(it)
                    homeViewModel.msgUnreadCount.observe(it) { unreadCount: Int? ->
                        if (unreadCount == null) {
                            dataBinding.sdvRightIconBadge.visibility = GONE
                        } else {
                            dataBinding.sdvRightIconBadge.visibility = VISIBLE
                            if (unreadCount == 0) {
                                dataBinding.sdvRightIconBadge.setType(ZZRedDotView.TYPE.SMALL)
                            } else {
                                dataBinding.sdvRightIconBadge.setType(ZZRedDotView.TYPE.CHARACTER)
                                dataBinding.sdvRightIconBadge.text = unreadCount.coerceAtMost(99).toString()
                            }
                        }
                    }
                } else {
                    // Removes every observer this fragment has on the unread count, not only the
                    // badge one.
                    homeViewModel.msgUnreadCount.removeObservers(it)
                    dataBinding.sdvRightIconBadge.visibility = View.GONE
                }
            }
        }
        if (homeConfigInfo?.isNewActStyle == true && rightOpera.needWhite2BlackAnimation) {
            dataBinding.sdvRightIcon.setColorFilter(Color.WHITE)
        } else {
            dataBinding.sdvRightIcon.clearColorFilter()
        }
    }

    fun adjustTopBarScrollDy(height: Int) {
        // Not clamped here. The next animateLayoutNew clamps the sum at 0 after adding its dy.
        totalDy -= height
    }

}
