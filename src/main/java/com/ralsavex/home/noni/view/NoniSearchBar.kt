package com.ralsavex.home.noni.view

import android.animation.Animator
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.databinding.NoniSearchBarViewBinding
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo
import com.dortefen.ralsavex.vo.search.WisdomWordConfigVo
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.home.noni.NoniHomeFragment
import com.ralsavex.home.noni.vo.NoniMsgVo
import com.ralsavex.home.noni.vo.NoniScanConfigVo
import com.ralsavex.home.noni.vo.NoniSearchBarConfigVo
import com.ralsavex.home.noni.vo.NoniTopInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZRedDotView
import com.ralsavex.uilib.util.UIImageUtils
import app.util.text.StringUtils2
import app.home.DraweeImageUtils
import app.noni.home.action.WisdomWordStore
import app.noni.home.action.SearchDefaultWordAdapter
import app.resources.dimen.DimenUtil
import app.live.warning.WarningFactory
import app.track2.LegoTracker
import app.router.RouteHelper

@NBSInstrumented
class NoniSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The view must be inflated with a BaseActivity context; any other context throws
     * ClassCastException here.
     */
    private val activity = context as BaseActivity

    private val viewBinding: NoniSearchBarViewBinding = NoniSearchBarViewBinding.bind(
        LayoutInflater.from(activity)
            .inflate(R.layout.axe, this, true)
    )

    private var searchAdapter: SearchDefaultWordAdapter? = null

    /**
     * The same set is handed to the adapter, so items added here are visible to it. The set keeps
     * first-exposure order and counts a repeated word once.
     */
    private val showSearchDefaultWordItemSet = LinkedHashSet<SearchDefaultWordItemVo>()

    private var fragment: NoniHomeFragment? = null

    // 宿主 Activity 的 MainViewModel，用于观察未读消息数
    private var mainViewModel: MainViewModel? = null

    // 由 [setConfigInfo] 存下来，[setSearchConfig] 复用
    private var topInfoVo: NoniTopInfoVo? = null

    private var currentData: MutableList<SearchDefaultWordItemVo>? = null

    // 保底词配置
    private var wisdomWordConfig: WisdomWordConfigVo? = null

    // 保底词是否已曝光完
    private var wisdomExhausted = false

    // 回到第一项时需要重新设置数据
    private var pendingRebuildAtZero = false

    init {
        setViewAttr()
        // Runs after each flip, once the incoming child has settled, so displayedChild is the item
        // now shown.
        viewBinding.viewFlipperSearch.inAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                val viewIndex = viewBinding.viewFlipperSearch.displayedChild
                val adapter = this@NoniSearchBar.searchAdapter ?: return
                val isWisdom = adapter.carouselPositions.contains(viewIndex)
                if (isWisdom) {
                    // 保底轮播词：统计曝光次数
                    if (!wisdomExhausted && wisdomWordConfig != null) {
                        val store = WisdomWordStore.getInstance(context)
                        val exposeCount = store.prefs.getInt("expose_count", 0)
                        val editor = store.prefs.edit()
                        editor.putInt("expose_count", exposeCount + 1)
                        editor.apply()
                        // Once the store says no more exposures, the rebuild is deferred to the
                        // next return to child 0 so the list is not swapped mid-rotation.
                        if (!store.shouldExpose(wisdomWordConfig!!)) {
                            wisdomExhausted = true
                            pendingRebuildAtZero = true
                        }
                    }
                } else {
                    // 普通搜索词：记录曝光
                    val dataIndex = adapter.getNormalIndex(viewIndex)
                    val item = UtilExport.ARRAY.getItem(currentData, dataIndex)
                    if (item != null) {
                        // The set ignores duplicates, so a word that returns in a later cycle is
                        // recorded once.
                        showSearchDefaultWordItemSet.add(item)
                    }
                }
                // 动画结束后刷新保底词
                if (viewIndex == 0) {
                    // Rebuild without the fallback config, then clear the exhausted flag so later
                    // wraps to child 0 can re-check the store and add the fallback words back.
                    if (pendingRebuildAtZero) {
                        pendingRebuildAtZero = false
                        wisdomExhausted = false
                        // On null or empty data nothing is rebuilt, but the flag is still cleared.
                        // A copy is passed so the adapter does not share currentData.
                        currentData?.takeIf { it.isNotEmpty() }?.let { data ->
                            adapter.wisdomConfig = null
                            adapter.setItems(data.toMutableList())
                        }
                    } else if (!wisdomExhausted) {
                        val config = wisdomWordConfig
                        if (config != null) {
                            val store = WisdomWordStore.getInstance(context)
                            // Both checks must pass. For example, a last max of 5 with 3 exposures
                            // leaves 2, so the list is rebuilt with the config; at 5 of 5 nothing
                            // changes.
                            if (store.shouldExpose(config) && store.getLastMaxExposeCount() - store.getExposeCount() > 0) {
                                currentData?.takeIf { it.isNotEmpty() }?.let { data ->
                                    adapter.wisdomConfig = config
                                    adapter.setItems(data.toMutableList())
                                }
                            }
                        }
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    private fun setViewAttr() {
    }

    private fun initSearchBarDefaultConfig() {
        // Defaults shown until refreshSearchBarConfig applies server colors.
        viewBinding.btnSearch.setTextColor(DraweeImageUtils.getColorFromRes(R.color.f9))
        val searchGradientDg = viewBinding.flSearch.background as? GradientDrawable
        searchGradientDg?.setColor(DraweeImageUtils.getColorFromRes(R.color.he))
        viewBinding.imgSearchIcon.setColorFilter(DraweeImageUtils.getColorFromRes(R.color.fr))
    }

    /**
     * 初始化搜索栏，取到 [fragment]、注册 [MainViewModel]、装配默认配置
     */
    fun initSearchBar(homeFragment: NoniHomeFragment) {
        // Store the fragment before setSearchConfig runs. The adapter is built once with whatever
        // fragment is set then, and it is never rebuilt.
        this.fragment = homeFragment
        // 1. 默认配置
        initSearchBarDefaultConfig()
        // 2. 注册LiveData观察者
        observeLiveData(homeFragment)
    }

    private fun observeLiveData(homeFragment: Fragment) {
        // The view model is activity-scoped and needs an attached fragment. If the fragment is not
        // attached, nothing is observed and the badge stays hidden.
        val vm = if (homeFragment.isAdded) {
            ViewModelProvider(homeFragment.requireActivity()).get(MainViewModel::class.java)
        } else {
            StringUtils2.warnWithThrowable("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        }
        mainViewModel = vm
        if (vm == null) {
            return
        }
        // Bound to the fragment's lifecycle, so updates stop once it is destroyed.
        vm.msgUnreadCount.observe(homeFragment) {
            updateMsgBadge(it)
        }
    }

    // 当前页面 id，取不到时使用默认值
    private val pageId: String
        get() = fragment?.homeViewModel?.currentPageId ?: "G1001"

    /**
     * 根据 [NoniSearchBarConfigVo] 刷新搜索框的配置
     */
    private fun refreshSearchBarConfig(searchBarConfig: NoniSearchBarConfigVo?) {
        if (searchBarConfig == null) {
            return
        }
        val searchGradientDg = viewBinding.flSearch.background as? GradientDrawable
        if (searchGradientDg != null) {
            // The border is 1dp. Its fallback is 0, which as an ARGB int is fully transparent.
            searchGradientDg.setColor(UtilExport.STRING.parseColor(searchBarConfig.searchBarBgColor, DraweeImageUtils.getColorFromRes(R.color.he)))
            searchGradientDg.setStroke(DimenUtil.dpIntToPx(1), UtilExport.STRING.parseColor(searchBarConfig.searchBorderColor, 0))
        }

        UIImageUtils.setPlaceholderFromSnapshot(viewBinding.imgSearchIcon)
        DraweeImageUtils.setImageTagged(
            viewBinding.imgSearchIcon,
            searchBarConfig.searchIconPic,
            imgSize
        )
        viewBinding.viewSearchDividerRight.setBackgroundColor(
            UtilExport.STRING.parseColor(searchBarConfig.searchShuXianColor, DraweeImageUtils.getColorFromRes(R.color.h2))
        )
        viewBinding.btnSearch.setTextColor(
            UtilExport.STRING.parseColor(searchBarConfig.searchButtonColor, DraweeImageUtils.getColorFromRes(R.color.f9))
        )
    }


    fun reportShowSearchWords(fromTabChanged: Boolean = false) {
        this.searchAdapter?.reportExposure(fromTabChanged)
    }

    /**
     * 刷新消息入口按钮
     */
    private fun setMsgConfig(msgVo: NoniMsgVo?) {
        // The entry needs both an image and a jump target; otherwise the badge is hidden too.
        if (msgVo == null || msgVo.picUrl.isNullOrEmpty() || msgVo.jumpUrl.isNullOrEmpty()) {
            viewBinding.sdvMsgBackground.visibility = GONE
            viewBinding.sdvMsgIcon.visibility = GONE
            viewBinding.sdvRightIconBadge.visibility = GONE
            return
        }

        viewBinding.sdvMsgBackground.visibility = VISIBLE
        viewBinding.sdvMsgIcon.visibility = VISIBLE
        // Each call replaces the listener, so clicks use the latest msgVo.
        viewBinding.sdvMsgBackground.setOnClickListener {
            // 跳转
            val jumpUrl = msgVo.jumpUrl
            if (!TextUtils.isEmpty(jumpUrl)) {
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(context)
            }
            val params = StringUtils2.newLinkedMap("sectionId", "101")
            StringUtils2.putIntAndString(3, params, "sortId", "sortName", "消息入口")
            LegoTracker.log("zpmclick", pageId, params)
        }

        // 没有背景色时，使用白色背景
        if (msgVo.backColor != null) {
            val bgDrawable = viewBinding.sdvMsgBackground.background as? GradientDrawable
            if (bgDrawable != null) {
                bgDrawable.setColor(UtilExport.STRING.parseColor(msgVo.backColor, DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white)))
            } else {
                (viewBinding.sdvMsgBackground.background as? GradientDrawable)
                    ?.setColor(DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white))
            }
        } else {
            (viewBinding.sdvMsgBackground.background as? GradientDrawable)
                ?.setColor(DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white))
        }

        DraweeImageUtils.setImageTagged(
            viewBinding.sdvMsgIcon,
            msgVo.picUrl,
            0
        )

        // Must run after the background is made visible, because updateMsgBadge hides the badge
        // while the background is not VISIBLE. No view model or no value yet hides it.
        mainViewModel?.msgUnreadCount?.value
            ?.let { updateMsgBadge(it) }
            ?: updateMsgBadge(null)
    }

    /**
     * 刷新扫一扫按钮
     */
    private fun setScanConfig(scanConfig: NoniScanConfigVo?) {
        if (scanConfig == null || scanConfig.picUrl.isNullOrEmpty() || scanConfig.jumpUrl.isNullOrEmpty()) {
            viewBinding.sdvScan.visibility = GONE
            return
        }
        viewBinding.sdvScan.visibility = VISIBLE
        viewBinding.sdvScan.setOnClickListener {
            // 跳转
            val jumpUrl = scanConfig.jumpUrl
            if (!TextUtils.isEmpty(jumpUrl)) {
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(context)
            }
            val params = StringUtils2.newLinkedMap("sectionId", "101")
            StringUtils2.putIntAndString(2, params, "sortId", "sortName", "图搜")
            LegoTracker.log("zpmclick", pageId, params)
        }
        DraweeImageUtils.setImageTagged(
            viewBinding.sdvScan,
            scanConfig.picUrl,
            0
        )
    }

    /**
     * 可见性变化时开启/关闭自动切换
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // changedView may be an ancestor, and visibility is its new value. Flipping follows that.
        if (visibility == VISIBLE) {
            // 开启轮播
            startSwitch()
        } else {
            // 关闭轮播
            stopSwitch()
        }
    }

    /**
     * Declared after init, so it reads 0 during construction. It is only read later, from
     * refreshSearchBarConfig.
     */
    private val imgSize = 100

    /**
     * 屏幕尺寸变化时重新设置布局属性
     *
     * @param newConfig 新的配置
     * @param scrollY 滚动偏移
     */
    fun onScreenSizeChanged(newConfig: Configuration, scrollY: Int) {
        setViewAttr()
        viewBinding.flSearch.requestLayout()
    }


    private fun startSwitch() {
        // 翻转动画启动
        if (!viewBinding.viewFlipperSearch.isFlipping) {
            viewBinding.viewFlipperSearch.startFlipping()
        }
    }

    private fun stopSwitch() {
        // 翻转动画暂停
        if (viewBinding.viewFlipperSearch.isFlipping) {
            viewBinding.viewFlipperSearch.stopFlipping()
        }
    }


    /**
     * 使用 XML 中的 sdvRightIconBadge 显示消息角标。
     * 仅当右侧图标本身可见时才显示徽标：
     * - count == null → 隐藏
     * - count == 0 → 小红点
     * - 其他 → 红点数字，最多显示 99
     */
    private fun updateMsgBadge(count: Int?) {
        // Badge visibility follows the message background, whatever the count.
        if (viewBinding.sdvMsgBackground.visibility != VISIBLE) {
            // 右侧图标不可见时，角标同步隐藏
            viewBinding.sdvRightIconBadge.visibility = GONE
            return
        }
        if (count == null) {
            viewBinding.sdvRightIconBadge.visibility = GONE
            return
        }
        viewBinding.sdvRightIconBadge.visibility = VISIBLE
        if (count == 0) {
            // Small dot and number badge use different offsets.
            viewBinding.sdvRightIconBadge.setType(ZZRedDotView.TYPE.SMALL)
            (viewBinding.sdvRightIconBadge.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = DimenUtil.dpIntToPx(-4)
                marginStart = DimenUtil.dpDoubleToPx(14.5)
                viewBinding.sdvRightIconBadge.layoutParams = this
            }
        } else {
            viewBinding.sdvRightIconBadge.setType(ZZRedDotView.TYPE.CHARACTER)
            // Counts above 99 show as "99", for example 150 → "99".
            viewBinding.sdvRightIconBadge.setText(count.coerceAtMost(99).toString())
            (viewBinding.sdvRightIconBadge.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = DimenUtil.dpIntToPx(-7)
                marginStart = DimenUtil.dpDoubleToPx(10.5)
                viewBinding.sdvRightIconBadge.layoutParams = this
            }
        }
    }

    /**
     * 根据 [NoniTopInfoVo] 配置搜索栏 / 消息入口 / 扫描按钮
     */
    fun setConfigInfo(topInfoVo: NoniTopInfoVo?) {
        if (topInfoVo == null) {
            return
        }
        // Kept so later setSearchConfig calls can read the keyword color.
        this.topInfoVo = topInfoVo
        refreshSearchBarConfig(topInfoVo.searchBarConfig)
        // 刷新扫一扫按钮
        setScanConfig(topInfoVo.scanConfig)
        // 刷新消息入口按钮
        setMsgConfig(topInfoVo.msg)
    }

    /**
     * 刷新搜索轮播词列表
     */
    fun setSearchConfig(searchWordList: MutableList<SearchDefaultWordItemVo>?) {
        // Keeps the caller's list as given; later rebuilds pass copies.
        currentData = searchWordList

        // The adapter is created once and reused, and the focus settings are applied only on that
        // first creation.
        this.searchAdapter = viewBinding.viewFlipperSearch.adapter as? SearchDefaultWordAdapter
        if (this.searchAdapter == null) {
            this.searchAdapter = SearchDefaultWordAdapter(activity, fragment, showSearchDefaultWordItemSet)
            viewBinding.viewFlipperSearch.adapter = this.searchAdapter
            // 禁止获取焦点
            viewBinding.viewFlipperSearch.isFocusable = false
            viewBinding.viewFlipperSearch.isFocusableInTouchMode = false
        }

        // Report exposure of the current words before they are replaced.
        reportShowSearchWords()
        this.searchAdapter?.apply {
            // 设置保底词配置
            wisdomConfig = wisdomWordConfig
            setItems(searchWordList ?: mutableListOf())
        }

        this.searchAdapter?.apply {
            placeholderColor = UtilExport.STRING.parseColor(
                topInfoVo?.searchBarConfig?.searchKeywordsColor,
                DraweeImageUtils.getColorFromRes(R.color.ff)
            )
            // Repaint existing views with the new keyword color. Before setConfigInfo, topInfoVo
            // is null and R.color.ff is used.
            notifyDataSetChanged()
        }

        // set搜索词点击事件
        viewBinding.btnSearch.setOnClickListener(searchAdapter)
        // Stop, jump to child 0 and restart so the flipper restarts at child 0 and the index-0
        // refresh in the animation listener lines up with the new list.
        viewBinding.viewFlipperSearch.stopFlipping()
        viewBinding.viewFlipperSearch.displayedChild = 0
        if (isShown) {
            viewBinding.viewFlipperSearch.startFlipping()
        }
    }

    /**
     * 设置保底词配置 [WisdomWordConfigVo]：
     * - 更新 [wisdomWordConfig]、重置轮播阶段标志
     * - 根据新老用户类型更新本地缓存
     * - 若已有搜索数据，以新配置重新设置搜索词
     */
    fun setWisdomWordConfig(config: WisdomWordConfigVo?) {
        // Reset both phase flags so exhaustion state from an earlier config does not carry over.
        wisdomWordConfig = config
        wisdomExhausted = false
        pendingRebuildAtZero = false
        if (config != null) {
            val store = WisdomWordStore.getInstance(context)
            val userType = store.getUserType(config)
            val lastUserType = store.prefs.getString("last_user_type", "") ?: ""
            // old→new starts a new cycle, new→old only rewrites the stored type, no stored type
            // starts a cycle, and an unchanged type leaves the store untouched.
            if (lastUserType == "old" && userType == "new") {
                // 老用户 → 新用户
                store.saveCycle(config, userType)
            } else if (lastUserType == "new" && userType == "old") {
                // 新用户 → 老用户，仅更新用户类型缓存
                val editor = store.prefs.edit()
                editor.putString("last_user_type", userType)
                editor.apply()
            } else if (lastUserType.isEmpty()) {
                // 尚无记录的用户类型
                store.saveCycle(config, userType)
            }
            // 其他情况不做改动
        }
        // Re-apply the current words with a copy so the new config takes effect at once. With no
        // words, it waits for setSearchConfig.
        val data = currentData
        if (!data.isNullOrEmpty()) {
            setSearchConfig(data.toMutableList())
        }
    }

}
