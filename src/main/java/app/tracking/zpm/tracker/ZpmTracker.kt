/*
 * Builds a parameter map for each kind of tracking event (popup show and click, close, area and
 * goods exposure, clicks, results, page views and events, search, long press, commodity detail)
 * and hands it to LegoTracker.log, or to LegoTracker.trace in reportClick, with an event name and
 * a page id. Methods that take pageId as Any? first pass it through
 * ZpmViewUtils.resolveAnnotatedHost. They then read pagequery and related values from the exposure
 * helper found for that host, and log under the resolved page name or page annotation id,
 * returning without logging when none is found. Methods that take a String page id log under it as
 * given. Keys put later overwrite earlier ones, so the order of puts in each method decides
 * whether custom parameters or computed values win. The object keeps no state between calls apart
 * from its two public fields.
 */
package app.tracking.zpm

import android.app.Activity
import android.text.TextUtils
import app.track2.ABTestGroup
import app.track2.LegoTracker
import app.track2.PageRefInfo
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import com.ralsavex.zpm.buz.ResultExecution
import com.ralsavex.zpm.buz.ResultType

/**
 * Track zpm events.
 */
object ZpmTracker {

    /**
     * 浮层展示
     */
    @JvmOverloads
    fun trackPopupShow(
        pageId: Any?, popupName: String?,
        popupType: String?, customTraceParams: Map<String, String?>? = null,
        sectionId: String? = null,
        abTestParams: ABTestGroup? = null
    ) {
        // Custom params can replace popupname and popuptype here, but pagequery, sectionId and
        // ABContent are put after them and override any custom key of the same name.
        val finalMap = mutableMapOf(
            "popupname" to popupName,
            "popuptype" to popupType
        )
        if(customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }

        // Turns the caller's object into the host that carries the page annotation; that same host
        // then yields both the exposure helper and the page name.
        val addedPageId = ZpmViewUtils.resolveAnnotatedHost(pageId)
        val pageTrack = ZpmViewUtils.resolveExposureHelper(addedPageId)
        if(pageTrack != null && !pageTrack.pageQuery.isNullOrEmpty()) {
            finalMap["pagequery"] = pageTrack.pageQuery
        }
        if(!sectionId.isNullOrEmpty()) {
            finalMap["sectionId"] = sectionId
        }

        // abTestParams is sent as its toString text, and an object whose text is empty adds no
        // ABContent key.
        if(abTestParams != null && !TextUtils.isEmpty(abTestParams.toString())) {
            finalMap["ABContent"] = abTestParams.toString()
        }

        // Without a resolvable page name the map is built but nothing is logged, so no PopupShow
        // event is sent.
        val pageName = ZpmViewUtils.resolvePageName(addedPageId) ?: return
        LegoTracker.log("PopupShow", pageName, finalMap)
    }

    /**
     * Takes a ready page id string, so there is no host resolution, no pagequery and no AB
     * content; sectionId, put after the custom params, overrides a custom sectionId.
     */
    @JvmOverloads
    fun trackPopupShowDirect(
        pageId: String?, popupName: String?,
        popupType: String?, customTraceParams: Map<String, String?>? = null,
        sectionId: String? = null) {
        val finalMap = mutableMapOf(
            "popupname" to popupName,
            "popuptype" to popupType
        )
        if (customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }
        if (!sectionId.isNullOrEmpty()) {
            finalMap["sectionId"] = sectionId
        }

        // A null page id sends nothing, while an empty string is still logged.
        if(pageId != null) {
            LegoTracker.log("PopupShow", pageId, finalMap)
        }
    }

    /**
     * 浮层点击 Popup
     */
    @JvmOverloads
    fun trackPopupClick(
        pageId: Any?, popupName: String?, popupType: String?, sortId: Int? = 0,
        sortName: String? = null, customTraceParams: Map<String, String?>? = null,
        sectionId: String? = null,
        abTestParams: ABTestGroup? = null
    ) {
        // sortId goes through Int?.toString, so the default 0 becomes "0" and an explicit null
        // becomes the text "null"; the custom map can overwrite any of these four keys.
        val finalMap = mutableMapOf(
            "popupname" to popupName,
            "popuptype" to popupType,
            "sortId" to sortId.toString(),
            "sortName" to sortName,
        )
        if (customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }
        val addedPageId = ZpmViewUtils.resolveAnnotatedHost(pageId)
        val pageTrack = ZpmViewUtils.resolveExposureHelper(addedPageId)
        if(pageTrack != null && !pageTrack.pageQuery.isNullOrEmpty()) {
            finalMap["pagequery"] = pageTrack.pageQuery
        }

        if(!sectionId.isNullOrEmpty()) {
            finalMap["sectionId"] = sectionId
        }

        if(abTestParams != null && !TextUtils.isEmpty(abTestParams.toString())) {
            finalMap["ABContent"] = abTestParams.toString()
        }

        // As in trackPopupShow, a missing page name drops the PopupClick event after the map is
        // built.
        val pageName: String = ZpmViewUtils.resolvePageName(addedPageId) ?: return
        LegoTracker.log("PopupClick", pageName, finalMap)
    }

