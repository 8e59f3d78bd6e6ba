/*
 * Draws a heat-map overlay on the views of an activity's content tree and shows per-area click and
 * exposure figures for them. setData fills three lookup maps from the heat list and stores the
 * config. openHeat then walks the content view: applyHeat matches each view to a bean by the tag
 * that config.type selects ("sortId", "sectionId" or "sortName"), and showOverlay draws a text
 * drawable on it. openHeat also hooks every scrolling container so refreshHeat repeats the walk
 * when scrolling or paging settles. All state lives in this singleton; with no config nothing is
 * matched, so setData has to run before openHeat, and closeHeat undoes the listeners and overlays
 * that openHeat and showOverlay registered.
 */
package com.ralsavex.zpm.zpmheat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.zpm.ClickCommonParams
import app.track2.PageTrack
import com.dortefen.ralsavex.R
import app.track2.SectionBox
import app.track2.SortBox
import com.ralsavex.zpm.zpmheat.bean.HeatBean
import com.ralsavex.zpm.zpmheat.bean.HeatConfigInfo
import com.ralsavex.zpm.zpmheat.bean.HeatInfo

import app.zpm.listeners.DialogDismissListener
import app.zpm.listeners.EmptyTouchListener
import app.zpm.listeners.ExposureHelper
import app.zpm.listeners.ScrollLayoutListener
import app.zpm.listeners.TextOverlayDrawable

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * A single shared instance holds the maps, config and registered listeners for whichever activity
 * openHeat last received.
 */
object ZPMHeatManager {
    /**
     * Read by every PatchProxy.proxy call in this object; whenever a call reports isSupported, the
     * method returns at once and skips the body below it.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Set by openHeat and cleared by closeHeat; applyHeat, the first two branches of refreshHeat
     * and the tap handler do nothing while it is false.
     */
    private var enabled = false
    /**
     * Keyed by sectionId alone; used only in "sectionId" mode.
     */
    private var sectionMap: ConcurrentHashMap<String, HeatBean> = ConcurrentHashMap()
    /**
     * Keyed by sortId followed directly by sectionId, so a bean with sortId 3 and sectionId 12 is
     * stored under "312"; associateBy keeps the last bean when two share a key.
     */
    private var sortIdMap: ConcurrentHashMap<String, HeatBean> = ConcurrentHashMap()
    /**
     * Keyed by sortName followed by sectionId, built the same way as sortIdMap.
     */
    private var sortNameMap: ConcurrentHashMap<String, HeatBean> = ConcurrentHashMap()
    /**
     * Held weakly; refreshHeat resolves it to find the content root and skips the walk once the
     * activity is gone.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var config: HeatConfigInfo? = null
    /**
     * Each view that received a new drawable in showOverlay; closeHeat walks this list and empties
     * it.
     */
    private val overlayViews = mutableListOf<WeakReference<View>>()
    /**
     * Only checked for null in openHeat.
     */
    private var heatHelper: PageTrack? = null
    /**
     * One ScrollLayoutListener per scrolling view, kept so a repeated openHeat or closeHeat can
     * remove it from the view tree observer.
     */
    private val scrollListeners = mutableMapOf<View, ViewTreeObserver.OnScrollChangedListener?>()
    /**
     * Keyed by view; each entry removes the list or pager listener that openHeat added to it.
     */
    private val pageListenerRemovers = mutableMapOf<View, () -> Unit>()

