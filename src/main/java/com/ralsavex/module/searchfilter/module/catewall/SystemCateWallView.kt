/*
 * Vertical container inflated from one layout that holds a tab row, a right-side area and a
 * category recycler view. setSearchFilterManager must run before setData, because both setData and
 * the right-side code read the manager. setData can skip a repeat by hash, hides the whole view
 * when there are no tabs, and picks the selected tab. It then rebuilds the tab row, fills the
 * right side with either an outer-provided view or an image, and finally hands the selected tab to
 * the recycler view.
 */
package com.ralsavex.module.searchfilter.module.catewall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import searchfilter.catewall.listener.CateWallJumpClickListener
import searchfilter.catewall.listener.CateWallTabClickListener
import app.search.filter.image.FilterViewUtils
import app.live.warning.WarningFactory
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.ISearchFilterCateWallClickListener
import com.ralsavex.module.searchfilter.ISearchFilterOuterViewProvider
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.view.ISystemCateWallTabRightView
import com.ralsavex.module.searchfilter.vo.filter.FilterSystemCateWallMixBarGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterSystemCateWallMixBarTabGroupVo
import com.ralsavex.uilib.util.UIImageUtils

/**
 * 通用分类墙容器控件
 */
@NBSInstrumented
class SystemCateWallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Public so callers can reach the tab row. Its children are removed and rebuilt on every
     * setData that gets past the early returns.
     */
    val tabContainer: LinearLayout

    /**
     * 页签右边view
     */
    private val tabRightContainer: FrameLayout

    /**
     * 页签右边图片
     */
    internal val tabRightImage: SimpleDraweeView

    /**
     * 父级 manager
     */
    internal lateinit var searchFilterManager: SearchFilterManager
        private set

    internal fun setSearchFilterManager(searchFilterManager: SearchFilterManager) {
        if (PatchProxy.proxy(arrayOf(searchFilterManager), this, changeQuickRedirect, false, 71481, arrayOf(SearchFilterManager::class.java), Void.TYPE).isSupported) return
        // Stored here and also pushed into the recycler view, so both share one manager.
        this.searchFilterManager = searchFilterManager
        cateWallRecyclerView.searchFilterManager = searchFilterManager
    }

    private val cateWallRecyclerView: SystemCateWallRecyclerView
    internal fun setCateWallClickListener(cateWallClickListener: ISearchFilterCateWallClickListener?) {
        if (PatchProxy.proxy(arrayOf<Any?>(cateWallClickListener), this, changeQuickRedirect, false, 71482, arrayOf(ISearchFilterCateWallClickListener::class.java), Void.TYPE).isSupported) return
        // Kept only on the recycler view. Null is passed through unchanged.
        cateWallRecyclerView.cateWallClickListener = cateWallClickListener
    }

    /**
     * 设置页签右边View
     */
    private fun setTabRightView(take: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (take) 1 else 0).toByte()), this, changeQuickRedirect, false, 71484, arrayOf(Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) return
        // The container is cleared first so repeated calls never stack outer views. With take
        // false, it stays empty.
        tabRightContainer.removeAllViews()
        if (take) {
            // The view comes from the manager's outer provider. If the provider or its result is
            // null, the container stays empty.
            val outerViewProvider: ISearchFilterOuterViewProvider? = searchFilterManager.managerHolder.outerViewProvider
            val rightView: View? = outerViewProvider?.getSystemCateWallTabRightView(tabRightContainer)
            if (rightView != null) {
                tabRightContainer.addView(rightView)
            }
        }
    }

    /**
     * 绑定右边的Tab
     */
    fun bindRightTab(selectedTabVo: FilterSystemCateWallMixBarTabGroupVo) {
        if (PatchProxy.proxy(arrayOf(selectedTabVo), this, changeQuickRedirect, false, 71487, arrayOf(FilterSystemCateWallMixBarTabGroupVo::class.java), Void.TYPE).isSupported) return
        // The jump listener is rebuilt on each call, so it always refers to the tab currently
        // passed in.
        tabRightImage.setOnClickListener(CateWallJumpClickListener(this, selectedTabVo))
        FilterViewUtils.setImageUrl(tabRightImage, selectedTabVo.rtImg)
        // An empty or null rtImg means the outer view is shown instead of the image. Its first
        // child is told it became visible if it implements ISystemCateWallTabRightView.
        if (selectedTabVo.rtImg.isNullOrEmpty()) {
            tabRightContainer.visibility = View.VISIBLE
            tabRightImage.visibility = View.GONE
            if (tabRightContainer.childCount != 0) {
                val childAt = tabRightContainer.getChildAt(0)
                (childAt as? ISystemCateWallTabRightView)?.notifyViewVisible(true)
            }
        } else {
            tabRightContainer.visibility = View.GONE
            tabRightImage.visibility = View.VISIBLE
            // An exposure is tracked only when the image branch is shown, using rtImg as the name
            // value.
            searchFilterManager.zpmTracker.trackAreaExposure("2000", "sortId", "200", "sortName", selectedTabVo.rtImg)
        }
    }

    fun setTabData(data: FilterSystemCateWallMixBarTabGroupVo, isShowLocation: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(data, (if (isShowLocation) 1 else 0).toByte()), this, changeQuickRedirect, false, 71485, arrayOf(FilterSystemCateWallMixBarTabGroupVo::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) return
        // isShowLocation carries whether the tab row was built, as decided in setData.
        cateWallRecyclerView.setData(data, isShowLocation)
    }

    init {
        orientation = VERTICAL
        // The layout is attached to this view, so the findViewById calls below resolve its
        // children.
        LayoutInflater.from(context).inflate(
            LayoutResIds.searchfilter_view_system_cate_wall,
            this, true
        )
        tabContainer = findViewById(ResourceIds.ll_tab)
        tabRightContainer = findViewById(ResourceIds.fl_tab_right)
        tabRightImage = findViewById(ResourceIds.sd_tab_right)
        cateWallRecyclerView = findViewById(ResourceIds.rv_system_cate_wall)
    }

    /**
     * 通过屏蔽刷新提升性能，默认是强制刷新的
     */
    var ignoreRefreshIfDataEqual = false

    /**
     * Hash of the last groupVo accepted while ignoreRefreshIfDataEqual was true. It is not updated
     * while the flag is false.
     */
    private var dataHash = 0

    /**
     * 设置数据
     */
    internal fun setData(groupVo: FilterSystemCateWallMixBarGroupVo) {
        if (PatchProxy.proxy(arrayOf(groupVo), this, changeQuickRedirect, false, 71483, arrayOf(FilterSystemCateWallMixBarGroupVo::class.java), Void.TYPE).isSupported) return
        // Without a manager, a warning is raised and nothing is bound.
        if (!this::searchFilterManager.isInitialized) {
            WarningFactory.create().throwable(RuntimeException("请先调用SearchFilterManager.bindSystemCateWallView方法")).thw()
            return
        }
        // When the flag is on and the same data arrives twice, the second call returns before
        // anything changes, including visibility. This is a hash comparison, not an equality
        // check.
        if (ignoreRefreshIfDataEqual) {
            val dataHash = groupVo.hashCode()
            if (this.dataHash == dataHash) {
                return
            }
            this.dataHash = dataHash
        }

        val tabGroupList = groupVo.child
        // An empty child list hides this whole view and returns without clearing the old tabs.
        if (tabGroupList.isEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        val selectedResult = PatchProxy.proxy(arrayOf<Any>(groupVo), this, changeQuickRedirect, false, 71489, arrayOf(FilterSystemCateWallMixBarGroupVo::class.java), FilterSystemCateWallMixBarTabGroupVo::class.java)
        // Selection rule when no patch result applies. With the tab row hidden, the first tab is
        // used. Otherwise the first tab flagged isSelected is used. If none is flagged, the first
        // tab is used and also flagged, which mutates the data. Example: [A, B(selected)] gives B,
        // and [A, B] gives A with A.isSelected set.
        val selectedTabVo: FilterSystemCateWallMixBarTabGroupVo = if (selectedResult.isSupported) {
            selectedResult.result as FilterSystemCateWallMixBarTabGroupVo
        } else {
            val firstTab = tabGroupList[0]
            if (groupVo.isHideTab) firstTab else tabGroupList.firstOrNull { it.isSelected } ?: firstTab.apply { isSelected = true }
        }
        val showTabResult = PatchProxy.proxy(arrayOf<Any>(groupVo), this, changeQuickRedirect, false, 71486, arrayOf(FilterSystemCateWallMixBarGroupVo::class.java), java.lang.Boolean.TYPE)
        val showTabView: Boolean = if (showTabResult.isSupported) showTabResult.result as Boolean else run {
            tabContainer.removeAllViews()
            // A hidden tab row also hides the right container. setTabRightView(false) below then
            // empties it.
            if (groupVo.isHideTab) {
                tabContainer.visibility = View.GONE
                tabRightContainer.visibility = View.GONE
                false
            } else {
                tabContainer.visibility = View.VISIBLE
                val tabList = groupVo.child
                val inflater = LayoutInflater.from(tabContainer.context)
                // For each tab, an item is inflated unattached and added in list order. It shows
                // currentImgUrl, and reversalImgUrl is prefetched to disk. Its exposure id is 100
                // plus its index, so the third tab reports "102". Its click listener receives the
                // tab, the whole list, this view and the index.
                tabList.forEachIndexed { index, tab ->
                    val itemView = inflater.inflate(LayoutResIds.searchfilter_item_system_cate_wall_tab, tabContainer, false)
                    tabContainer.addView(itemView)
                    val img = itemView.findViewById<SimpleDraweeView>(ResourceIds.sdv_tab_item)
                    FilterViewUtils.setImageUrl(img, tab.currentImgUrl)
                    UIImageUtils.prefetchToDiskCache(UIImageUtils.getImageUrl(tab.reversalImgUrl, 0))
                    //index 从 100 开始
                    searchFilterManager.zpmTracker.trackAreaExposure("2000", "sortId", (100 + index).toString(), "sortName", tab.text)
                    img.setOnClickListener(CateWallTabClickListener(tab, tabList, this, index))
                }
                true
            }
        }

        // This runs before bindRightTab, so the fresh outer view is already child 0 when
        // bindRightTab notifies it.
        setTabRightView(showTabView)
        if (showTabView) {
            // The right side is bound only when the tab row exists.
            bindRightTab(selectedTabVo)
        }
        //绑定tab列表
        setTabData(selectedTabVo, showTabView)
    }
}