    /**
     * Same map as trackPopupClick minus pagequery and ABContent, logged under the given string
     * only when it is non-null.
     */
    @JvmOverloads
    fun trackPopupClickDirect(
        pageId: String?, popupName: String?, popupType: String?, sortId: Int? = 0,
        sortName: String? = null, customTraceParams: Map<String, String?>? = null,
        sectionId: String? = null) {
        val finalMap = mutableMapOf(
            "popupname" to popupName,
            "popuptype" to popupType,
            "sortId" to sortId.toString(),
            "sortName" to sortName
        )
        if(customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }
        if(!sectionId.isNullOrEmpty()) {
            finalMap["sectionId"] = sectionId
        }
        if(pageId != null) {
            LegoTracker.log("PopupClick", pageId, finalMap)
        }
    }

    /**
     * 点击关闭Close
     */
    @JvmOverloads
    fun trackCloseClick(
        pageId: String?, sectionId: String?, sortId: Int? = 0,
        customTraceParams: Map<String, String?>? = null
    ) {
        // Unlike the popup methods, this logs even when pageId is null, and a null sectionId is
        // still sent as a null value; custom params can override both keys.
        val finalMap = mutableMapOf(
            "sectionId" to sectionId,
            "sortId" to sortId.toString()
        )
        if(customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }
        LegoTracker.log("clickClose", pageId, finalMap)
    }

    /**
     * Resolves the page name before building the map, so a host with no page name builds nothing
     * and logs nothing.
     */
    @JvmOverloads
    fun trackCloseFromPage(
        pageId: Any?, sectionId: String?, sortId: Int?, customTraceParams: Map<String, String?>? = null
    )  {
        val addedPageId = ZpmViewUtils.resolveAnnotatedHost(pageId)
        val pageName = ZpmViewUtils.resolvePageName(addedPageId) ?: return
        val finalMap = mutableMapOf(
            "sectionId" to sectionId,
            "sortId" to sortId.toString()
        )
        if(customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }
        LegoTracker.log("clickClose", pageName, finalMap)
    }

    /**
     * 新规范: 区域曝光
     */
    fun trackAreaExposure(
        pageId: String?, sectionId: String?, subSectionId: String?,
        subSectionName: String?, sectionName: String? = null,
        customTraceParams: Map<String, String?>? = null
    ) {
        // sectionId is always present, possibly as null; the sub-section keys appear only when
        // non-empty, and custom params go in last so they win over all three.
        val finalMap = mutableMapOf("sectionId" to sectionId)
        if(!subSectionId.isNullOrEmpty()) {
            finalMap["subSectionId"] = subSectionId
        }
        if(!subSectionName.isNullOrEmpty()) {
            finalMap["subSectionName"] = subSectionName
        }
        if (customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }
        LegoTracker.log("Areaexposure", pageId, finalMap)
    }

    /**
     * 新规范: 单一点击
     */
    fun trackSingleClick(
        pageId: String?, sectionId: String?,
        sortId: Int = 0, sortName: String? = null,
        eventExecution: ResultExecution?,
        customTraceParams: Map<String, String?>? = null
    ) {
        // Example: sortId 2, sortName null and no execution give {sectionId, sortId="2",
        // sortName=null}. execution is added only for a non-null ResultExecution, as its getValue
        // text, and custom params can replace any of these keys.
        val finalMap = mutableMapOf("sectionId" to sectionId)
        finalMap["sortId"] = sortId.toString()
        finalMap["sortName"] = sortName
        if (eventExecution != null) {
            finalMap["execution"] = eventExecution.getValue()
        }
        if (customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }

        LegoTracker.log("zpmclick", pageId, finalMap)
    }