    // 打开热力图
    fun openHeat(activity: Activity) {
        // Enables the heat map for the activity, overlays its current views, then registers scroll
        // and page listeners on every scrolling container found under the content frame.
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 94972,
                        arrayOf<Class<*>?>(Activity::class.java), Void.TYPE).isSupported) return
        // The non-null assertion throws if the decor view has no content frame.
        val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        activityRef = WeakReference(activity)
        enabled = true
        // enabled is already true here, so an early return below still leaves the flag set but
        // draws nothing and adds no listeners.
        heatHelper = ExposureHelper.findPage(activity)
        if (heatHelper == null) return
        applyHeatToGroup(rootView)
        // Nested containers are included, so a RecyclerView inside a ViewPager gets its own
        // listeners as well.
        val scrollViews = collectScrollViews(rootView)
        for (view in scrollViews.orEmpty()) {
            // Removing the previous listener first keeps each view at one ScrollLayoutListener
            // when openHeat runs again.
            scrollListeners[view]?.let {
                view.viewTreeObserver.removeOnScrollChangedListener(it)
            }
            val scrollListener = ScrollLayoutListener(view).also {
                view.viewTreeObserver.addOnScrollChangedListener(it)
            }
            scrollListeners[view] = scrollListener
            // Runs and drops the remover from an earlier openHeat, so a view never stacks two heat
            // listeners.
            pageListenerRemovers.remove(view)?.invoke()
            if (view is RecyclerView) {
                val heatScrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Refreshing only when scrolling stops avoids re-walking the tree on every
                        // scroll frame; refreshHeat then walks only this list's children in sortId
                        // and sortName modes.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            refreshHeat(view)
                            recyclerView.requestLayout() // 强制重新布局
                        }
                    }
                }
                view.addOnScrollListener(heatScrollListener)
                pageListenerRemovers[view] = { view.removeOnScrollListener(heatScrollListener) }
            }
            if (view is ViewPager) {
                val heatPageListener = object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int,
                    ) {
                    }

                    // Only page selection triggers a refresh; scroll progress and state callbacks
                    // are left empty.
                    override fun onPageSelected(position: Int) {
                        refreshHeat(view)
                        view.requestLayout() // 强制重新布局
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                }
                view.addOnPageChangeListener(heatPageListener)
                pageListenerRemovers[view] = { view.removeOnPageChangeListener(heatPageListener) }
            }
            // Same handling for ViewPager2, through its callback registration; the lambda stored
            // below unregisters this exact callback.
            if (view is ViewPager2) {
                val heatPageCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        refreshHeat(view) // ✅ 页面变化时刷新 overlay
                        view.requestLayout() // 强制重新布局
                    }
                }
                view.registerOnPageChangeCallback(heatPageCallback)
                pageListenerRemovers[view] =
                        { view.unregisterOnPageChangeCallback(heatPageCallback) }
            }
        }
        rootView.requestLayout() // 再刷一次根视图
    }

    // 设置热力数据和配置
    fun setData(heatData: HeatInfo, configInfo: HeatConfigInfo?) {
        // Colours each bean by where its click count falls in the list's range, then rebuilds the
        // three lookup maps and replaces the config.
        if (PatchProxy.proxy(arrayOf<Any?>(heatData, configInfo), this, changeQuickRedirect,
                        false, 94986, arrayOf<Class<*>?>(HeatInfo::class.java,
                        HeatConfigInfo::class.java), Void.TYPE).isSupported) return
        // 按点击量(pv + uv)的最大值和最小值给每条数据设置着色范围
        if (!PatchProxy.proxy(arrayOf<Any>(heatData), ExposureHelper, ExposureHelper.changeQuickRedirect, false,
                        94957, arrayOf<Class<*>?>(HeatInfo::class.java), Void.TYPE).isSupported) {
            val heatList = heatData.heatList
            // A null or empty list skips colouring and leaves every bean's colorAlpha unchanged.
            if (!heatList.isNullOrEmpty()) {
                val rangeResult = PatchProxy.proxy(arrayOf<Any>(heatList), ExposureHelper,
                        ExposureHelper.changeQuickRedirect, false, 94961, arrayOf<Class<*>?>(List::class.java),
                        List::class.java)
                val range = if (rangeResult.isSupported) {
                    rangeResult.result as List<Int>
                } else if (heatList.isEmpty()) {
                    listOf(0, 0)
                } else {
                    // Click count is PV plus UV; the range list is [max, min], so counts 10, 40
                    // and 25 give [40, 10], which setColorAlpha receives for every bean.
                    val clickCounts = heatList.map { bean -> bean.zpmclickPV.toInt() + bean.zpmclickUV.toInt() }
                    listOf(clickCounts.maxOrNull() ?: 0, clickCounts.minOrNull() ?: 0)
                }
                for (bean in heatList) {
                    bean.setColorAlpha(range)
                }
            }
        }
        // The maps are cleared and rebuilt only when heatList is non-null; a null list keeps the
        // previous maps.
        heatData.heatList?.let {
            sectionMap.clear()
            sortIdMap.clear()
            sortNameMap.clear()
            val sortIdResult = PatchProxy.proxy(arrayOf<Any>(it), ExposureHelper, ExposureHelper.changeQuickRedirect,
                    false, 94959, arrayOf<Class<*>?>(List::class.java), Map::class.java)
            sortIdMap.putAll(if (sortIdResult.isSupported) {
                sortIdResult.result as Map<String, HeatBean>
            } else {
                it.associateBy { bean -> "${bean.sortId}${bean.sectionId}" }
            })
            val sectionResult = PatchProxy.proxy(arrayOf<Any>(it), ExposureHelper, ExposureHelper.changeQuickRedirect,
                    false, 94958, arrayOf<Class<*>?>(List::class.java), Map::class.java)
            sectionMap.putAll(if (sectionResult.isSupported) {
                sectionResult.result as Map<String, HeatBean>
            } else {
                it.associateBy { bean -> bean.sectionId }
            })
            val sortNameResult = PatchProxy.proxy(arrayOf<Any>(it), ExposureHelper, ExposureHelper.changeQuickRedirect,
                    false, 94960, arrayOf<Class<*>?>(List::class.java), Map::class.java)
            sortNameMap.putAll(if (sortNameResult.isSupported) {
                sortNameResult.result as Map<String, HeatBean>
            } else {
                it.associateBy { bean -> "${bean.sortName}${bean.sectionId}" }
            })
        }
        // Assigned even when null, which makes applyHeatToGroup a no-op until a later setData
        // supplies a config.
        config = configInfo
    }

    /**
     * Turns the heat map off and removes every scroll listener, page listener, overlay, tag and
     * touch listener added since openHeat.
     */
    fun closeHeat() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 94974,
                        arrayOf<Class<*>?>(), Void.TYPE).isSupported) return
        enabled = false
        for ((view, listener) in scrollListeners) {
            listener?.let { view.viewTreeObserver.removeOnScrollChangedListener(it) }
        }
        scrollListeners.clear()
        // Each stored lambda removes the RecyclerView, ViewPager or ViewPager2 listener that
        // openHeat registered.
        pageListenerRemovers.values.forEach { it() }
        pageListenerRemovers.clear()
        // 遍历所有被添加 overlay 的 View
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 94990,
                        arrayOf<Class<*>?>(), Void.TYPE).isSupported) return
        // References whose view has been collected yield null; the null-safe calls skip them and
        // the entry is still removed.
        val iterator = overlayViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next().get()
            if (view is ViewGroup) {
                // Undoes attachHeatListeners, which showOverlay calls only on ViewGroups in
                // "sectionId" mode.
                ExposureHelper.detachHeatListeners(view)
            }
            // Clearing overlay_added makes the next showOverlay build a new drawable rather than
            // reuse one already cleared from the overlay.
            view?.setTag(R.id.section_view_warp, null)
            view?.setTag(R.id.overlay_added, null)
            // 移除 Overlay
            view?.overlay?.clear()
            // 移除 TouchListener，避免 OnTouchListener 内部 gestureDetector 引用残留
            view?.setOnTouchListener(EmptyTouchListener.INSTANCE)
            iterator.remove()
        }
    }

    // 热力图着色入口
    private fun applyHeat(view: View, color: Int = Color.YELLOW) {
        // Looks up the bean for a single view according to config.type and draws its overlay;
        // views without a matching bean are left as they are.
        if (PatchProxy.proxy(arrayOf<Any>(view, color), this, changeQuickRedirect, false, 94979,
                        arrayOf<Class<*>?>(View::class.java,
                                Integer.TYPE), Void.TYPE).isSupported) return
        if (enabled) {
            when (config?.type) {
                "sortId" -> {
                    // A missing SortBox or section id is turned into the text "null" in the key,
                    // so such views find a bean only if a key was built the same way.
                    val view_sort_box = getSortBox(view)
                    val bean = sortIdMap[view_sort_box?.sortId.toString() + findSectionId(view)]
                    bean?.let { bean ->
                        showOverlay(bean, view, color)
                    }
                }

                "sectionId" -> {
                    // Only the view's own SectionBox counts in this mode; ancestors are not
                    // searched.
                    val sectionBox = getSectionBox(view)
                    sectionBox?.sectionId?.let {
                        sectionMap[it]?.let { bean ->
                            showOverlay(bean, view, color)
                        }
                    }
                }

                "sortName" -> {
                    // The bean is looked up first, but it is drawn only when the view has a
                    // non-empty sortName.
                    val bean = sortNameMap[getCommonParams(view)?.sortName.toString()
                            + findSectionId(view)]
                    getCommonParams(view)?.sortName?.let { name ->
                        if (name.isEmpty()) return@let
                        bean?.let { bean ->
                            showOverlay(bean, view, color)
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks a view subtree and calls applyHeat on the views that config.type allows; it does
     * nothing without a config, and the group passed in is never tested itself.
     */
    fun applyHeatToGroup(group: ViewGroup) {
        if (PatchProxy.proxy(arrayOf<Any>(group), this, changeQuickRedirect, false,
                        94977, arrayOf<Class<*>?>(ViewGroup::class.java), Void.TYPE).isSupported) return
        config?.let { config ->
            when (config.type) {
                "sortId" -> {
                    // Depth-first: each ViewGroup's subtree is handled before the group, so nested
                    // groups and leaf views can all get overlays.
                    for (i in 0 until group.childCount) {
                        val child = group.getChildAt(i)
                        if (child is ViewGroup) {
                            applyHeatToGroup(child) // 递归查找
                            applyHeat(child)
                        } else {
                            applyHeat(child)
                        }
                    }
                }

                "sectionId" -> {
                    if (!PatchProxy.proxy(arrayOf<Any>(group), this, changeQuickRedirect, false,
                                    94978, arrayOf<Class<*>?>(ViewGroup::class.java), Void.TYPE).isSupported) {
                        // Only ViewGroup children are considered; a child carrying a SectionBox
                        // with a sectionId gets the overlay and its own subtree is not searched
                        // further.
                        for (index in 0 until group.childCount) {
                            val child = group.getChildAt(index)
                            if (child !is ViewGroup) continue
                            if (getSectionBox(child) != null && getSectionBox(child)?.sectionId != null) {
                                applyHeat(child)
                            } else {
                                applyHeatToGroup(child) // 递归查找
                            }
                        }
                    }
                }

                "sortName" -> {
                    // Same full traversal as "sortId" mode, differing only in the key that
                    // applyHeat builds.
                    for (i in 0 until group.childCount) {
                        val child = group.getChildAt(i)
                        if (child is ViewGroup) {
                            applyHeatToGroup(child) // 递归查找
                            applyHeat(child)
                        } else {
                            applyHeat(child)
                        }
                    }
                }
            }
        }
    }

    // 滚动后刷新热力图
    fun refreshHeat(view: View) {
        // sortId and sortName modes re-walk only the scrolled container; every other case,
        // including sectionId mode, re-walks the whole content root of the stored activity.
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 94973,
                        arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) return
        if (enabled && config?.type == "sortId") {
            // The cast holds for the views openHeat registers, since each collected scrolling
            // container is a ViewGroup.
            applyHeatToGroup(view as ViewGroup)
        } else if (enabled && config?.type == "sortName") {
            applyHeatToGroup(view as ViewGroup)
        } else {
            // Stays null when the weak reference is cleared, in which case nothing is redrawn.
            var viewGroup: ViewGroup? = null
            activityRef?.let {
                val activity = it.get()
                // 防止Activity为空
                if (activity != null && activity.window != null && activity.window.decorView != null) viewGroup =
                        activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            }
            if (viewGroup != null) applyHeatToGroup(viewGroup!!)
        }
    }

    /**
     * Returns the sectionId of the nearest SectionBox on the view or its ancestors, or null if
     * none is found.
     */
    fun findSectionId(view: View?): String? {
        val result = PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 94981,
                arrayOf<Class<*>?>(View::class.java), String::class.java)
        if (result.isSupported) return result.result as String?
        var current = view
        while (current != null) {
            // Stops at the first SectionBox even if its sectionId is null, so a box higher up is
            // never consulted.
            getSectionBox(current)?.let {
                return it.sectionId
            }
            // The walk ends when the parent is not a View, as at the top of the window's
            // hierarchy.
            current = current.parent as? View
        }
        return null
    }

    // 点击获取热力图详情
    @SuppressLint("ClickableViewAccessibility", "ResourceAsColor")
    fun showOverlay(bean: HeatBean, view: View, color: Int) {
        // Draws or updates the heat drawable on a view and installs the tap listener that shows
        // the details dialog.
        if (PatchProxy.proxy(arrayOf<Any>(bean, view, color), this, changeQuickRedirect, false,
                        94982, arrayOf<Class<*>?>(HeatBean::class.java,
                        View::class.java,
                        Integer.TYPE), Void.TYPE).isSupported) return
        // The drawable is stored in the view's overlay_added tag, so repeated refreshes reuse it
        // and add it to overlayViews only once per view.
        val existingDrawable = view.getTag(R.id.overlay_added) as? TextOverlayDrawable
        if (existingDrawable == null) {
            val drawable = TextOverlayDrawable(view.context, this.buildHeatText(bean))
            drawable.setHeat(color, bean.colorAlpha)
            // Overlay drawables do not follow the view's size, so bounds are set from the current
            // width and height here and again on every update.
            drawable.setBounds(0, 0, view.width, view.height)
            drawable.setText(this.buildHeatText(bean))
            view.overlay.add(drawable)
            view.setTag(R.id.overlay_added, drawable)
            overlayViews.add(WeakReference(view))
        } else {
            existingDrawable.setBounds(0, 0, view.width, view.height)
            existingDrawable.setText(this.buildHeatText(bean))
            existingDrawable.setHeat(color, bean.colorAlpha)
        }
        // Extra listeners are attached only for section-level groups, and only when the config
        // allows clicking.
        if (config?.type == "sectionId" && view is ViewGroup && config?.isClick == true) {
            ExposureHelper.attachHeatListeners(view, bean)
        }
        // Replaces any touch listener the view already had, on every call.
        view.setOnTouchListener(HeatTouchListener(view, bean))
    }

    /**
     * Feeds a view's touches to a GestureDetector so that a single tap can show that view's heat
     * figures.
     */
    class HeatTouchListener(private val anchorView: View, private val heatBean: HeatBean) :
            View.OnTouchListener {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Built once per listener from the anchor view's context; only the single-tap callback is
         * overridden.
         */
        private val gestureDetector =
                GestureDetector(anchorView.context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        val result = PatchProxy.proxy(arrayOf<Any>(e), this, changeQuickRedirect, false, 94994,
                                arrayOf<Class<*>?>(MotionEvent::class.java), kotlin.Boolean::class.java)
                        if (result.isSupported) return result.result as Boolean
                        if (enabled) {
                            // The section, sort id and sort name line is shown at the bottom of
                            // the dialog to identify the tapped area.
                            val find = StringBuilder()
                                    .append("sectionId:").append(heatBean.sectionId)
                                    .append(" sortId:").append(heatBean.sortId)
                                    .append(" sortName:").append(heatBean.sortName)
                                    .toString()
                            // With isClick false or missing, a tap shows nothing.
                            if (config?.isClick == true) {
                                // 弹窗展示热力数据详情
                                val context = anchorView.context
                                if (!PatchProxy.proxy(arrayOf<Any>(context, heatBean, find), ExposureHelper,
                                                ExposureHelper.changeQuickRedirect, false, 94962,
                                                arrayOf<Class<*>?>(Context::class.java, HeatBean::class.java,
                                                        String::class.java), Void.TYPE).isSupported) {
                                    // Inflated without a parent because the dialog builder
                                    // attaches the view itself.
                                    val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_heat_info, null)
                                    ExposureHelper.bindLabelRow(dialogView, R.id.exposureRate, "曝光率",
                                            ExposureHelper.formatPercent(heatBean.areaexposureRate))
                                    ExposureHelper.bindLabelRow(dialogView, R.id.exposureUV, "曝光uv",
                                            heatBean.areaexposureUV)
                                    ExposureHelper.bindLabelRow(dialogView, R.id.exposurePV, "曝光pv",
                                            heatBean.areaexposurePV)
                                    ExposureHelper.bindLabelRow(dialogView, R.id.exposurePT, "曝光人次",
                                            heatBean.areaexposurePT)
                                    ExposureHelper.bindLabelRow(dialogView, R.id.clickRate, "点击率",
                                            ExposureHelper.formatPercent(heatBean.zpmclckRate))
                                    ExposureHelper.bindLabelRow(dialogView, R.id.clickUV, "点击uv",
                                            heatBean.zpmclickUV)
                                    ExposureHelper.bindLabelRow(dialogView, R.id.clickPV, "点击pv",
                                            heatBean.zpmclickPV)
                                    ExposureHelper.bindLabelRow(dialogView, R.id.clickPT, "点击人次",
                                            heatBean.zpmclickPT)
                                    ExposureHelper.bindLabelRow(dialogView, R.id.exposureClickRate, "曝光点击率",
                                            ExposureHelper.formatPercent(heatBean.areaexposureClickRate))
                                    // The non-null assertion throws if the dialog layout has no
                                    // sectionSort view.
                                    dialogView.findViewById<TextView>(R.id.sectionSort)!!.text = find
                                    AlertDialog.Builder(context).setView(dialogView)
                                            .setPositiveButton("关闭", DialogDismissListener.INSTANCE).show()
                                }
                            }
                        }
                        // Reports the tap as handled unless isClick is explicitly false; a null
                        // config or a null isClick also count as handled.
                        return config?.isClick != false
                    }
                })

        /**
         * Every event goes to the gesture detector, and its return value decides whether the view
         * treats the event as consumed.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val result = PatchProxy.proxy(arrayOf<Any>(v, event), this, changeQuickRedirect, false, 94993,
                    arrayOf<Class<*>?>(View::class.java,
                            MotionEvent::class.java), kotlin.Boolean::class.java)
            if (result.isSupported) return result.result as Boolean
            return gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Collects scrolling containers under root depth-first, each parent before its descendants;
     * root itself is not tested.
     */
    private fun collectScrollViews(root: ViewGroup): List<View>? {
        val result = PatchProxy.proxy(arrayOf<Any>(root), this, changeQuickRedirect, false, 94975,
                arrayOf<Class<*>?>(ViewGroup::class.java),
                MutableList::class.java)
        if (result.isSupported) return result.result as List<View>?
        val list = mutableListOf<View>()
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                // A match is still searched inside, so scrolling containers nested in other
                // scrolling containers are also returned.
                if (child is RecyclerView || child is ScrollView || child is HorizontalScrollView || child is ListView || child is ViewPager || child is ViewPager2) {
                    list.add(child)
                }
                list.addAll(collectScrollViews(child) ?: emptyList())
            }
        }
        return list
    }

    /**
     * Reads the view_section_box tag and returns null when it is missing or of another type.
     */
    fun getSectionBox(view: View): SectionBox? {
        val result = PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 94987,
                arrayOf<Class<*>?>(View::class.java),
                SectionBox::class.java)
        if (result.isSupported) return result.result as SectionBox?
        val tag = view.getTag(R.id.view_section_box)
        return if (tag is SectionBox) tag else null
    }

    /**
     * Reads the view_sort_box tag the same way.
     */
    fun getSortBox(view: View): SortBox? {
        val result = PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 94988,
                arrayOf<Class<*>?>(View::class.java), SortBox::class.java)
        if (result.isSupported) return result.result as SortBox?
        val tag = view.getTag(R.id.view_sort_box)
        return if (tag is SortBox) tag else null
    }

    /**
     * Reads the view_click_common_params tag the same way; applyHeat takes sortName from it.
     */
    fun getCommonParams(view: View): ClickCommonParams? {
        val result = PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 94989,
                arrayOf<Class<*>?>(View::class.java),
                ClickCommonParams::class.java)
        if (result.isSupported) return result.result as ClickCommonParams?
        val tag = view.getTag(R.id.view_click_common_params)
        return if (tag is ClickCommonParams) tag else null
    }

    /**
     * Builds the overlay text: by default click rate and click count on two lines, replaced when
     * the config gives a non-empty positionList.
     */
    private fun buildHeatText(bean: HeatBean): String {
        val result = PatchProxy.proxy(arrayOf<Any>(bean), this, changeQuickRedirect, false, 94985,
                arrayOf<Class<*>?>(HeatBean::class.java), String::class.java)
        if (result.isSupported) return result.result as String
        var description = "点击率:" + bean.zpmclckRate + "\n点击人次:" + bean.zpmclickPT
        config?.positionList?.let {
            if (it.isNotEmpty()) {
                // 按配置的位置顺序拼接展示项，每项一行
                val descriptionResult = PatchProxy.proxy(arrayOf<Any>(it, bean), ExposureHelper,
                        ExposureHelper.changeQuickRedirect, false, 94964,
                        arrayOf<Class<*>?>(List::class.java, HeatBean::class.java), String::class.java)
                val text = if (descriptionResult.isSupported) {
                    descriptionResult.result as String?
                } else {
                    // Each position indexes one of these nine lines, so every value must be 0 to
                    // 8; any other value makes items[position] throw.
                    val items = mutableListOf(
                            "曝光率:" + ExposureHelper.formatPercent(bean.areaexposureRate),
                            "曝光uv:" + bean.areaexposureUV,
                            "曝光pv:" + bean.areaexposurePV,
                            "曝光人次:" + bean.areaexposurePT,
                            "点击率:" + ExposureHelper.formatPercent(bean.zpmclckRate),
                            "点击uv:" + bean.zpmclickUV,
                            "点击pv:" + bean.zpmclickPV,
                            "点击人次:" + bean.zpmclickPT,
                            "曝光点击率:" + ExposureHelper.formatPercent(bean.areaexposureClickRate)
                    )
                    var joined = ""
                    // Items are written in positionList order with a newline between them but none
                    // after the last, so [4, 0] yields the click-rate line and then the
                    // exposure-rate line; a repeated position repeats its line.
                    it.forEachIndexed { index, position ->
                        joined += if (index == it.size - 1) items[position] else items[position] + '\n'
                    }
                    joined
                }
                // A null result from PatchProxy keeps the default two-line text.
                if (text != null) {
                    description = text
                }
            }
        }
        return description
    }
}
