/*
 * A home-screen top bar that shrinks from heightMax to heightMin as a nested scroll view scrolls,
 * sliding the search box to the right and fading the slogan out, unless a stored collapsed style
 * pins it at the small height. The host calls initTopBar with its fragment, then setConfigInfo
 * with a HomeTopBarVo. That call chooses the collapse style, the background image, the left
 * slogan, the right icon with its unread badge, and the search-bar colors. setSearchConfig or
 * setSearchConfig2 fill the auto-flipping search-word flipper through one SearchDefaultWordAdapter
 * kept on the flipper. Visibility changes start and stop the flipping.
 */
package com.ralsavex.home.mango.view

import android.animation.Animator
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.databinding.MangoHomeTopBarViewBinding
import com.dortefen.ralsavex.vo.search.SearchDefaultWordGoodsVo
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.home.TopBar
import com.ralsavex.home.bean.SearchBarConfigVo
import com.ralsavex.home.lemon.vo.top.LemonOperaLeftVo
import com.ralsavex.home.lemon.vo.top.LemonOperaRightVo
import com.ralsavex.home.lemon.vo.top.LemonTopOperaVo
import com.ralsavex.home.mango.MangoHomeFragment
import com.ralsavex.home.mango.vm.MangoHomeViewModel
import com.ralsavex.home.mango.vo.HomeTopBarVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZRedDotView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.getZPMAnnotationId
import com.ralsavex.zpm.buz.reportAreaExposure
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus
import app.util.text.StringUtils2
import app.home.UpgradeAbChecker
import app.core.home.UIUtil
import app.goods.card.feed.SearchDefaultWordAdapter
import app.home.util.GrayLayerUtil
import app.home.util.LogUtils
import app.live.warning.WarningFactory
import app.router.RouteHelper
import app.route.base.InvokeRoute
import home.mango.action.VisibilityAction
import app.support.PrefHelper
import java.util.LinkedHashSet
import kotlin.random.Random

/**
 * The bar is a ConstraintLayout that implements TopBar, so the home page drives it through that
 * interface: initTopBar, setConfigInfo, the search setters and the scroll listener it hands out.
 */
@NBSInstrumented
class MangoHomeTopBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TopBar {

    /**
     * The cast throws ClassCastException at construction when the view is inflated with any
     * context that is not a BaseActivity.
     */
    val activity: BaseActivity = context as BaseActivity

    /**
     * Set by initTopBar. setRightOpera, setSlogan and HomeFeedRouteHandler return early while it
     * is null, and search adapters capture whatever value it holds when they are created.
     */
    var fragment: Fragment? = null

    /**
     * With attachToRoot set to true, the inflated children become direct children of this
     * ConstraintLayout, so their layout params can be cast to ConstraintLayout.LayoutParams.
     */
    private val viewBinding = MangoHomeTopBarViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the last non-null config. onScreenSizeChanged reads it to choose the slogan again, and
     * the search setters read it for the keyword color.
     */
    private var homeConfigInfo: HomeTopBarVo? = null

    /**
     * The flip-in listener indexes this list by displayedChild, so it has to stay in step with the
     * items given to the adapter.
     */
    private var currentData: List<SearchDefaultWordItemVo>? = null

    private var searchAdapter: SearchDefaultWordAdapter? = null

    /**
     * Kept as a field so setRightOpera can remove this exact instance before it observes again;
     * otherwise observers would pile up on each config refresh.
     */
    private val reportShowSearchWordObserver = Observer<Boolean> {
        if (it) {
            searchAdapter?.reportExposure()
        }
    }

    /**
     * Holds the words whose flip-in animation has finished, in insertion order and without
     * duplicates; the adapter built by setSearchConfig shares this set.
     */
    private val showSearchDefaultWordItemSet = LinkedHashSet<SearchDefaultWordItemVo>()

    /**
     * Records whether the previous slogan came from cached data; a slogan chosen from cached data
     * does not move the rotation forward on the next pick.
     */
    private var lastLeftOperaCache = false

    /**
     * A value of -1 means no slogan has been chosen yet, and the next pick from several slogans
     * then starts at a random index.
     */
    private var leftOperaIndex = -1

    private var statusBarHeight = 0

    /**
     * Equals heightMax - heightMin, the scroll distance in pixels over which the bar collapses
     * fully.
     */
    private var heightDelta = 0F