    /**
     * 已弃用
     */
    @Deprecated("旧规范zpm不推荐使用。请使用新规范的trackSingleClick")
    fun trackLegacyClick(
        pageId: String?, sectionId: String?,
        sortId: Int, sortName: String?,
        customTraceParams: Map<String, String?>? = null
    ) {
        // Same map as trackSingleClick without the execution key, logged under the same zpmclick
        // event name.
        val finalMap = mutableMapOf("sectionId" to sectionId)
        finalMap["sortId"] = sortId.toString()
        finalMap["sortName"] = sortName
        if (customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }

        LegoTracker.log("zpmclick", pageId, finalMap)
    }

    @Deprecated("旧规范zpm不推荐使用。请使用新规范的trackSingleClick")
    fun trackLegacySortedClick(
        pageId: String?, sectionId: String?, sortId: Int,
        customTraceParams: Map<String, String?>? = null
    ) {
        // Only sectionId and sortId, then custom params, logged under zpmclick like the other
        // click methods.
        val finalMap = mutableMapOf("sectionId" to sectionId)
        finalMap["sortId"] = sortId.toString()
        if (customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }
        LegoTracker.log("zpmclick", pageId, finalMap)
    }

    /**
     * 已弃用
     */
    @Deprecated("旧规范zpm不推荐使用。请使用新规范的trackSingleExposure")
    fun trackLegacyExposure(
        pageId: String?, sectionId: String?,
        customTraceParams: Map<String, String?>? = null
    ) {
        // Logged under Areaexposure, the event name trackAreaExposure uses, but with no
        // sub-section keys.
        val finalMap = mutableMapOf("sectionId" to sectionId)
        if (customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }
        LegoTracker.log("Areaexposure", pageId, finalMap)
    }

    /**
     * 区域曝光，附带页面参数
     */
    fun trackExposure(
        pageId: Any?,
        mItemExposureBean: AreaExposureCommonParams?
    ) {
        // A null bean still yields an event: sectionId is sent as null and none of the bean's keys
        // are added.
        val finalMap: MutableMap<String, String?> = mutableMapOf(
            "sectionId" to mItemExposureBean?.getSectionId()
        )

        val addedPageId = ZpmViewUtils.resolveAnnotatedHost(pageId)
        val pageTrack = ZpmViewUtils.resolveExposureHelper(addedPageId)
        // Precedence runs: sectionId, then pagequery and subpageID from the helper, then the
        // helper's extra entries, which can overwrite both, then postid and isdot, then the bean's
        // extra custom params, which can overwrite everything before them.
        if(pageTrack != null) {
            if(!pageTrack.pageQuery.isNullOrEmpty())
                finalMap["pagequery"] = pageTrack.pageQuery

            if(!pageTrack.subpageId.isNullOrEmpty()) {
                finalMap["subpageID"] = pageTrack.subpageId
            }

            val extra = pageTrack.extra
            if(extra != null) {
                for ((key, value) in extra) {
                    finalMap[key] = value
                }
            }
        }

        // pagehelper -> itemExposureBean
        if(!mItemExposureBean?.getPostid().isNullOrEmpty())
            finalMap["postid"] = mItemExposureBean?.getPostid()

        if(!mItemExposureBean?.getIsdot().isNullOrEmpty())
            finalMap["isdot"] = mItemExposureBean?.getIsdot()

        // isNullOrEmpty on the safe-called map is false only for a non-null, non-empty map, which
        // is what lets the !! below go through.
        if(!mItemExposureBean?.getExtraCustomParams().isNullOrEmpty()) {
            finalMap.putAll(mItemExposureBean?.getExtraCustomParams()!!)
        }
        // Logs under the page annotation's id rather than a resolved page name; when the host has
        // no annotation the finished map is discarded.
        ZpmViewUtils.findPageAnnotation(addedPageId)?.let {
            LegoTracker.log("Areaexposure", it.id, finalMap)
        }
    }

    /**
     * Track exposure of this goods.
     * @param customTraceParams user defined params
     */
    fun trackGoodsExposure(
        pageId: String?, sectionId: String?,
        customTraceParams: Map<String, String?>? = null
    ) {
        // sectionId first, then custom params, which may replace it.
        val finalMap = mutableMapOf("sectionId" to sectionId)
        if (customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }
        LegoTracker.log("explosureGoods", pageId, finalMap)
    }

