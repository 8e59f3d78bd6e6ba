package com.ralsavex.maintab.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.BottomBarLemonBinding
import com.dortefen.ralsavex.view.MainTabItemView
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.maintab.bean.BottomBarCacheVo
import com.ralsavex.uilib.image.ZZSimpleDraweeView

import app.data.model.FavorCateInfo
import app.event.BottomBarConfigStore
import app.event.DetailVo
import app.event2.EventProxy
import app.maintab.bubble.model.ExtraBaseVo
import app.maintab.publish.PublishTabLottieRemover

/**
 * The main screen's bottom bar (BottomBarLemonBinding): home, market, publish, message and mine.
 *
 * Tapping home, market, message or mine (indices 0 to 3 of tabArray) goes to the listener set with
 * setTabSelectListener (MainInterfaceTabFragment.onTabSelected), which marks the tab selected and
 * stores currentIndex. Tapping publish posts DetailVo(-1), on which MainInterfaceFragment opens the
 * publish page. The message tab shows a number (setMsgUnreadCount with a count above 0), a plain dot
 * (0) or nothing (null).
 */
class LemonNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBottomBar {

    val viewDataBinding: BottomBarLemonBinding =
        BottomBarLemonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The publish tab's animation, inflated from its stub while it plays; PublishTabLottieRemover
     * takes it out again.
     */
    var publishTabLottie: View? = null

    private var tabSelect: ITabSelect? = null

    /**
     * -1 until the first tab is selected.
     */
    override var currentIndex: Int = -1

    override val homeSdv: MainTabItemView
        get() = viewDataBinding.sdvHomeTab
    override val marketGuideBubble: ZZSimpleDraweeView
        get() = viewDataBinding.marketGuideBubble
    override val mineCount: View
        get() = viewDataBinding.messageMyCount
    override val msgSdv: MainTabItemView
        get() = viewDataBinding.sdvMsgTab
    override val tabArray: List<MainTabItemView> by lazy {
        listOf(viewDataBinding.sdvHomeTab, viewDataBinding.sdvMarketTab, viewDataBinding.sdvMsgTab, viewDataBinding.sdvMineTab)
    }

    init {
        viewDataBinding.sdvHomeTab.setDefaultRes(R.drawable.ko, R.drawable.kp, null)
        viewDataBinding.sdvMarketTab.setDefaultRes(R.drawable.sj, R.drawable.sk, null)
        viewDataBinding.sdvPublishTab.setDefaultRes(R.drawable.rk, R.drawable.rk, null)
        viewDataBinding.sdvMsgTab.setDefaultRes(R.drawable.qf, R.drawable.qg, null)
        viewDataBinding.sdvMineTab.setDefaultRes(R.drawable.qd, R.drawable.qe, null)
        viewDataBinding.sdvPublishTab.setPublish(true)
        tabArray.forEachIndexed { index, tab ->
            tab.setOnClickListener { selectTab(index, true, null) }
        }
        viewDataBinding.layoutFleaMarketTab.setOnClickListener { selectTab(1, true, null) }
        viewDataBinding.sdvPublishTab.setOnClickListener {
            EventProxy.postEvent(DetailVo(-1, PUBLISH_FROM))
        }
        viewDataBinding.messageCount.visibility = View.GONE
        viewDataBinding.messagePoint.visibility = View.GONE
        viewDataBinding.marketPoint.visibility = View.GONE
        viewDataBinding.marketGuideBubble.visibility = View.GONE
        viewDataBinding.mineVip.visibility = View.GONE
    }

    override fun getMarketPoint(): View = viewDataBinding.marketPoint

    override fun setTabSelectListener(tabSelect: ITabSelect) {
        this.tabSelect = tabSelect
    }

    override fun selectTab(index: Int, click: Boolean, hideMyTabGuideSource: String?) {
        selectTab(index, null, click, hideMyTabGuideSource)
    }

    override fun selectTab(index: Int, communitySelectedId: Int?, click: Boolean, hideMyTabGuideSource: String?) {
        if (index < 0 || index >= tabArray.size) {
            return
        }
        tabSelect?.onTabSelect(index, communitySelectedId, click, hideMyTabGuideSource)
    }