    private var gapY = 0

    private var maxBottomMargin = 0

    private var minRightMargin = 0

    private var maxRightMargin = 0

    private var gapX = 0

    /**
     * Scales the scroll progress for the search box: at ratioY 0.4 the horizontal progress is
     * already 0.6.
     */
    private var ratioX = 1.5F

    /**
     * The collapsed height, 84 rp plus the status bar. getTopBarHeight always reports this value,
     * whatever the style.
     */
    private var heightMin: Float = 0F

    private var heightMax = 0F

    companion object {
        const val KEY_TOP_BAR_STYLE = "topBarStyle"
        const val TOP_BAR_BG_URL = "kickBgUrl"
        const val OLD_SEARCH_ADAPTER = 0
        const val NEW_SEARCH_ADAPTER = 1
    }

    /**
     * When true, the bar stays at heightMin and ignores scrolling. It is loaded from preferences
     * in init and written back by updateCollapseStyle.
     */
    private var collapseStyle = false

    /**
     * The placeholder matches the bar's resting height: small when collapsed, full height
     * otherwise.
     */
    override fun getPlaceHolderHeight(): Int = (if (collapseStyle) heightMin else heightMax).toInt()

    override fun getTopBarHeight(): Int = heightMin.toInt()

    override fun getOnNSVScrollListener(): NestedScrollView.OnScrollChangeListener = onNSVScrollListener

