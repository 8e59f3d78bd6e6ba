/*
 * Tracks which page carrying a PageTrack annotation is in front, and reports page-show and
 * length-of-stay events for it. bringPageToFront drives the flow: it fills the referrer, rotates
 * the activity's page deque so the shown page is at its head, reports duration for each Fragment
 * page in it, reports the show, then stamps the page's start time. pushPage adds pages to that
 * deque beforehand. Start times live in the caller's map, where reportDuration resets an entry to
 * 0 once reported; the find* helpers walk a view up its parents looking for tags.
 */
package app.track2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.manager.PageInfoManager
import com.ralsavex.zpm.zpmshow.ZpmShow
import kotlin.math.roundToInt

object PageTracker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** This object, for callers that reach it as PageTracker.instance. */
    @JvmField
    val instance: PageTracker = this

    /** getPageAnnotation, for callers that name it findPage. */
    fun findPage(page: Any?): PageTrack? = getPageAnnotation(page)

    /**
     * Copies the current referrer into a new snapshot, then points refInfo at the page returned by
     * the record's firstPage(), taking its query and subpage id from allPageCommonParams.
     */
    fun fillReferrer(
        activity: Activity,
        refInfo: PageRefInfo,
        allPageCommonParams: MutableMap<Any, PageCommonParams?>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    activity,
                    refInfo,
                    allPageCommonParams
                ), this, changeQuickRedirect, false, 94639,
                arrayOf<Class<*>>(
                    Activity::class.java,
                    PageRefInfo::class.java,
                    MutableMap::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // With no page record for the activity, the method returns without touching refInfo, not
        // even its snapshot.
        val record = ZPMManager.getPageRecord(activity)
        if (record != null) {
            val parentPage: PageBox? = record.firstPage()
            // keep a copy of the current referrer so that it can be restored later
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(),
                    refInfo,
                    PageRefInfo.changeQuickRedirect,
                    false,
                    94535,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                // A fresh PageRefInfo is made on each call, so the snapshot is a separate object
                // and any earlier snapshot is dropped.
                val snapshot = PageRefInfo()
                refInfo.snapshot = snapshot
                snapshot.pageId = refInfo.pageId
                snapshot.pageQuery = refInfo.pageQuery
                snapshot.subpageId = refInfo.subpageId
            }
            if (parentPage != null) {
                val parentPageId: String? = parentPage.pageId
                // The map is keyed by the page object itself. A missing or null entry gives a null
                // query and subpage id, while the page id is still copied.
                val parentParams: PageCommonParams? = allPageCommonParams[parentPage.page]
                val refPageQuery: String? = parentParams?.pageQuery
                val refSubpageId: String? = parentParams?.subpageId
                refInfo.pageId = parentPageId
                refInfo.pageQuery = refPageQuery
                refInfo.subpageId = refSubpageId
            } else {
                refInfo.pageId = null
                refInfo.pageQuery = null
                refInfo.subpageId = null
            }
        }
    }

    /**
     * The reporting part needs both an activity and a PageTrack annotation. With an annotated page
     * but a null activity, only the start time at the end is recorded; an unannotated page gets
     * nothing.
     */
    fun bringPageToFront(
        activity: Activity?,
        page: Any?,
        startTimes: MutableMap<Any, Long>,
        pageRefInfo: PageRefInfo,
        allPageCommonParams: MutableMap<Any, PageCommonParams?>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    activity,
                    page,
                    startTimes,
                    pageRefInfo,
                    allPageCommonParams
                ), this, changeQuickRedirect, false, 94625,
                arrayOf<Class<*>>(
                    Activity::class.java,
                    Any::class.java,
                    MutableMap::class.java,
                    PageRefInfo::class.java,
                    MutableMap::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val annotation: PageTrack? = getPageAnnotation(page)
        if (activity != null && annotation != null) {
            val tracker: ZPMManager = ZPMManager
            // This method sets isInitialized only after reporting, so a call made while it is
            // still false skips fillReferrer and keeps whatever referrer pageRefInfo already
            // holds.
            if (ZPMManager.ExposureTracker.isInitialized) {
                fillReferrer(activity, pageRefInfo, allPageCommonParams)
            }
            val pageId: String? = annotation.id
            // page!! holds here: getPageAnnotation returns null for a null page, and annotation
            // was checked above.
            ZpmTracker.report(
                StringUtils2.newBuilderWithString("bringPageToFront -> pageId:").append(pageId)
                    .append(" pageLevel:").append(
                        annotation.level
                    ).append(" page:").append(
                        page!!.javaClass.name
                    ).toString()
            )
            val record = tracker.getPageRecord(activity)
            if (record != null) {
                val pages = record.pages
                if (pages != null) {
                    // rotate the stack until the page being shown is at its head
                    for (i in 0 until pages.size) {
                        // Boxes are compared by pageId, and the loop runs at most pages.size
                        // times, so with no match the deque turns a full circle back to its first
                        // order. Example: [A, B, C] with pageId C moves A then B to the tail,
                        // giving [C, A, B].
                        val belowPage = pages.peek()
                        if (belowPage?.pageId != pageId) {
                            val aboveBox =
                                pages.pop()
                            pages.addLast(aboveBox)
                        } else {
                            break
                        }
                    }
                    val fragmentPages =
                        ArrayList<PageBox>()
                    // Every Fragment box, including the one now at the head, gets a duration
                    // report. Boxes whose page is not a Fragment are skipped.
                    for (box in pages) {
                        if (box.page is Fragment) {
                            fragmentPages.add(box)
                        }
                    }
                    for (box in fragmentPages) {
                        reportDuration(activity, box.page, startTimes)
                    }
                }
            }
            // The show is reported after the durations and before recordStartTime, so a duration
            // for this page above still uses its previous start time.
            reportPageShow(activity, page, pageRefInfo)
            ZPMManager.ExposureTracker.isInitialized = true
        }
        recordStartTime(page, startTimes)
    }

    /**
     * Returns the part after ? with any #fragment cut off. Null or empty input, or input without
     * ?, gives null.
     */
    fun parseQuery(string: String?): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(string),
            this,
            changeQuickRedirect,
            false,
            94638,
            arrayOf<Class<*>>(String::class.java),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        } else {
            if (string != null && string.isNotEmpty()) {
                try {
                    var i: Int = string.indexOf("#")
                    val u: String =
                        if (i >= 0) string.substring(0, i) else string
                    i = string.indexOf("?")
                    // The ? index comes from the full string but is applied to u. So a/b?x=1#f
                    // gives x=1, while for a#b?c the index lies past u and the caught exception
                    // yields null.
                    return if (i != -1) u.substring(i + 1) else null
                } catch (e: Exception) {
                }
            }
            return null
        }
    }

    /**
     * Reads the setWebViewPageId_pageId string extra from the activity's intent. A null activity,
     * a null intent or an absent extra gives null.
     */
    fun getIntentPageId(activity: Activity?): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(activity),
            this,
            changeQuickRedirect,
            false,
            94633,
            arrayOf<Class<*>>(Activity::class.java),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        } else {
            if (activity != null) {
                val intent: Intent? = activity.getIntent()
                if (intent != null) {
                    return intent.getStringExtra("setWebViewPageId_pageId")
                }
            }
            return null
        }
    }

    /**
     * Reads __zpm from the intent's extras bundle. Null comes back for a null intent, a missing
     * bundle or a missing string.
     */
    fun getZpmExtra(intent: Intent?): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(intent),
            this,
            changeQuickRedirect,
            false,
            94617,
            arrayOf<Class<*>>(Intent::class.java),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        } else {
            if (intent != null) {
                val bundle: Bundle? = intent.getExtras()
                if (bundle != null) {
                    return bundle.getString("__zpm")
                }
            }
            return null
        }
    }

    /**
     * Only the runtime class of page is checked, and a null page gives null. The other methods
     * here treat a non-null result as the mark of a tracked page.
     */
    fun getPageAnnotation(page: Any?): PageTrack? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(page),
            this,
            changeQuickRedirect,
            false,
            94616,
            arrayOf<Class<*>>(Any::class.java),
            PageTrack::class.java
        )
        if (result.isSupported) {
            return result.result as PageTrack?
        } else {
            var clazz: Class<out Any>? = null
            if (page != null) {
                clazz = page.javaClass
            }
            return clazz?.getAnnotation(PageTrack::class.java)
        }
    }

    /**
     * Logs a zpmshow event for an annotated page with its query, subpage id, extras and referrer
     * keys, unless one of the early exits below applies.
     */
    fun reportPageShow(activity: Activity?, page: Any?, pageRefInfo: PageRefInfo) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    activity,
                    page,
                    pageRefInfo
                ), this, changeQuickRedirect, false, 94624,
                arrayOf<Class<*>>(
                    Activity::class.java,
                    Any::class.java,
                    PageRefInfo::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val annotation: PageTrack? = getPageAnnotation(page)
        // Pages annotated with this fixed id are never reported.
        if ("O1046" == annotation?.id) {
            return
        }
        val tracker: ZPMManager = ZPMManager
        val zpmShow: ZpmShow = tracker.getZpmShow()
        val showPageId: String? = annotation?.id
        // skip pages without id and pages ZpmShow already holds
        val showResult = PatchProxy.proxy(
            arrayOf<Any?>(showPageId),
            zpmShow,
            ZpmShow.changeQuickRedirect,
            false,
            95043,
            arrayOf<Class<*>>(String::class.java),
            Boolean::class.javaPrimitiveType
        )
        // When a patch answers the ZpmShow check, its Boolean decides, and false skips the show.
        if (if (showResult.isSupported) !(showResult.result as Boolean)
            else showPageId == null || zpmShow.getShownPages().containsKey(showPageId)
        ) {
            return
        }
        if (activity != null) {
            if (annotation != null) {
                // isStarted is cleared as soon as it is read, so only the first show after it was
                // set takes this branch. The snapshot saved by fillReferrer is copied back into
                // pageRefInfo and then blanked, and the method returns without pushing the page or
                // logging. A null snapshot sets all three referrer fields to null.
                val isStarted: Boolean = ActivityTracker.isStarted
                if (isStarted) {
                    ActivityTracker.isStarted = false
                }
                if (isStarted) {
                    val refParams: PageRefInfo? = pageRefInfo.snapshot
                    pageRefInfo.pageId = refParams?.pageId
                    pageRefInfo.pageQuery = refParams?.pageQuery
                    pageRefInfo.subpageId = refParams?.subpageId
                    refParams?.pageId = null
                    refParams?.pageQuery = null
                    refParams?.subpageId = null
                    return
                }
                val pageTracker: PageInfoManager = PageInfoManager
                // The push happens before currentPage and previousPage are read below, so those
                // reads see PageInfoManager's state after it.
                pageTracker.pushPage(annotation.id, false, activity)
                val params: PageCommonParams? =
                    tracker.getPageCommonParams(activity, page)
                val record = tracker.getPageRecord(activity)
                if (record != null) {
                    val parentPage: PageBox? = record.firstPage()
                    // Insertion order is kept. extra goes in first, so a pagequery or subpageID
                    // key in extra is replaced whenever the matching field is non-empty.
                    val pairs: MutableMap<String, String?> =
                        LinkedHashMap()
                    if (params != null) {
                        val extra: Map<String, String>? = params.extra
                        if (extra != null && extra.isNotEmpty()) {
                            pairs.putAll(extra)
                        }
                        if (params.pageQuery?.isNotEmpty() == true) {
                            pairs["pagequery"] = params.pageQuery
                            val pi: PageInfoManager.PageInfo? = pageTracker.currentPage
                            if (pi != null) {
                                pi.pagequery = params.pageQuery
                            }
                        }
                        if (params.subpageId?.isNotEmpty() == true) {
                            pairs["subpageID"] = params.subpageId
                            val pi: PageInfoManager.PageInfo? = pageTracker.currentPage
                            if (pi != null) {
                                pi.subpageID = params.subpageId
                            }
                        }
                    }
                    // Referrer keys need both a first page in the record and a previousPage.
                    // refpagequery and refsubpageID are added even when null, whereas refsectionId
                    // and refsortId need non-empty values.
                    if (parentPage != null) {
                        val parentInfo: PageInfoManager.PageInfo? = pageTracker.previousPage
                        if (parentInfo != null) {
                            pairs["refpagetype"] = parentInfo.pageId
                            parentInfo.sectionId?.let {
                                if (it.isNotEmpty()) {
                                    pairs["refsectionId"] = parentInfo.sectionId
                                }
                            }
                            parentInfo.sortId?.let {
                                if (it.isNotEmpty()) {
                                    pairs["refsortId"] = parentInfo.sortId
                                }
                            }
                            pairs["refpagequery"] = parentInfo.pagequery
                            pairs["refsubpageID"] = parentInfo.subpageID
                            val pi: PageInfoManager.PageInfo? = pageTracker.currentPage
                            // isback is 0 only when currentPage exists and isFirstOpen is true;
                            // otherwise it is 1.
                            pairs["isback"] = if (pi != null && pi.isFirstOpen) "0" else "1"
                        }
                    }
                    // The event is logged only when the activity has a page record. Without one,
                    // the page is still pushed above but no event is sent.
                    LegoTracker.log("zpmshow", annotation.id, pairs)
                }
            }
        }
    }

    /**
     * Stores a Boolean under view_last_visibility. With TrackConfig enabled it is isShown, true
     * only when the view and all its ancestors are visible and attached; otherwise it is just the
     * view's own visibility. A null view is ignored.
     */
    fun recordVisibility(view: View?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view),
                this,
                changeQuickRedirect,
                false,
                94615,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        view?.setTag(
            ExposureResourceIds.view_last_visibility, if ((TrackConfig.isEnabled())) view.isShown
            else view.visibility == View.VISIBLE
        )
    }

    /**
     * Checks the view's own tag, then recurses into its parent until a ClickCommonParams tag is
     * found. Tags of other types are passed over, and the walk ends with null at a null view or at
     * a parent that is not a View. Each step goes through PatchProxy again.
     */
    fun findClickCommonParams(view: View?): ClickCommonParams? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(view),
            this,
            changeQuickRedirect,
            false,
            94631,
            arrayOf<Class<*>>(View::class.java),
            ClickCommonParams::class.java
        )
        if (result.isSupported) {
            return result.result as ClickCommonParams?
        } else {
            val param: ClickCommonParams? =
                view?.getTag(ExposureResourceIds.view_click_common_params) as? ClickCommonParams
            return param ?: view?.parent?.let { findClickCommonParams(it as? View) }
        }
    }

    /**
     * Same upward walk as findClickCommonParams, matching a SectionBox under view_section_box, so
     * the nearest enclosing section wins.
     */
    fun findSectionBox(view: View?): SectionBox? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(view),
            this,
            changeQuickRedirect,
            false,
            94629,
            arrayOf<Class<*>>(View::class.java),
            SectionBox::class.java
        )
        if (result.isSupported) {
            return result.result as SectionBox?
        } else {
            val sectionBox: SectionBox? =
                view?.getTag(ExposureResourceIds.view_section_box) as? SectionBox
            return sectionBox ?: view?.parent?.let { findSectionBox(it as? View) }
        }
    }

    /**
     * Same upward walk for a SortBox under view_sort_box, so the nearest ancestor's box wins over
     * outer ones.
     */
    fun findSortBox(view: View?): SortBox? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(view),
            this,
            changeQuickRedirect,
            false,
            94630,
            arrayOf<Class<*>>(View::class.java),
            SortBox::class.java
        )
        if (result.isSupported) {
            return result.result as SortBox?
        } else {
            val sortBox: SortBox? = view?.getTag(ExposureResourceIds.view_sort_box) as? SortBox
            return if (sortBox != null) sortBox else view?.parent?.let { findSortBox(it as? View) }
        }
    }

    /**
     * Appends a PageBox for an annotated page at the tail of the activity's page record.
     * Duplicates are not checked, so pushing one page twice adds two boxes.
     */
    fun pushPage(activity: Activity?, page: Any?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, page),
                this,
                changeQuickRedirect,
                false,
                94621,
                arrayOf<Class<*>>(
                    Activity::class.java,
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val annotation: PageTrack? = getPageAnnotation(page)
        if (activity != null && annotation != null) {
            val tracker: ZPMManager = ZPMManager
            val record = tracker.getPageRecord(activity)
            if (record != null) {
                record.pages.add(PageBox.Companion.create(annotation, page))
            }
        }
    }

    /**
     * Keyed by the page object. elapsedRealtime counts from boot and ignores wall-clock changes,
     * so the differences taken in reportDuration stay valid.
     */
    fun recordStartTime(page: Any?, startTimes: MutableMap<Any, Long>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(page, startTimes),
                this,
                changeQuickRedirect,
                false,
                94627,
                arrayOf<Class<*>>(
                    Any::class.java,
                    MutableMap::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val annotation: PageTrack? = getPageAnnotation(page)
        if (page != null && annotation != null) {
            startTimes[page] = SystemClock.elapsedRealtime()
            ZpmTracker.report(
                StringUtils2.newBuilderWithString("recordStartTime -> pageid:")
                    .append(annotation.id)
                    .append(" startTime:")
                    .append(startTimes[page])
                    .toString()
            )
        }
    }

    /**
     * Logs a LengthOfStay event with the time since recordStartTime, in milliseconds and whole
     * seconds, plus the page's query, subpage id and extras.
     */
    fun reportDuration(
        activity: Activity?,
        page: Any?,
        startTimes: MutableMap<Any, Long>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    activity,
                    page,
                    startTimes
                ), this, changeQuickRedirect, false, 94628,
                arrayOf<Class<*>>(
                    Activity::class.java,
                    Any::class.java,
                    MutableMap::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val annotation: PageTrack? = getPageAnnotation(page)
        if (page != null && annotation != null) {
            val startTime: Long? = startTimes[page]
            // A missing entry or 0 means no open stay, so nothing is logged. Because of the reset
            // at the end, a second call without a new start time does nothing.
            if (startTime != null && startTime > 0) {
                val eventMs: Long = SystemClock.elapsedRealtime() - startTime
                // Rounded to the nearest second: 2500 ms gives 2.5f and roundToInt makes it 3,
                // while 1499 ms gives 1.
                val eventSecond: String = eventMs.div(1000f).roundToInt().toString()
                val map: MutableMap<String, String?> = mutableMapOf(
                    "eventdurationms" to eventMs.toString() + "",
                    "eventduration" to eventSecond
                )
                val params: PageCommonParams? =
                    ZPMManager.getPageCommonParams(activity, page)
                if (params != null) {
                    if (params.pageQuery?.isNotEmpty() == true) {
                        map.put("pagequery", params.pageQuery)
                    }
                    if (params.subpageId?.isNotEmpty() == true) {
                        map.put("subpageID", params.subpageId)
                    }
                    // extra goes in last, so any of its keys, including eventduration or
                    // pagequery, overrides the value already in the map. This is the reverse of
                    // reportPageShow's order.
                    params.extra?.let {
                        map.putAll(it)
                    }
                }
                LegoTracker.log("LengthOfStay", annotation.id, map)
                ZpmTracker.report(
                    StringUtils2.newBuilderWithString("reportDuration -> pageId:")
                        .append(annotation.id)
                        .append(" map:")
                        .append(map)
                        .toString()
                )
                // Reset to 0 instead of removed, which the > 0 check above treats as no open stay.
                startTimes[page] = 0L
            }
        }
    }
}
