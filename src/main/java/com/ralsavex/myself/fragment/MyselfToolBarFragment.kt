/*
 * Renders a toolbox section as a paged strip of tool items, fed by the toolBarList LiveData of the
 * parent fragment's MyMienViewModel. The observer set up in onCreateView stores the filtered list,
 * asks the base class to refresh, and resets and fires exposure tracking. onBindViewHolder then
 * sizes the container and the ViewPager2 from rp-converted dimensions and hands the list to
 * MyselfToolBarPageAdapter. A page-change callback animates the container height between the
 * first-page and later-page heights and reports each page's exposure once per data load.
 */
package com.ralsavex.myself.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.databinding.LayoutMyselfItemToolBoxBinding
import com.ralsavex.myself.adapter.MyselfToolBarPageAdapter
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vo.ToolbarAreaItemVo
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import app.subscription.view.MyselfBaseFragment
import app.home.DraweeImageUtils
import app.tracking.zpm.ZpmTracker
import kotlin.math.ceil
import kotlin.math.max

class MyselfToolBarFragment : MyselfBaseFragment() {
    private var toolBoxBinding: LayoutMyselfItemToolBoxBinding? = null
    private var itemHeight: Int = 0
    private var topPadding: Int = 0
    /**
     * Container height while page 0 shows: one row plus the row gap plus the top padding.
     */
    private var singlePageHeight: Int = 0
    /**
     * Row count for the later page, derived in onBindViewHolder from the items beyond the first
     * five; reset to 1 when there are five or fewer.
     */
    private var pageCount: Int = 1
    private var multiPageHeight: Int = 0
    private var sideMargin: Int = 0
    private var itemGap: Int = 0
    private var toolBarItems: List<ToolbarAreaItemVo>? = null
    private var rowGap: Int = 0
    private var currentPage = 0 //当前选中的页面
    /**
     * Kept so that a rebind can unregister the previous callback before it adds a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView() {
        // Robust patch hook, repeated at the top of each method: if a loaded patch handles the
        // call, the default body below is skipped.
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 77562,
                arrayOf<Class<*>>(), Void.TYPE).isSupported
        ) {
            return
        }
        super.onCreateView()
        // All sizes are rp values converted to pixels once here and then reused on every bind.
        topPadding = DraweeImageUtils.rpToPixel(40)
        DraweeImageUtils.rpToPixel(124)
        itemHeight = DraweeImageUtils.rpToPixel(86)
        sideMargin = DraweeImageUtils.rpToPixel(32)
        rowGap = DraweeImageUtils.rpToPixel(32)
        itemGap = DraweeImageUtils.rpToPixel(10)
        //observe data
        val toolBarList =
            ViewModelProvider(parentFragment).get(MyMienViewModel::class.java).toolBarList
        // The parent fragment is the lifecycle owner, so updates follow the parent's lifecycle
        // rather than this fragment's.
        toolBarList.observe(parentFragment) {
            if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 77570,
                    arrayOf(MutableList::class.java), Void.TYPE
                ).isSupported
            ) {
                return@observe
            }
            // Null entries are dropped. A null list stays null, so the exposure block below is
            // skipped for it.
            toolBarItems = it?.filterNotNull()
            // Base adapter use is switched on only for a non-empty list.
            useBaseAdapter = (toolBarItems?.size ?: 0) > 0
            notifyChildChanged()
            if(toolBarItems!=null){
                //数据返回后才需要进行上报更新
                firstPageExposed = false
                otherPageExposed = false
                exposePage(this, currentPage)
            }
        }
    }

    override fun onCreateViewHolder(itemView: ViewGroup?): View? {
        val patchRet: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(itemView),
            this,
            changeQuickRedirect,
            false,
            77563,
            arrayOf<Class<*>>(ViewGroup::class.java),
            View::class.java
        )
        if (patchRet.isSupported) {
            return patchRet.result as View?
        }
        // The binding is kept in a field because onBindViewHolder and the pager callbacks reach
        // the views through it, not through itemView.
        toolBoxBinding = LayoutMyselfItemToolBoxBinding.inflate(
            LayoutInflater.from(itemView?.context), itemView, false
        )
        return toolBoxBinding?.root
    }

    override fun onBindViewHolder(itemView: View) {
        if (PatchProxy.proxy(
                arrayOf<Any>(itemView), this, changeQuickRedirect, false, 77564,
                arrayOf(
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val contentView = toolBoxBinding?.clContainer
        if (contentView != null) {
            val layoutParams = (contentView.layoutParams as RecyclerView.LayoutParams)
            // Only the left and right margins are replaced; the top and bottom margins are kept
            // from the existing params.
            layoutParams.setMargins(
                sideMargin, layoutParams.topMargin, sideMargin,
                layoutParams.bottomMargin
            )
            contentView.layoutParams = layoutParams
        }
        // With an empty or null list, singlePageHeight keeps its previous value, which is 0 before
        // any data arrives.
        if (!toolBarItems.isNullOrEmpty()) {
            singlePageHeight = itemHeight + rowGap + topPadding
        }
        val count = (toolBarItems?.size ?: 0)
        if (count > 5) {
            // Counts rows of five for the items after the first five. For 12 items, ceil(7 / 5f) =
            // 2, so multiPageHeight = 2 × (itemHeight + rowGap) + topPadding.
            pageCount = ceil((count - 5) / 5f).toInt()
            multiPageHeight = (itemHeight + rowGap) * pageCount + topPadding
            //show indicator
            toolBoxBinding?.indicator?.visibility = View.VISIBLE
            toolBoxBinding?.indicator?.let {
                val indicatorLayoutParams =
                    it.layoutParams as ConstraintLayout.LayoutParams
                indicatorLayoutParams.bottomMargin = DraweeImageUtils.rpToPixel(16)
                it.layoutParams = indicatorLayoutParams
            }
        } else {
            // Five or fewer items fit on page 0, so the selection is reset and the indicator is
            // hidden.
            currentPage = 0
            pageCount = 1
            toolBoxBinding?.indicator?.visibility = View.GONE
        }
        val pager = toolBoxBinding?.viewPager
        if (pager != null) {
            val layoutParams = pager.layoutParams as ConstraintLayout.LayoutParams
            //防止0
            layoutParams.height = (itemHeight + rowGap) * max(1, pageCount)
            layoutParams.topMargin = DraweeImageUtils.rpToPixel(4)
            pager.layoutParams = layoutParams
        }

        // Only page 0 gets its height here. On later pages the container keeps the height set by
        // the page callbacks.
        if (currentPage == 0) {
            //刷新容器高度
            toolBoxBinding?.clContainer?.layoutParams?.height = singlePageHeight
        }
        // The adapter is created and attached once, then reused on later binds. An
        // offscreenPageLimit of 1 keeps the neighbouring page built.
        val adapter = pager?.adapter as? MyselfToolBarPageAdapter
            ?: MyselfToolBarPageAdapter(parentFragment).also {
                pager?.adapter = it
                pager?.offscreenPageLimit = 1
            }
        adapter.refreshItem(toolBarItems.orEmpty(), itemHeight, rowGap, itemGap)
        // Each bind registers a fresh callback, so the old one is removed first to keep scroll
        // events from being handled twice.
        pageChangeCallback?.let { pager?.unregisterOnPageChangeCallback(it) }
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(position, positionOffset, positionOffsetPixels), this,
                        changeQuickRedirect, false, 77568,
                        arrayOf(Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The height is interpolated from startH by endH scaled by the scroll offset.
                // Leaving page 0 halfway (offset 0.5) gives singlePageHeight + 0.5 ×
                // (multiPageHeight − singlePageHeight).
                val startH = if (position == 0) singlePageHeight else multiPageHeight
                val endH = if (position == 0) multiPageHeight - singlePageHeight else singlePageHeight - multiPageHeight
                toolBoxBinding?.clContainer
                    ?.run {
                        val layoutParams = this.layoutParams as RecyclerView.LayoutParams
                        layoutParams.height = (startH + endH * positionOffset).toInt()
                        this.layoutParams = layoutParams
                    }
                //刷新indicator
                toolBoxBinding?.indicator?.mPercent = position + positionOffset
            }

            override fun onPageSelected(position: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(position), this, changeQuickRedirect, false, 77569,
                        arrayOf(
                            Int::class.javaPrimitiveType
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                super.onPageSelected(position)
                toolBoxBinding?.clContainer
                    ?.run {
                        val layoutParams = this.layoutParams as RecyclerView.LayoutParams
                        // Snaps to the exact height of the settled page, so no interpolated value
                        // from scrolling is left behind.
                        layoutParams.height = if (position == 0) singlePageHeight else multiPageHeight
                        this.layoutParams = layoutParams
                    }
                //上报曝光
                exposePage(this@MyselfToolBarFragment, position)
                // currentPage is updated after exposure, so a later data load re-exposes the page
                // now shown.
                currentPage = position
            }
        }.also { pageChangeCallback = it })
    }

    private var firstPageExposed = false

    private var otherPageExposed = false

    /**
     * Sends one area-exposure event with item indices and names joined by '&'. With
     * exposedFirstPage true, only indices 0–4 are listed; otherwise only indices from 5 on, so
     * seven items give indexList "5&6". The separator test compares against the first index of
     * each range, so neither string starts with '&'.
     */
    fun reportAreaExposure(list: List<ToolbarAreaItemVo>?, exposedFirstPage: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(list, exposedFirstPage), this, changeQuickRedirect,
                false, 77566,
                arrayOf(MutableList::class.java, Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null or empty list sends no event at all.
        if (list.isNullOrEmpty()) {
            return
        }
        val params = HashMap<String, String>()
        val indexList = StringBuilder()
        val nameList = StringBuilder()
        list.forEachIndexed { index, toolbarAreaItemVo ->
            //第一页上报第一页
            if (exposedFirstPage && index < 5) {
                if (index > 0) {
                    indexList.append("&")
                    nameList.append("&")
                }
                indexList.append(index)
                nameList.append(toolbarAreaItemVo.name)

            }
            //后续上报后续
            if (!exposedFirstPage && index >= 5) {
                if (index > 5) {
                    indexList.append("&")
                    nameList.append("&")
                }
                indexList.append(index)
                nameList.append(toolbarAreaItemVo.name)
            }
        }
        params["indexList"] = indexList.toString()
        params["nameList"] = nameList.toString()
        // The event is attributed to the parent fragment and carries the joined strings as custom
        // parameters.
        ZpmTracker.trackExposure(
            this.parentFragment,
            AreaExposureCommonParams()
                .setSectionId("111")
                .setExtraCustomParams(params)
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Reports a page's exposure at most once per data load. Page 0 uses firstPageExposed, and
         * every other page shares otherPageExposed, so moving from page 1 to page 2 reports
         * nothing new. Two patch hooks are checked: one for the static call and one in the
         * fragment's instance context.
         */
        private fun exposePage(fragment: MyselfToolBarFragment, pagePos: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(fragment, pagePos), null,
                    changeQuickRedirect, true, 77567,
                    arrayOf(
                        MyselfToolBarFragment::class.java, Int::class.javaPrimitiveType
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (PatchProxy.proxy(
                    arrayOf<Any>(pagePos), fragment, changeQuickRedirect, false, 77565,
                    arrayOf(
                        Int::class.javaPrimitiveType
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            //第一页曝光
            if (pagePos == 0) {
                if (!fragment.firstPageExposed) {
                    fragment.reportAreaExposure(fragment.toolBarItems, true)
                    fragment.firstPageExposed = true
                }
            } else {
                //第二页曝光
                if (!fragment.otherPageExposed) {
                    fragment.reportAreaExposure(fragment.toolBarItems, false)
                    fragment.otherPageExposed = true
                }
            }
        }
    }

    /**
     * Returns true unconditionally to the base class's check.
     */
    override fun isChildNecessary(): Boolean {
        return true
    }

}