    @JvmOverloads
    fun trackResult(
        pageId: String?,
        eventExecution: ResultExecution, eventResultType: ResultType,
        sectionId: String? = null,
        sortId: Int? = null, sortName: String? = null,
        customTraceParams: Map<String, String?>? = null
    ) {
        // A LinkedHashMap keeps insertion order, so execution and resulttype come first;
        // mutableMapOf in the other methods builds the same kind of map.
        val finalMap: MutableMap<String, String?> = LinkedHashMap()

        finalMap["execution"] = eventExecution.getValue()
        finalMap["resulttype"] = eventResultType.getValue()

        if(!sectionId.isNullOrEmpty()) {
            finalMap["sectionId"] = sectionId
        }

        // Unlike the click methods, a null sortId is left out rather than sent as "null", and
        // sortName is added only when non-empty.
        if(sortId != null) {
            finalMap["sortId"] = sortId.toString()
        }

        if(!sortName.isNullOrEmpty()) {
            finalMap["sortName"] = sortName
        }

        // Custom params go in last and can replace execution and resulttype as well as the
        // optional keys.
        if(customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }
        LegoTracker.log("result", pageId, finalMap)
    }

    /**
     * 页面曝光: one PageView event for pageId, with the page's name and type. A pagequery kept by the
     * activity's page helper is added; the caller's customTraceParams go in last and win.
     */
    @JvmOverloads
    fun trackPageView(
        activity: Activity?, pageName: String?, pageType: String?,
        customTraceParams: Map<String, String?>? = null, pageId: String? = null
    ) {
        // No page id means no page to log against, so nothing is sent.
        if (pageId.isNullOrEmpty()) {
            return
        }
        LegoTracker.log("PageView", pageId, pageEventMap(activity, pageName, pageType, customTraceParams))
    }

    /**
     * 页面行为: one PageEvent for pageId carrying the action code and its description, otherwise
     * built like trackPageView.
     */
    @JvmOverloads
    fun trackPageEvent(
        activity: Activity?, pageName: String?, pageType: String?, action: Int,
        pageDesc: String?, customTraceParams: Map<String, String?>? = null, pageId: String? = null
    ) {
        // Same early exit as trackPageView: a null or empty pageId sends nothing and skips
        // building the map.
        if (pageId.isNullOrEmpty()) {
            return
        }
        // Passing null defers the custom params until after action and pagedesc are set, so a
        // caller's action or pagedesc key overrides the computed ones.
        val finalMap = pageEventMap(activity, pageName, pageType, null)
        // Example: action 3 is sent as "3"; pagedesc is added only when non-empty.
        finalMap["action"] = action.toString()
        if (!pageDesc.isNullOrEmpty()) {
            finalMap["pagedesc"] = pageDesc
        }
        if (customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }
        LegoTracker.log("PageEvent", pageId, finalMap)
    }

    private fun pageEventMap(
        activity: Activity?, pageName: String?, pageType: String?,
        customTraceParams: Map<String, String?>?
    ): MutableMap<String, String?> {
        val finalMap: MutableMap<String, String?> = mutableMapOf(
            "pagename" to pageName,
            "pagetype" to pageType
        )
        // The helper is looked up on the activity itself rather than through resolveAnnotatedHost;
        // a null activity just means no pagequery key.
        val pageTrack = if (activity != null) ZpmViewUtils.resolveExposureHelper(activity) else null
        if (pageTrack != null && !pageTrack.pageQuery.isNullOrEmpty()) {
            finalMap["pagequery"] = pageTrack.pageQuery
        }
        if (customTraceParams != null) {
            // In trackPageView these custom params override pagename, pagetype and pagequery;
            // trackPageEvent passes null here and adds its own afterwards.
            finalMap.putAll(customTraceParams)
        }
        return finalMap
    }

    /**
     * Logs an event under the given page id. Each param value is sent as its text, and a null
     * value as null.
     */
    fun track(event: String, pageId: String?, params: Map<String, Any?>?) {
        val finalMap: MutableMap<String, String?> = mutableMapOf()
        // Example: {count=3, flag=null} becomes {count="3", flag=null}; a null params map still
        // logs the event, with an empty map.
        params?.forEach { (key, value) -> finalMap[key] = value?.toString() }
        LegoTracker.log(event, pageId, finalMap)
    }

