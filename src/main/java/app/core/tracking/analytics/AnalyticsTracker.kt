package app.core.tracking.analytics

import android.app.Activity
import app.tracking.zpm.ZpmTracker
import com.ralsavex.zpm.buz.ResultExecution

/**
 * Click, area-exposure and page-view tracking in the shape the image preview overlay calls it,
 * sent through ZpmTracker.
 */
object AnalyticsTracker {

    fun trackClick(
        pageId: String?, sectionId: String?, sortId: Int, sortName: String?,
        eventExecution: ResultExecution?, customTraceParams: Map<String, String?>?
    ) = ZpmTracker.trackClick(pageId, sectionId, sortId, sortName, eventExecution, customTraceParams)

    /** One area exposure of an element (url, name, index) under the sectionId kept in the params. */
    fun trackExposure(
        pageId: String?, elementUrl: String?, elementName: String?, index: Int,
        customTraceParams: Map<String, String?>?
    ) {
        val params = customTraceParams.orEmpty().toMutableMap()
        params.putIfAbsent("pictureUrl", elementUrl)
        params.putIfAbsent("pictureName", elementName)
        params.putIfAbsent("pictureIndex", index.toString())
        @Suppress("DEPRECATION")
        ZpmTracker.trackLegacyExposure(pageId, params["sectionId"], params)
    }

    /** A page view under sectionId; like ZpmTracker's, it sends nothing without a page id. */
    fun trackPageView(
        pageId: String?, sectionId: String?, pageName: String?, pageType: String?, activity: Activity?,
        customTraceParams: Map<String, String?>?
    ) {
        val params = customTraceParams.orEmpty().toMutableMap()
        params["sectionId"] = sectionId
        ZpmTracker.trackPageView(activity, pageName, pageType, params, pageId)
    }
}
