/*
 * Detects which direct children of a parent ViewGroup are visible beyond a percentage and logs
 * them in batches as one "Areaexposure" event. Once attached to a RecyclerView, scrolling and
 * layout changes run a visibility check that adds each visible child's ItemExposureData tag to
 * pendingData. An idle scroll state, a layout change or detach then logs the pending items and
 * moves them into reportedData. An item is logged only once until reset clears reportedData. The
 * page id is read once, at construction.
 */
package com.dortefen.ralsavex.fragment.myself.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.R
import com.ralsavex.zpm.ZPMManager
import app.base.fragment.ViewActivityFinder
import app.track2.LegoTracker
import app.util.text.StringUtils2
import java.util.HashSet
import kotlin.time.ExperimentalTime

/**
 * 何时进行曝光上报？
 *
 * 1. 列表停止滚动时。
 * 2. 展示不定高的内容后，数据变更的布局过程中。
 * 3. 从 RecyclerView detach 时。
 *
 */
class ChildViewShowTracker(val sectionId: String,val parent: ViewGroup):RecyclerView.OnScrollListener(), View.OnLayoutChangeListener{

    /**
     * Holds items that were seen but not yet logged. As a HashSet it keeps one entry per equal
     * sortId and sortName pair.
     */
    private val pendingData by lazy {
        HashSet<ItemExposureData>()
    }
    /**
     * Holds items already logged, which doTrace skips. Only reset empties this set.
     */
    private val reportedData by lazy {
        HashSet<ItemExposureData>()
    }
    //曝光占比，默认 50%
    var percentage = 50
    /**
     * This is null when the page record or its first page is null, and doReport then logs with an
     * empty page id.
     */
    var zpmPageId: String?



    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This is the key a view carries under its R.id.awe tag. Instances are equal when sortId and
     * sortName match, so views with equal tags are counted once.
     */
    class ItemExposureData{
        var sortId:Int = 0
        var sortName:String? = null

        override fun equals(other: Any?): Boolean {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 20848,
                    arrayOf<Class<*>?>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (proxyResult.isSupported)
                    return proxyResult.result as Boolean
            if (this === other) return true

            if (other !is ItemExposureData) return false

            if (sortId != other.sortId) return false
            if (sortName != other.sortName) return false

            return true
        }

        override fun hashCode(): Int {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 20847,
                    emptyArray<Class<*>?>(), Int::class.javaPrimitiveType)
            if (proxyResult.isSupported)
                    return proxyResult.result as Int
            var result = sortId.hashCode()
            // Kotlin's nullable hashCode gives 0 for a null sortName. For example, sortId 3 with a
            // null name gives 93.
            result = 31 * result + sortName.hashCode()
            return result
        }

