package app.common.track.zpm

import app.tracking.zpm.ZpmTracker as PageZpmTracker

/**
 * Zpm popup events whose extra parameters come as one map. A "sectionId" in the map becomes the
 * event's section; null values are left out; posId, when given, is sent as "posId".
 */
object ZpmTracker {

    @JvmStatic
    @JvmOverloads
    fun trackPopupShowWithMap(
        zpmPageId: String?,
        popupName: String?,
        posId: String? = null,
        extraParams: Map<String, String?>? = null
    ) {
        val params = buildParams(posId, extraParams)
        PageZpmTracker.trackPopupShowDirect(zpmPageId, popupName, null, params, params["sectionId"])
    }

    @JvmStatic
    @JvmOverloads
    fun trackPopupClickWithMap(
        zpmPageId: String?,
        popupName: String?,
        posId: String? = null,
        sortId: Int? = 0,
        sortName: String? = null,
        extraParams: Map<String, String?>? = null
    ) {
        val params = buildParams(posId, extraParams)
        PageZpmTracker.trackPopupClickDirect(zpmPageId, popupName, null, sortId, sortName, params, params["sectionId"])
    }

    @JvmStatic
    @JvmOverloads
    fun trackCloseClick(
        pageId: String?,
        sectionId: String?,
        sortId: Int? = 0,
        extraParams: Map<String, String?>? = null
    ) {
        PageZpmTracker.trackCloseClick(pageId, sectionId, sortId, buildParams(null, extraParams))
    }

    private fun buildParams(posId: String?, extraParams: Map<String, String?>?): Map<String, String> {
        val params = mutableMapOf<String, String>()
        if (posId != null) {
            params["posId"] = posId
        }
        extraParams?.forEach { (key, value) ->
            if (value != null) {
                params[key] = value
            }
        }
        return params
    }
}
