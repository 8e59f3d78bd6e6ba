/*
 * Keeps an in-memory stack of shown pages, most recent last, and hands the top page to each
 * registered listener after every push. pushPage builds a key from the page object's hash code and
 * name, then either moves the matching entry to the top or appends a new one and records the key
 * in pageKeys. Because pageKeys outlives stack moves, a later push of the same key counts as a
 * repeat show. updateCurrentPageInfo only edits the top entry, and removePageInfoByView drops both
 * the keys and the entries of one instance.
 */
package com.ralsavex.zpm.manager

import android.app.Activity
import androidx.fragment.app.Fragment
import com.meituan.robust.ChangeQuickRedirect
import java.util.LinkedList

object PageInfoManager {

    /**
     * Read by the PatchProxy.proxy calls that name this object.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** This object, for callers that reach it as PageInfoManager.instance. */
    @JvmField
    val instance: PageInfoManager = this

    interface OnPageChangedListener {
        fun onPageChanged(pageInfo: PageInfo, activity: Activity?)
    }

    private val pageStack = LinkedList<PageInfo>()

    private val pageKeys = mutableSetOf<String>()

    private val pageChangeListeners = ArrayList<OnPageChangedListener>()

    val currentPage: PageInfo? get() = pageStack.lastOrNull()

    /**
     * The entry just below the top, or null while fewer than two pages are stacked.
     */
    val previousPage: PageInfo? get() = if (pageStack.size >= 2) pageStack[pageStack.size - 2] else null

    fun pushPage(pageName: String, isH5: Boolean, page: Any) {
        // key of the page instance: hash code of the page object followed by the page name
        val pageKey = "${page.hashCode()}$pageName"
        // False only if this key was pushed before and has not since been removed through
        // removePageInfoByView.
        val isFirstTimeShow = !pageKeys.contains(pageKey)

        // An entry is appended only when no match exists, so each key occurs at most once. For
        // example, pushing A onto [A, B, C] gives [B, C, A].
        val index = pageStack.indexOfLast { it.pageInstanceCode == pageKey }

        if (index != -1) {
            pageStack.add(pageStack.removeAt(index))
        } else {
            pageStack.add(PageInfo(pageId = pageName, isFirstOpen = isFirstTimeShow, isH5 = isH5, pageInstanceCode = pageKey))
            pageKeys.add(pageKey)
        }

        // On a repeat show of a native page, the page now below the top loses its sort and section
        // ids, and the top is marked as not first open.
        if (!isFirstTimeShow && pageStack.size >= 2 && !isH5) {
            pageStack[pageStack.size - 2].also {
                it.sortId = null
                it.sectionId = null
            }
            pageStack[pageStack.size - 1].isFirstOpen = false
        }

        // A fragment gives its host activity, which may be null; any other page type gives null.
        val context = when (page) {
            is Activity -> page
            is Fragment -> page.activity
            else -> null
        }

        notifyPageChanged(context)
    }

    fun removePageInfoByView(pageInstanceHashCode: String) {
        // Keys start with the hash code, so a prefix match not followed by a further digit removes
        // every page name pushed for that instance.
        pageKeys.removeAll { isKeyOfInstance(it, pageInstanceHashCode) }
        pageStack.removeAll { isKeyOfInstance(it.pageInstanceCode, pageInstanceHashCode) }
    }

    /**
     * With hash "12", the key "12Home" matches but "123Home" does not, because the next character
     * is a digit. A key exactly equal to the hash also matches.
     */
    private fun isKeyOfInstance(key: String?, hashCode: String): Boolean =
            key != null && key.startsWith(hashCode) &&
                    key.getOrNull(hashCode.length)?.isDigit() != true

    fun updateCurrentPageInfo(
            subpageId: String?,
            sortId: String?,
            sectionId: String?,
            pageQuery: String?,
            source: PageInfo.Source
    ) {
        // Does nothing on an empty stack. A null argument leaves that field and its recorded
        // source unchanged.
        pageStack.lastOrNull()?.run {
            subpageId?.let {
                this.subpageID = it
                sourceByKey["subpageID"] = source
            }
            sortId?.let {
                this.sortId = it
                sourceByKey["sortId"] = source
            }
            sectionId?.let {
                this.sectionId = it
                sourceByKey["sectionId"] = source
            }
            pageQuery?.let {
                this.pagequery = it
                sourceByKey["pagequery"] = source
            }
        }
    }

    /**
     * The data-class equality covers only the constructor properties, so sourceByKey plays no part
     * in it.
     */
    data class PageInfo(
            var pageId: String,
            var subpageID: String? = null,
            var sortId: String? = "0",
            var sectionId: String? = null,
            var pagequery: String? = null,
            var isFirstOpen: Boolean = true,
            val timestamp: Long = System.currentTimeMillis(),
            var isH5: Boolean = false,
            // 某个页面，对应不同生命周期页面实例的key
            var pageInstanceCode: String? = null
    ) {
        /**
         * Maps a field name to the source of the last updateCurrentPageInfo write to it.
         */
        val sourceByKey = mutableMapOf<String, Source>()

        enum class Source {
            JS,
            INTENT,
            NATIVE
        }
    }

    private fun notifyPageChanged(activity: Activity?) {
        val currentPageInfo = currentPage

        currentPageInfo?.let { data ->
            pageChangeListeners.forEach {
                it.onPageChanged(data, activity)
            }
        }
    }
}