    /**
     * scrollY - oldScrollY is positive when the content scrolls down, which shrinks the bar, and
     * negative when it scrolls up, which grows it.
     */
    private val onNSVScrollListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (collapseStyle) {
            return@OnScrollChangeListener
        }
        animateLayoutNew(scrollY - oldScrollY)
    }

    init {
        GrayLayerUtil.applyGrayLayer(this, 1)
        // A stored "1" selects the collapsed style; a missing key falls back to "0", the expanded
        // style.
        collapseStyle = UtilExport.SHARE_PREFERENCE.getString(KEY_TOP_BAR_STYLE, "0") == "1"
        // Computes heightMin, heightMax and the margins before any scroll or config call uses
        // them.
        setViewAttr()
        // Each time a new word finishes flipping in, the word at displayedChild is added to the
        // seen set; a null item is skipped.
        viewBinding.viewFlipperSearch.inAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                val item = UtilExport.ARRAY.getItem(currentData, viewBinding.viewFlipperSearch.displayedChild)
                if (item == null) {
                    return
                }
                showSearchDefaultWordItemSet.add(item)
            }
        })
    }

    /**
     * Accumulated scroll distance, clamped at zero below but not above, so long scrolls keep
     * adding to it.
     */
    private var totalDy = 0

    private var lastScaleX = 0F

    private var lastScaleY = 0F

    /**
     * Turns accumulated scroll into layout progress. For example, with heightDelta 200 px and
     * totalDy 100, ratioY is 0.5, so the height step uses y = 0.5 while the search box and slogan
     * use x = 0.75.
     */
    private fun animateLayoutNew(dy: Int) {
        totalDy += dy
        if (totalDy <= 0) {
            totalDy = 0
        }
        val ratioY = totalDy * 1.0F / heightDelta
        val y = ratioY.coerceIn(0F, 1F)
        // Relayout happens only when the clamped progress changes, so scrolling past full collapse
        // (y stuck at 1) requests no more layouts.
        if (y != lastScaleY) {
            lastScaleY = y
            layoutParams.height = StringUtils2.affineFloat(1F, y, heightDelta, heightMin).toInt()
            requestLayout()
        }
        // The search bar's horizontal progress runs ratioX times faster than the height change
        val x = (ratioY * ratioX).coerceIn(0F, 1F)
        // At x = 0.75 with gapX 138 px, rightMargin is minRightMargin + 103 and bottomMargin drops
        // by 0.75 of gapY; the slogan alpha becomes 0.25.
        if (lastScaleX != x) {
            lastScaleX = x
            viewBinding.flSearch.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    rightMargin = (minRightMargin + x * gapX).toInt()
                    bottomMargin = (maxBottomMargin - x * gapY).toInt()
                }
                requestLayout()
            }
            viewBinding.sdvSlogan.apply {
                alpha = 1 - x
            }
        }
    }

    /**
     * Sets the search button, box background and icon colors before any config arrives. The
     * background cast assumes the layout gives flSearch a GradientDrawable.
     */
    private fun initSearchBarDefaultConfig() {
        if (UpgradeAbChecker.isAbVersionNine()) {
            viewBinding.btnSearch.setTextColor(UIUtil.getColorFromRes(R.color.f9))
            (viewBinding.flSearch.background as GradientDrawable).setColor(UIUtil.getColorFromRes(R.color.he))
            viewBinding.imgSearchIcon.setColorFilter(UIUtil.getColorFromRes(R.color.fr))
            (viewBinding.viewFlipperSearch.adapter as? SearchDefaultWordAdapter)?.setTextColor(null)
        } else {
            viewBinding.btnSearch.setTextColor(UIUtil.getColorFromRes(R.color.f9))
            (viewBinding.flSearch.background as GradientDrawable).setColor(UIUtil.getColorFromRes(R.color.hh))
            viewBinding.imgSearchIcon.setColorFilter(UIUtil.getColorFromRes(R.color.fr))
            (viewBinding.viewFlipperSearch.adapter as? SearchDefaultWordAdapter)?.setTextColor("#c6c6c6")
        }

    }

    /**
     * The left and right operas are applied independently; a null topOperaVo passes null to both,
     * and each setter returns early on null.
     */
    private fun refreshOpera(topOperaVo: LemonTopOperaVo?, isCached: Boolean) {
        setSloganOpera(topOperaVo?.leftOpera, isCached)
        setRightOpera(topOperaVo?.rightOpera, isCached)
    }

    /**
     * Only in the version-nine branch do config colors apply, each with a resource color passed to
     * parseColor as the fallback; otherwise the defaults from initSearchBarDefaultConfig stay.
     */
    private fun refreshSearchBarConfig(searchBarConfig: SearchBarConfigVo?) {
        if (UpgradeAbChecker.isAbVersionNine()) {
            viewBinding.btnSearch.setTextColor(
                UtilExport.STRING.parseColor(
                    searchBarConfig?.searchButtonColor, UIUtil.getColorFromRes(R.color.f9)
                )
            )
            (viewBinding.flSearch.background as GradientDrawable).setColor(
                UtilExport.STRING.parseColor(
                    searchBarConfig?.searchBarBgColor, UIUtil.getColorFromRes(R.color.he)
                )
            )
            viewBinding.imgSearchIcon.setColorFilter(
                UtilExport.STRING.parseColor(
                    searchBarConfig?.searchIconColor, UIUtil.getColorFromRes(R.color.fr)
                )
            )
            (viewBinding.viewFlipperSearch.adapter as? SearchDefaultWordAdapter)?.setTextColor(searchBarConfig?.searchKeywordsColor)
        }
    }

    /**
     * Version nine always hides the background image. The new activity style clears the stored URL
     * and hides it. Otherwise a fresh URL is loaded and stored.
     */
    private fun refreshTopBackground(homeConfigInfo: HomeTopBarVo) {
        if (UpgradeAbChecker.isAbVersionNine()) {
            viewBinding.mangoHomeTopBg.visibility = GONE
            return
        }
        viewBinding.mangoHomeTopBg.visibility = VISIBLE
        if (homeConfigInfo.isNewActStyle) {
            PrefHelper.setPref(TOP_BAR_BG_URL, "")
            viewBinding.mangoHomeTopBg.visibility = GONE
        } else {
            // Cached config never supplies a URL, so cached data neither loads an image nor clears
            // the stored URL.
            val url = if (homeConfigInfo.isCache) {
                null
            } else {
                homeConfigInfo.headPicUrl
            }
            if (!UtilExport.STRING.isEmpty(url)) {
                // The image reloads only when the URL differs from the stored one. The stored URL
                // is also what setDefaultOrConfigBackground shows before config arrives.
                if (!UtilExport.STRING.isEqual(
                        url, PrefHelper.getPrefWithDefault(
                            TOP_BAR_BG_URL
                        )
                    )
                ) {
                    PrefHelper.setPref(TOP_BAR_BG_URL, url.orEmpty())
                    viewBinding.mangoHomeTopBg.visibility = VISIBLE
                    UIUtil.setImageFromUrlOrDefault(viewBinding.mangoHomeTopBg, url)
                }
            } else if (!homeConfigInfo.isCache) {
                PrefHelper.setPref(TOP_BAR_BG_URL, "")
                UIUtil.setActualImageRes(viewBinding.mangoHomeTopBg, R.drawable.a67)
            }
        }
    }

    /**
     * Applies the resting layout for the current style. Collapsed matches animateLayoutNew at full
     * progress (heightMin, maxRightMargin, bottomMargin reduced by gapY). Expanded matches zero
     * progress, with the slogan hidden or shown to match.
     */
    private fun setCollapseStyle() {
        layoutParams = layoutParams.apply {
            height = (if (collapseStyle) heightMin else heightMax).toInt()
        }
        viewBinding.flSearch.apply {
            layoutParams = (layoutParams as LayoutParams).apply {
                rightMargin = if (collapseStyle) {
                    maxRightMargin
                } else {
                    minRightMargin
                }
                bottomMargin = maxBottomMargin
                if (collapseStyle) {
                    bottomMargin -= gapY
                }
            }
            requestLayout()
        }
        viewBinding.sdvSlogan.visibility = if (collapseStyle) {
            INVISIBLE
        } else {
            VISIBLE
        }
    }

    /**
     * Tracking binding, the click handler and the exposure report are set up only for fresh data.
     * The icon image, badge and observers are set up for cached data as well.
     */
    private fun setRightOpera(rightOpera: LemonOperaRightVo?, isCached: Boolean) {
        if (rightOpera == null) {
            return
        }
        if (!isCached) {
            ZPMManager.instance.bindSectionBox(viewBinding.sdvMsg, "100")
            ZPMManager.instance.bindSortBoxWithParams(
                viewBinding.sdvMsg, 1, rightOpera.sortName, ClickCommonParams(
                    rightOpera.sortName, rightOpera.jumpUrl, null, null, rightOpera.postId, firstTab = null
                )
            )

            viewBinding.sdvMsg.setOnClickListener {
                val clickUrl = rightOpera.jumpUrl
                if (!TextUtils.isEmpty(clickUrl)) {
                    LogUtils.logEventArray(
                        "homeTab",
                        "allCateEntranceClick",
                        "postId",
                        rightOpera.postId
                    )
                    RouteHelper.parseRouteBusFromString(clickUrl).jump3(context)
                }
            }
            viewBinding.sdvMsg.reportAreaExposure()
        }
        UIUtil.setImageFromUri(viewBinding.sdvMsg, rightOpera.bgImage, 0)
        // Returns before the badge and observer setup while there is no fragment, or while it is
        // not added and so cannot reach its activity's MainViewModel.
        val fragment = fragment ?: return
        val model = if (fragment.isAdded) {
            ViewModelProvider(fragment.requireActivity()).get(MainViewModel::class.java)
        } else {
            StringUtils2.warnWithThrowable("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        } ?: return
        if (rightOpera.isIm) {
            // removeObservers(fragment) drops every observer this fragment owns on the unread
            // count, so repeated config calls leave exactly one.
            model.msgUnreadCount.removeObservers(fragment)
            model.msgUnreadCount.observe(fragment) {
                if (it == null) {
                    viewBinding.sdvRightIconBadge.visibility = GONE
                } else {
                    viewBinding.sdvRightIconBadge.visibility = VISIBLE
                    // An unread count of zero shows a small dot, and positive counts show a number
                    // capped at 99; for example, 150 shows "99". A null count hides the badge.
                    if (it == 0) {
                        viewBinding.sdvRightIconBadge.setType(ZZRedDotView.TYPE.SMALL)
                    } else {
                        viewBinding.sdvRightIconBadge.setType(ZZRedDotView.TYPE.CHARACTER)
                        viewBinding.sdvRightIconBadge.text = it.coerceAtMost(99).toString()
                    }
                }
            }
        } else {
            model.msgUnreadCount.removeObservers(fragment)
            viewBinding.sdvRightIconBadge.visibility = GONE
        }

        model.reportShowSearchWord.removeObserver(reportShowSearchWordObserver)
        model.reportShowSearchWord.observe(fragment, reportShowSearchWordObserver)
    }

    /**
     * Binds the chosen slogan's image and click. Tracking binding and exposure happen only for
     * fresh data, and exposure happens at most once for each vo object because of hasReport.
     */
    private fun setSlogan(isCached: Boolean, operaLeftVo: LemonOperaLeftVo?) {
        if (fragment == null || operaLeftVo == null) {
            return
        }
        if (!isCached) {
            ZPMManager.instance.bindSectionBox(viewBinding.sdvSlogan, "100")
            ZPMManager.instance.bindSortBox2(viewBinding.sdvSlogan, 0, operaLeftVo.sortName)
            ZPMManager.instance.bindClickCommonParams(viewBinding.sdvSlogan, ClickCommonParams(
                operaLeftVo.sortName, operaLeftVo.jumpUrl, null, null, operaLeftVo.postId, firstTab = null
            ))

            if (!operaLeftVo.hasReport) {
                viewBinding.sdvSlogan.reportAreaExposure()
                LogUtils.logEventArray(
                    "homeTab", "minibannerShow", "postId",
                    operaLeftVo.postId
                )
                // Marks the vo itself, so later refreshes that pass the same object skip the
                // exposure log.
                operaLeftVo.hasReport = true
            }
        }
        UIImageUtils.setPlaceholderFromSnapshot(viewBinding.sdvSlogan)
        UIUtil.setImageFromPicUrl(viewBinding.sdvSlogan, operaLeftVo.picUrl)
        viewBinding.sdvSlogan.setOnClickListener {
            val clickUrl = operaLeftVo.jumpUrl
            if (!TextUtils.isEmpty(clickUrl)) {
                if (!isCached) {
                    LogUtils.logEventArray(
                        "homeTab", "minibannerClick", "postId", operaLeftVo.postId
                    )
                }
                // HomeFeedRouteHandler is attached to each click so that a homeScrollFeed route
                // can refresh the home view model through this bar's fragment.
                RouteHelper.parseRouteBusFromString(clickUrl).addInterceptor(HomeFeedRouteHandler(this)).jump2(fragment)
            }
        }
    }

    /**
     * Rotates among several slogans. With count 3, the first pick is random, say 2. The next pick
     * from fresh data, after a fresh pick, goes to 3 % 3 = 0. If the previous pick was cached, the
     * index stays. A single slogan always uses 0.
     */
    private fun setSloganOpera(operaLeftVos: List<LemonOperaLeftVo>?, isCached: Boolean) {
        if (operaLeftVos.isNullOrEmpty()) {
            return
        }
        val count = operaLeftVos.size
        if (count > 1) {
            var tempIndex = leftOperaIndex
            if (tempIndex < 0) {
                // nextInt(count) returns a value in [0, count), so the first pick is always a
                // valid index.
                tempIndex = Random(System.currentTimeMillis()).nextInt(count)
            } else if (!lastLeftOperaCache) {
                tempIndex++
            }
            leftOperaIndex = tempIndex
            // The modulo also keeps the index valid when the list shrinks; for example, index 4
            // with a new count of 2 becomes 0.
            leftOperaIndex %= count
        } else {
            leftOperaIndex = 0
        }
        setSlogan(isCached, operaLeftVos.getOrNull(leftOperaIndex))
        lastLeftOperaCache = isCached
    }

    /**
     * Converts rp sizes to pixels. The status bar height is added to both heights, so heightDelta
     * is the pixel size of 74 rp, and gapX is the pixel size of 69 rp.
     */
    private fun setViewAttr() {
        statusBarHeight = UtilExport.STATUS_BAR.statusBarHeight
        heightMin = UIUtil.rpToPixelFloat(84, context) + statusBarHeight
        heightMax = UIUtil.rpToPixelFloat(158, context) + statusBarHeight
        heightDelta = heightMax - heightMin
        minRightMargin = UIUtil.rpToPixel(32, context)
        maxRightMargin = UIUtil.rpToPixel(101, context)
        maxBottomMargin = UIUtil.rpToPixel(10, context)
        gapX = maxRightMargin - minRightMargin
        gapY = UIUtil.rpToPixelApp(2)
        // slogan
        viewBinding.sdvSlogan.layoutParams = (viewBinding.sdvSlogan.layoutParams as LayoutParams).apply {
            height = UIUtil.rpToPixel(44, context)
            leftMargin = UIUtil.rpToPixel(34, context)
            topMargin = statusBarHeight + UIUtil.rpToPixel(18, context)
        }
        viewBinding.sdvMsg.layoutParams = (viewBinding.sdvMsg.layoutParams as LayoutParams).apply {
            height = UIUtil.rpToPixel(44, context)
            width = UIUtil.rpToPixel(44, context)
            rightMargin = UIUtil.rpToPixel(34, context)
        }
        // 搜索框
        viewBinding.flSearch.layoutParams = (viewBinding.flSearch.layoutParams as LayoutParams).apply {
            height = UIUtil.rpToPixel(68, context)
            bottomMargin = maxBottomMargin
        }
    }

    /**
     * CAN_PIN_FLOAT_TAB is written on every call, and the style is stored even when it is
     * unchanged; the layout is applied only on a real change.
     */
    private fun updateCollapseStyle(newStyle: Boolean) {
        MangoHomeFragment.CAN_PIN_FLOAT_TAB = !newStyle
        if (collapseStyle != newStyle) {
            collapseStyle = newStyle
            setCollapseStyle()
        }
        UtilExport.SHARE_PREFERENCE.putString(KEY_TOP_BAR_STYLE, if (collapseStyle) "1" else "0")
    }

    /**
     * Must run before setConfigInfo so that the fragment is available for the opera setters and
     * the adapters.
     */
    override fun initTopBar(homeFragment: Fragment) {
        this.fragment = homeFragment
        setCollapseStyle()
        initSearchBarDefaultConfig()
    }

    /**
     * After a size change, the dimensions are recomputed and the slogan is chosen again as fresh
     * data. The last scales are reset so the next scroll applies the layout again from totalDy,
     * which takes the current scrollY.
     */
    override fun onScreenSizeChanged(newConfig: Configuration, scrollY: Int) {
        setViewAttr()
        val leftOpera = homeConfigInfo?.topOpera?.leftOpera
        setSloganOpera(leftOpera, false)
        totalDy = scrollY
        lastScaleX = 0F
        lastScaleY = 0F
        viewBinding.sdvSlogan.alpha = 1f
        viewBinding.sdvSlogan.requestLayout()

        viewBinding.flSearch.apply {
            layoutParams = (layoutParams as LayoutParams).apply {
                rightMargin = if (collapseStyle) {
                    maxRightMargin
                } else {
                    minRightMargin
                }
                if (collapseStyle) {
                    bottomMargin -= gapY
                }
            }
        }
        layoutParams = layoutParams.apply {
            height = (if (collapseStyle) heightMin else heightMax).toInt()
        }
    }

    /**
     * The search words flip only while the bar is visible, and flipping stops for any other
     * visibility.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            startSwitch()
        } else {
            stopSwitch()
        }
    }

    fun reportShowSearchWords() {
        searchAdapter?.reportExposure()
    }

    /**
     * A null model is ignored. The collapse style is applied first, then the background, the
     * operas and the search colors, all from the same model.
     */
    override fun setConfigInfo(topBarModel: HomeTopBarVo?) {
        topBarModel ?: return
        homeConfigInfo = topBarModel
        // A hideShowLeftOpera value of "1" selects the collapsed style; any other value, or a
        // missing topOpera, selects the expanded style.
        updateCollapseStyle(topBarModel.topOpera?.hideShowLeftOpera == "1")
        refreshTopBackground(topBarModel)
        refreshOpera(topBarModel.topOpera, topBarModel.isCache)
        refreshSearchBarConfig(topBarModel.searchBarConfig)
    }

    /**
     * Shows the background URL stored from the last fresh config, or the bundled drawable when
     * none is stored, so the bar has a background before config arrives.
     */
    override fun setDefaultOrConfigBackground() {
        if (UpgradeAbChecker.isAbVersionNine()) {
            viewBinding.mangoHomeTopBg.visibility = GONE
            return
        }
        val url = PrefHelper.getPref(TOP_BAR_BG_URL, "")
        if (!TextUtils.isEmpty(url)) {
            UIUtil.setImageFromUrlOrDefault(viewBinding.mangoHomeTopBg, url)
        } else {
            viewBinding.mangoHomeTopBg.setImageDrawableId(R.drawable.a67)
        }
    }

    /**
     * Reuses the adapter already on the flipper, or creates one, attaches it and makes the flipper
     * non-focusable. The created adapter shares the seen-word set.
     */
    override fun setSearchConfig(searchWordList: List<SearchDefaultWordItemVo>?) {
        currentData = searchWordList
        searchAdapter = viewBinding.viewFlipperSearch.adapter as? SearchDefaultWordAdapter ?: SearchDefaultWordAdapter(
            activity, fragment, viewBinding.viewFlipperSearch.getZPMAnnotationId().orEmpty(), showSearchDefaultWordItemSet
        ).apply {
            viewBinding.viewFlipperSearch.adapter = this
            viewBinding.viewFlipperSearch.isFocusable = false
            viewBinding.viewFlipperSearch.isFocusableInTouchMode = false
        }
        searchAdapter?.viewType = OLD_SEARCH_ADAPTER
        searchAdapter?.setItems(searchWordList.orEmpty().toMutableList())
        searchAdapter?.setTextColor(
            if (UpgradeAbChecker.isAbVersionNine()) homeConfigInfo?.searchBarConfig?.searchKeywordsColor else null
        )
        searchAdapter?.reportExposure()
        viewBinding.btnSearch.setOnClickListener(searchAdapter)
        // 调用start，才会自动轮播，要停下，调用stop
        viewBinding.viewFlipperSearch.stopFlipping()
        viewBinding.viewFlipperSearch.displayedChild = 0
        if (isShown) {
            viewBinding.viewFlipperSearch.startFlipping()
        }
    }

    /**
     * Switches the shared adapter to the goods-word mode: it sets the title and goods list, clears
     * the plain word list, resets the position and refreshes.
     */
    override fun setSearchConfig2(suggestTitle: String?, searchWordList: List<SearchDefaultWordGoodsVo>?) {
        searchAdapter = viewBinding.viewFlipperSearch.adapter as? SearchDefaultWordAdapter ?: SearchDefaultWordAdapter(
            activity, fragment, viewBinding.viewFlipperSearch.getZPMAnnotationId().orEmpty(), null
        ).apply {
            viewBinding.viewFlipperSearch.adapter = this
            viewBinding.viewFlipperSearch.isFocusable = false
            viewBinding.viewFlipperSearch.isFocusableInTouchMode = false
        }
        searchAdapter?.viewType = NEW_SEARCH_ADAPTER
        searchAdapter?.apply {
            viewType = NEW_SEARCH_ADAPTER
            this.suggestTitle = suggestTitle
            goodsWordList = searchWordList
            wordList = null
            currentPosition = 0
            notifyDataSetChanged()
        }
        searchAdapter?.setTextColor(
            if (UpgradeAbChecker.isAbVersionNine()) homeConfigInfo?.searchBarConfig?.searchKeywordsColor else null
        )
        searchAdapter?.reportExposure()
        viewBinding.btnSearch.setOnClickListener(searchAdapter)
        // 调用start，才会自动轮播，要停下，调用stop
        viewBinding.viewFlipperSearch.stopFlipping()
        viewBinding.viewFlipperSearch.displayedChild = 0
        if (isShown) {
            viewBinding.viewFlipperSearch.startFlipping()
        }
    }

    /**
     * Returns early while the flipper is already flipping, so repeated visibility events do not
     * restart it.
     */
    override fun startSwitch() {
        if (viewBinding.viewFlipperSearch.isFlipping) {
            return
        }
        viewBinding.viewFlipperSearch.startFlipping()
    }

    fun stopSwitch() {
        if (viewBinding.viewFlipperSearch.isFlipping) {
            viewBinding.viewFlipperSearch.stopFlipping()
        }
    }

    /**
     * A route interceptor for mainPage/homeScrollFeed. tableType is filled from the route
     * parameters, and when it is present the handler dispatches RefreshAction to the fragment's
     * MangoHomeViewModel.
     */
    class HomeFeedRouteHandler(private val topBarView: MangoHomeTopBarView) : InvokeRoute("mainPage", "homeScrollFeed") {

        @RouteParam
        private var tableType: String? = null

        override fun onInvoked(context: Context, routeBus: RouteBus) {
            // A route without tableType does nothing.
            tableType ?: return
            val fragment = topBarView.fragment ?: return
            val model = if (fragment.isAdded) {
                StringUtils2.getViewModel(fragment, MangoHomeViewModel::class.java)
            } else {
                StringUtils2.warnWithThrowable("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                null
            } ?: return
            model.dispatch(VisibilityAction.RefreshAction)
        }
    }
}