    /**
     * 搜索事件, param1:pageHelper pageAnnotation
     */
    fun trackSearch(pageId: Any?, searchText: String?) {
        // searchText is sent under the key configtext, and a null text is sent as a null value.
        val finalMap: MutableMap<String, String?> = mutableMapOf(
            "configtext" to searchText
        )

        val addedPageId = ZpmViewUtils.resolveAnnotatedHost(pageId)
        val pageTrack = ZpmViewUtils.resolveExposureHelper(addedPageId)
        if(pageTrack != null) {
            if(!pageTrack.pageQuery.isNullOrEmpty())
                finalMap["pagequery"] = pageTrack.pageQuery

            if(!pageTrack.subpageId.isNullOrEmpty())
                finalMap["subpageID"] = pageTrack.subpageId
        }

        // Like trackExposure, logs under the annotation id and drops the event when the host has
        // no annotation; unlike it, the helper's extra entries are not copied.
        ZpmViewUtils.findPageAnnotation(addedPageId)?.let {
            LegoTracker.log("Search", it.id, finalMap)
        }
    }

    /**
     * 长按行为
     */
    fun trackLongPress(
        pageId: String?, sectionId: String?,
        sortId: Int, customTraceParams: Map<String, String?>? = null
    ) {
        // Same map as trackLegacySortedClick but logged under the longPress event name.
        val finalMap = mutableMapOf("sectionId" to sectionId)
        finalMap["sortId"] = sortId.toString()
        if (customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }

        LegoTracker.log("longPress", pageId, finalMap)
    }

    /**
     * 商品详情页埋点，附带来源页面信息
     */
    fun trackCommodityDetail(
        activity: Activity, infoId: String?, zpmPageInfo: ZpmPageInfo?
    ) {

        // A null zpmPageInfo sends nothing. The infoId argument is only the page id handed to log,
        // while the map's infoId value comes from zpmPageInfo.
        if (zpmPageInfo == null) {
            return
        }

        val finalMap: MutableMap<String, String?> = mutableMapOf(
            "infoId" to zpmPageInfo.infoId
        )

        // Each optional field is copied only when non-empty; isShare, shareUid and isBack go under
        // lower-cased keys, the others under their property names.
        if (!zpmPageInfo.video.isNullOrEmpty()) {
            finalMap["video"] = zpmPageInfo.video
        }

        if (!zpmPageInfo.isShare.isNullOrEmpty()) {
            finalMap["isshare"] = zpmPageInfo.isShare
        }

        if (!zpmPageInfo.shareUid.isNullOrEmpty()) {
            finalMap["shareuid"] = zpmPageInfo.shareUid
        }

        if (!zpmPageInfo.parentCateId.isNullOrEmpty()) {
            finalMap["parentCateId"] = zpmPageInfo.parentCateId
        }

        if (!zpmPageInfo.cateId.isNullOrEmpty()) {
            finalMap["cateId"] = zpmPageInfo.cateId
        }

        if (!zpmPageInfo.childCateId.isNullOrEmpty()) {
            finalMap["childCateId"] = zpmPageInfo.childCateId
        }

        if (!zpmPageInfo.fullPath.isNullOrEmpty()) {
            finalMap["fullPath"] = zpmPageInfo.fullPath
        }

        if (!zpmPageInfo.brandId.isNullOrEmpty()) {
            finalMap["brandId"] = zpmPageInfo.brandId
        }

        if (!zpmPageInfo.modelId.isNullOrEmpty()) {
            finalMap["modelId"] = zpmPageInfo.modelId
        }

        if (!zpmPageInfo.sellerUid.isNullOrEmpty()) {
            finalMap["sellerUid"] = zpmPageInfo.sellerUid
        }

        if (!zpmPageInfo.isBack.isNullOrEmpty()) {
            finalMap["isback"] = zpmPageInfo.isBack
        }

        // Only the exact string "0" takes this branch; a null, empty or any other isBack value
        // reads the referrer from ZPMManager.exposureTracker instead.
        if (zpmPageInfo.isBack == "0") {
            // In this branch the referring page type is the page id of the first page in the
            // activity's page record, and nothing referral-related is added when there is no such
            // page.
            val pageDesc = ZPMManager.getPageRecord(activity)?.firstPage()
            if (pageDesc != null) {
                finalMap["refpagetype"] = pageDesc.pageId
                val bundle = activity.intent?.extras
                if (bundle != null) {
                    // Bundle.getString returns null for a missing key, so these two keys can be
                    // present with null values whenever the intent has extras.
                    finalMap["refpagequery"] = bundle.getString("refpagequery")
                    finalMap["refsubpageID"] = bundle.getString("refsubpageID")
                }
            }
        } else {
            // Each ref key is set only when the exposure tracker exists and its matching field is
            // non-empty, so this branch never adds null ref values.
            val info: PageRefInfo? = ZPMManager.exposureTracker
            if (info != null && !info.pageId.isNullOrEmpty()) {
                finalMap["refpagetype"] = info.pageId
            }
            if (info != null && !info.pageQuery.isNullOrEmpty()) {
                finalMap["refpagequery"] = info.pageQuery
            }
            if (info != null && !info.subpageId.isNullOrEmpty()) {
                finalMap["refsubpageID"] = info.subpageId
            }
        }

        LegoTracker.log("CommodityDetail", infoId, finalMap)
    }

