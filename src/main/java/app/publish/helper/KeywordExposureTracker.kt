/*
 * Reports search keywords the user typed as area-exposure events for one page, and adds the search
 * parameters to each event. A report is triggered when a deletion begins, judged by comparing each
 * new text's length with the previous one, or when the soft keyboard hides. attachKeyboardListener
 * must run before detachKeyboardListener, because detach removes the layout listener that attach
 * stored. reportExposure skips null and a keyword equal to the last one reported, so the two
 * triggers don't log the same word twice in a row.
 */
package app.publish.helper

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import app.util.text.StringUtils2
import app.publish.params.PublishLegoLogger
import app.track2.LegoTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.vo.SearchParamReqVo
import com.ralsavex.publish.utils.KeyboardHelper

class KeywordExposureTracker(
    private val searchParam: SearchParamReqVo?,
    private val pageId: String
) {
    /**
     * Cleared when a deletion run starts and set again when text grows, so a run of deletions
     * reports only once.
     */
    private var reportEnabled = true
    /**
     * The text passed to the latest onTextChanged call, used both for the length comparison and as
     * the keyword reported on keyboard hide.
     */
    private var previousKeyword: String? = null
    /**
     * The last keyword actually logged, kept to drop consecutive duplicates.
     */
    private var lastKeyword: String? = null
    /**
     * Held so detachKeyboardListener can remove the same instance from the content view's
     * observer. It stays null if the window was null.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private class PublishKeyboardListener(private val tracker: KeywordExposureTracker) : KeyboardHelper.OnKeyboardShowingListener {
        override fun onKeyboardShowing(isShowing: Boolean) {
            // Only the hide transition reports; showing the keyboard does nothing.
            if (!isShowing) {
                tracker.reportKeyword()
            }
        }
    }

    fun attachKeyboardListener(window: Window?) {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(window), this, changeQuickRedirect, false, 83368, arrayOf<Class<*>>(Window::class.java), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        val keyboardListener = PublishKeyboardListener(this)
        // Watches layout changes of the content view to notice the soft keyboard
        val helperProxy = PatchProxy.proxy(arrayOf<Any?>(window, keyboardListener), null, KeyboardHelper.changeQuickRedirect, true, 83260, arrayOf<Class<*>>(Window::class.java, KeyboardHelper.OnKeyboardShowingListener::class.java), ViewTreeObserver.OnGlobalLayoutListener::class.java)
        // If KeyboardHelper's redirect supplies a listener, that listener is stored as is.
        // Otherwise a KeyboardLayoutListener is built on the window's content frame and registered
        // here.
        layoutListener = if (helperProxy.isSupported) {
            helperProxy.result as ViewTreeObserver.OnGlobalLayoutListener?
        } else if (window == null) {
            null
        } else {
            val contentView = window.findViewById<FrameLayout>(android.R.id.content)
            val globalLayoutListener = KeyboardHelper.KeyboardLayoutListener(contentView, keyboardListener, null)
            contentView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            globalLayoutListener
        }
    }

    /**
     * Removes the stored listener from the content view's observer. With a null window nothing is
     * removed, and the stored listener stays set.
     */
    fun detachKeyboardListener(window: Window?) {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(window), this, changeQuickRedirect, false, 83369, arrayOf<Class<*>>(Window::class.java), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        val listener = layoutListener
        if (!PatchProxy.proxy(arrayOf<Any?>(window, listener), null, KeyboardHelper.changeQuickRedirect, true, 83261, arrayOf<Class<*>>(Window::class.java, ViewTreeObserver.OnGlobalLayoutListener::class.java), Void.TYPE).isSupported
            && window != null
        ) {
            window.findViewById<ViewGroup>(android.R.id.content).viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    fun onTextChanged(text: String) {
        val proxy = PatchProxy.proxy(arrayOf<Any>(text), this, changeQuickRedirect, false, 83365, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        // Example: "abc" to "ab" reports "abc" and disables reporting; "ab" to "a" reports
        // nothing; "a" to "ab" enables it again. Text of equal length, such as a replaced
        // character, leaves the flag as it is.
        if (text.length < (previousKeyword?.length ?: 0)) {
            // 删除动作开始时，上报之前的词
            if (reportEnabled) {
                reportEnabled = false
                reportExposure(previousKeyword)
            }
        } else if (text.length > (previousKeyword?.length ?: 0)) {
            // 新增动作重置上报标记
            reportEnabled = true
        }
        // This runs on every call, including calls that report nothing, so the next comparison
        // always uses the latest text.
        previousKeyword = text
    }

    /**
     * Reports the current text, for example when the keyboard hides. If a deletion already
     * reported that same word, the duplicate check in reportExposure stops a second log.
     */
    fun reportKeyword() {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 83366, arrayOf<Class<*>>(), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        reportExposure(previousKeyword)
    }

    fun reportExposure(keyword: String?) {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(keyword), this, changeQuickRedirect, false, 83367, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        // A null keyword is never reported and does not update lastKeyword.
        if (lastKeyword != keyword && keyword != null) {
            lastKeyword = keyword
            // The search parameters are taken from searchParam and may each be null. The map is
            // passed through PublishLegoLogger.addCommonParams, whose result may be null.
            val publishCost = PublishLegoLogger.addCommonParams(hashMapOf("sortName" to "搜索词", "type" to searchParam?.type, "text" to keyword, "pgCateId" to searchParam?.pgCateId, "pgBrandId" to searchParam?.pgBrandId, "pgSeriesId" to searchParam?.pgSeriesId, "pgModelId" to searchParam?.pgModelId, "pgParamId" to searchParam?.pgParamId), null)
            val linkedMapOne = StringUtils2.newLinkedMapOne("sectionId", "109")
            // When the common-params result is null, the event carries only the section id.
            if (publishCost != null) {
                linkedMapOne.putAll(publishCost)
            }
            // Logged under pageId, with "sectionId" placed first in the linked map and followed by
            // the merged parameters.
            LegoTracker.log("Areaexposure", pageId, linkedMapOne)
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
