package com.ralsavex.module.searchfilter.module.quickfilter

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.SearchFilterManager
import java.util.LinkedList

/**
 * 快速筛选控件 ZPM 上报辅助
 */
class QuickFilterZPMTrackHandler : Handler(Looper.getMainLooper()) {

    private var searchFilterManager: SearchFilterManager? = null
    private var sortList: List<String>? = null

    private val reportedItem = LinkedList<String>()
    private val showingItem = LinkedList<String>()

    /**
     * Sends only names shown and not yet reported since the last reset. Without a manager or sort
     * list it returns early, so nothing is marked reported.
     */
    private fun track() {
        if (searchFilterManager == null) {
            return
        }
        if (sortList == null) {
            return
        }
        val list = LinkedList(showingItem)
        list.removeAll(reportedItem)
        reportedItem.addAll(list)
        // Orders by position in sortList; the key is sortList.size minus the index, or -1 when absent.
        // E.g. sortList [a,b,c] and pending [c,a,x] give keys 3,1,-1, so the order is a,c,x.
        val function = { first: String, second: String ->
            val firstIndex = sortList!!.indexOf(first)
            val secondIndex = sortList!!.indexOf(second)
            (if (secondIndex == -1) secondIndex else sortList!!.size - secondIndex) - (if (firstIndex == -1) firstIndex else sortList!!.size - firstIndex)
        }
        list.sortWith(Comparator(function))
        if (list.isNotEmpty()) {
            val param = UtilExport.ARRAY.join(list, ",")
            searchFilterManager!!.zpmTracker.trackAreaExposure("2002", "filterOption", param)
        }
    }

    /**
     * Any message triggers a report, whatever its what value.
     */
    override fun handleMessage(msg: Message) {
        track()
    }

    /**
     * Marks the item shown and schedules a report; items shown within the delay go out together.
     */
    fun addExposeAction(item: FilterItemVo) {
        refreshData(item.name ?: "", true)
        if (!hasMessages(1)) {
            sendEmptyMessageDelayed(1, REPORT_DELAY_MS)
        }
    }

    /** Marks the item hidden; it is reported again when it shows after the next reset. */
    fun removeAction(item: FilterItemVo) {
        refreshData(item.name ?: "", false)
    }

    fun refreshData(name: String, visible: Boolean) {
        if (visible) {
            showingItem.add(name)
        } else {
            showingItem.remove(name)
        }
    }

    /**
     * Flushes a pending report before clearing, so recent exposures are not dropped.
     */
    fun reset() {
        if (hasMessages(1)) {
            removeMessages(1)
            track()
        }
        reportedItem.clear()
        showingItem.clear()
    }

    fun setSearchFilterManager(manager: SearchFilterManager) {
        this.searchFilterManager = manager
    }

    fun setSortList(list: List<String>) {
        // Copied, so later changes to the caller's list do not affect ordering.
        this.sortList = ArrayList(list)
    }

    companion object {
        private const val REPORT_DELAY_MS = 500L
    }
}