    /**
     * null hides the message badge, 0 shows a dot, a higher count shows the number ("99+" above 99).
     */
    override fun setMsgUnreadCount(count: Int?) {
        val countView = viewDataBinding.messageCount
        val pointView = viewDataBinding.messagePoint
        when {
            count == null || count < 0 -> {
                countView.visibility = View.GONE
                pointView.visibility = View.GONE
            }
            count == 0 -> {
                countView.visibility = View.GONE
                pointView.visibility = View.VISIBLE
            }
            else -> {
                countView.text = if (count > 99) "99+" else count.toString()
                countView.visibility = View.VISIBLE
                pointView.visibility = View.GONE
            }
        }
    }

    override fun setMsgUnreadPromptShown(shown: Boolean) {
        viewDataBinding.messagePoint.visibility = if (shown) View.VISIBLE else View.GONE
    }

    /**
     * True while the message tab shows its dot or its number.
     */
    fun isMsgPointShowing(): Boolean =
        viewDataBinding.messagePoint.visibility == View.VISIBLE || viewDataBinding.messageCount.visibility == View.VISIBLE

    /**
     * New tab icons have been downloaded: they replace the current ones.
     */
    override fun onTabConfigEvent(event: BottomBarConfigStore) {
        event.bottomBarCache?.let { setTabDefaultImg(it, true) }
    }

    /**
     * The event's data is the mine tab's badge picture; no picture hides the badge.
     */
    override fun onTabMineEvent(event: ExtraBaseVo) {
        val url = event.data as? String
        val vip = viewDataBinding.mineVip
        if (url.isNullOrEmpty()) {
            vip.visibility = View.GONE
        } else {
            vip.setImageURI(Uri.parse(url))
            vip.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the favourite categories in the market tab, cycling their icons, when there are at least
     * two; otherwise the plain market icon stays. Returns whether the categories are shown.
     */
    override fun setFavorCateIcon(event: FavorCateInfo): Boolean {
        val icons = event.icons?.filterNotNull().orEmpty()
        val switchView = viewDataBinding.iconSwitchFleaMarketTab
        if (icons.size < 2) {
            switchView.stopAnimation()
            switchView.visibility = View.GONE
            viewDataBinding.sdvMarketTab.visibility = View.VISIBLE
            return false
        }
        switchView.setBg(event.bgImg)
        switchView.setIcons(icons)
        switchView.visibility = View.VISIBLE
        viewDataBinding.sdvMarketTab.visibility = View.INVISIBLE
        switchView.startAnimation()
        return true
    }

    /**
     * Applies downloaded tab icons (local files); a tab whose pair is missing keeps its built-in
     * icons. isForce also redraws tabs that already show downloaded icons.
     */
    override fun setTabDefaultImg(barCacheVo: BottomBarCacheVo?, isForce: Boolean) {
        if (!isForce && appliedCache === barCacheVo) {
            return
        }
        appliedCache = barCacheVo
        viewDataBinding.sdvHomeTab.setDefaultRes(R.drawable.ko, R.drawable.kp, 0, barCacheVo?.tabHomePaths, null)
        viewDataBinding.sdvMarketTab.setDefaultRes(R.drawable.sj, R.drawable.sk, 0, barCacheVo?.tabMarketPaths, null)
        viewDataBinding.sdvPublishTab.setDefaultRes(R.drawable.rk, R.drawable.rk, 0, barCacheVo?.tabPubUrlContinentPaths, null)
        viewDataBinding.sdvMsgTab.setDefaultRes(R.drawable.qf, R.drawable.qg, 0, barCacheVo?.tabMsgPaths, null)
        viewDataBinding.sdvMineTab.setDefaultRes(R.drawable.qd, R.drawable.qe, 0, barCacheVo?.tabMinePaths, null)
        // The selected tab is redrawn in its selected state.
        if (currentIndex in tabArray.indices) {
            tabArray[currentIndex].setSelected(true)
        }
    }

    private var appliedCache: BottomBarCacheVo? = null

    /**
     * Takes the publish tab's animation out of the bar once it has played.
     */
    class PublishLottieEndListener(private val navigationBar: LemonNavigationBar) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            navigationBar.post(PublishTabLottieRemover(navigationBar))
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    private companion object {
        /** The source that a publish opened from the bottom bar reports. */
        const val PUBLISH_FROM = "mainTab"
    }
}