        override fun toString(): String {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 20846,
                    emptyArray<Class<*>?>(), String::class.java)
            if (proxyResult.isSupported)
                    return proxyResult.result as String
            return "ItemExposureData(sortId=$sortId, sortName=$sortName)"
        }

        companion object{
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    init {
        val activity: Activity? = ViewActivityFinder.findActivity(parent)
        val pageRecord = ZPMManager.getPageRecord(activity)
        zpmPageId = pageRecord?.firstPage()?.pageId
    }

    private fun boundsCheck(view: View?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 20842,
                arrayOf<Class<*>?>(View::class.java), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported)
                return proxyResult.result as Boolean
        if (null == view) return false
        val rect = Rect()
        var exposure = false
        // A view with no visible part on screen is never counted.
        if ((false == view.getLocalVisibleRect(rect))) return false
        val height = view.height.toDouble()
        val width = view.width.toDouble()
        val left = rect.left.toDouble()
        val top = rect.top.toDouble()
        val right = rect.right.toDouble()
        val bottom = rect.bottom.toDouble()
        // Only the first clipped edge found is used. For example, with width 200 and rect.left
        // 120, the value is (200-120)/200 = 0.4.
        val exposureValue = when {
            left != 0.0 -> (width - left) / width
            right != width -> right / width
            top != 0.0 -> (height - top) / height
            bottom != height -> bottom / height
            else -> 1.0
        }
        // The comparison is strict, so exactly 50% visible with the default percentage does not
        // count. 0.4 gives 40, which fails.
        exposure = (exposureValue * 100 > percentage)
        return exposure
    }


    private fun doReport() {
        if (PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 20839,
                emptyArray<Class<*>?>(), Void.TYPE).isSupported)
                return
        // Nothing is logged when the pending set is empty.
        if (pendingData.isEmpty()) return
        val indexListBuilder = StringBuilder()
        val toolsEntryListBuilder = StringBuilder()
        pendingData.forEach{
            // Both builders walk the same set in the same order, so position i in indexList
            // matches position i in toolsEntryList. That order is the set's iteration order, not
            // screen order, and a null sortName is appended as "null".
            indexListBuilder.append(it.sortId).append('&')
            toolsEntryListBuilder.append(it.sortName).append('&')
        }
        //删去最后一个连接符 '&'
        if (indexListBuilder.isNotEmpty()) StringUtils2.deleteLastChars(indexListBuilder, 1)
        // For example, items (1,"a") and (2,"b") give "1&2" and "a&b", in either order.
        if (toolsEntryListBuilder.isNotEmpty()) StringUtils2.deleteLastChars(toolsEntryListBuilder, 1)
        val pageId = zpmPageId ?: ""
        val extraParams = mutableMapOf(
            "indexList" to indexListBuilder.toString(),
            "toolsEntryList" to toolsEntryListBuilder.toString()
        )
        // sectionId goes into the linked map first, followed by indexList and toolsEntryList.
        val params = StringUtils2.newLinkedMapOne("sectionId", sectionId)
        params.putAll(extraParams)

        LegoTracker.log("Areaexposure",pageId,params)

        // Items are moved to reportedData only after logging, so later checks skip them.
        reportedData += pendingData
        pendingData.clear()
    }

    private fun doTrace() {
        if (PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 20841,
                emptyArray<Class<*>?>(), Void.TYPE).isSupported)
                return
        // Only direct children of parent are checked. The RecyclerView given to attach only
        // triggers the check.
        parent.children.forEach{
            if (boundsCheck(it)){

                val data = it.getTag(R.id.awe)
                // Views without an ItemExposureData tag are ignored.
                if (data !is ItemExposureData) {
                    return@forEach
                }
                if (data in reportedData || data in pendingData){
                    return@forEach
                }
                else pendingData+=data
            }
        }
    }

    fun attach(recycler: RecyclerView) {
        if (PatchProxy.proxy(arrayOf<Any?>(recycler), this, changeQuickRedirect, false, 20834,
                arrayOf<Class<*>?>(RecyclerView::class.java), Void.TYPE).isSupported)
                return
        recycler.addOnScrollListener(this)
        // After this call, scroll events and layout changes of the recycler both reach this
        // tracker.
        recycler.addOnLayoutChangeListener(this)
    }
    fun detach(recycler: RecyclerView) {
        if (PatchProxy.proxy(arrayOf<Any?>(recycler), this, changeQuickRedirect, false, 20835,
                arrayOf<Class<*>?>(RecyclerView::class.java), Void.TYPE).isSupported)
                return
        recycler.removeOnScrollListener(this)
        recycler.removeOnLayoutChangeListener(this)
        // This reports what was already collected without checking visibility again, so items
        // pending from an unfinished scroll are still logged.
        doReport()
    }

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom), this, changeQuickRedirect, false, 20838,
                arrayOf<Class<*>?>(View::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported)
                return
        // The check runs before the report, so items shown by a data change are logged without
        // waiting for a scroll.
        doTrace()
        doReport()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(recyclerView, newState), this, changeQuickRedirect, false, 20837,
                arrayOf<Class<*>?>(RecyclerView::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported)
                return
        // Only the idle state reports. Dragging and settling report nothing here, while onScrolled
        // keeps collecting.
        when (newState){
            RecyclerView.SCROLL_STATE_IDLE->{
                doReport()
            }
        }
    }


    @ExperimentalTime
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(recyclerView, dx, dy), this, changeQuickRedirect, false, 20840,
                arrayOf<Class<*>?>(RecyclerView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported)
                return
        // This collects items but does not report them; logging waits for idle, a layout change or
        // detach.
        doTrace()
    }


    fun reset() {
        if (PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 20836,
                emptyArray<Class<*>?>(), Void.TYPE).isSupported)
                return
        // pendingData is kept, while previously logged items become eligible to be logged again.
        reportedData.clear()
    }
}