    // Other names callers use for the trackers above; each sends what the one it calls sends.

    /** This object, for callers that reach it as ZpmTracker.instance. */
    @JvmField
    val instance: ZpmTracker = this

    /** Read by callers that offer their tracking calls to PatchProxy first. */
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    /**
     * Fixed-argument forms that forward to the popup trackers, leaving customTraceParams,
     * sectionId and abTestParams at the callee's null defaults.
     */
    fun trackPopupShowBasic(pageId: Any?, popupName: String?, popupType: String?) =
        trackPopupShow(pageId, popupName, popupType)

    fun trackPopupShowWithMap(pageId: Any?, popupName: String?, popupType: String?, customTraceParams: Map<String, String?>?) =
        trackPopupShow(pageId, popupName, popupType, customTraceParams)

    fun trackPopupShowDirectBasic(pageId: String?, popupName: String?, popupType: String?) =
        trackPopupShowDirect(pageId, popupName, popupType)

    fun trackPopupClickBasic(pageId: Any?, popupName: String?, popupType: String?, sortId: Int?, sortName: String?) =
        trackPopupClick(pageId, popupName, popupType, sortId, sortName)

    fun trackPopupClickDirectBasic(pageId: String?, popupName: String?, popupType: String?, sortId: Int?, sortName: String?) =
        trackPopupClickDirect(pageId, popupName, popupType, sortId, sortName)

    /**
     * Both this and reportAreaExposure forward their arguments unchanged to trackExposure.
     */
    fun exposeArea(pageId: Any?, mItemExposureBean: AreaExposureCommonParams?) = trackExposure(pageId, mItemExposureBean)

    fun reportAreaExposure(pageId: Any?, mItemExposureBean: AreaExposureCommonParams?) = trackExposure(pageId, mItemExposureBean)

    /** trackLegacySortedClick: a click with a sort id and no sort name. */
    @Suppress("DEPRECATION")
    fun trackClick(pageId: String?, sectionId: String?, sortId: Int, customTraceParams: Map<String, String?>? = null) =
        trackLegacySortedClick(pageId, sectionId, sortId, customTraceParams)

    /** A click reported through LegoTracker.trace: sectionId and sortId, then the custom parameters. */
    fun reportClick(pageId: String?, sectionId: String?, sortId: Int, customTraceParams: Map<String, String?>? = null) {
        // The map is built as in trackLegacySortedClick, so the two differ only in which
        // LegoTracker call receives it.
        val finalMap = mutableMapOf("sectionId" to sectionId)
        finalMap["sortId"] = sortId.toString()
        if (customTraceParams != null) {
            finalMap.putAll(customTraceParams)
        }
        LegoTracker.trace("zpmclick", pageId, finalMap)
    }

    /** trackLegacyClick: a click with a sort id and sort name. */
    @Suppress("DEPRECATION")
    fun trackClick(pageId: String?, sectionId: String?, sortId: Int, sortName: String?, customTraceParams: Map<String, String?>?) =
        trackLegacyClick(pageId, sectionId, sortId, sortName, customTraceParams)

    /** trackSingleClick: a click with an execution. */
    fun trackClick(
        pageId: String?, sectionId: String?, sortId: Int, sortName: String?,
        eventExecution: ResultExecution?, customTraceParams: Map<String, String?>?
    ) = trackSingleClick(pageId, sectionId, sortId, sortName, eventExecution, customTraceParams)

    /** trackPopupClickDirect: a click in a popup named by its page id. */
    fun trackClick(
        pageId: String?, popupName: String?, popupType: String?, sortId: Int?, sortName: String?,
        customTraceParams: Map<String, String?>?, sectionId: String? = null
    ) = trackPopupClickDirect(pageId, popupName, popupType, sortId, sortName, customTraceParams, sectionId)
}
