/*
 * Describes one reach channel entry, with its style, type, target pages, UI code and render data,
 * plus fields that callers set at runtime. The page id list and the metric JSON string are
 * processed lazily on first access. Those lazy delegates are transient, so serialization skips
 * them.
 */
package com.ralsavex.module.reach.vo

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.ralsavex.module.gsonutil.impl.UtilExport
import kotlin.jvm.Transient

@Keep
class ReachVo {
    var channelStyleId: String? = null
        private set
    var channelType: String? = null
        private set
    var accessOpportunity: String? = null
        private set
    private var pageIdList: List<String>? = null
    private var metric: String? = null
    var groupName: String? = null
        private set
    var uiCode: String? = null
        private set
    var accessRender: JsonObject? = null
        private set
    var postId: String? = null
        private set
    var isCache: String? = null
    var curTime: String? = null
    var isAnimated = false
    var callbackParam: String? = null
    var metricVo: MetricVo? = null
    var homePagePopupWindowAB: String? = null
    var backHomeRequestPopupWinAB: String? = null
    var showPageId: String? = null

    @delegate:Transient
    private val pageIdListSafeItem: List<String>? by lazy {
        // filterNotNull drops any null entries that deserialization leaves in the list.
        pageIdList?.filterNotNull()
    }

    @delegate:Transient
    private val metricJsonObject: JsonObject? by lazy {
        // Gson returns null for a null metric string.
        UtilExport.GSON.fromJson(metric, JsonObject::class.java)
    }

    internal fun getMetric(): JsonObject? {
        return metricJsonObject
    }

    internal fun containsPageId(pageId: String?): Boolean {
        pageId ?: return false
        return pageIdListSafeItem?.contains(pageId) ?: false
    }

    /**
     * A null or empty page list counts as any page, but containsPageId still returns false for
     * such a list.
     */
    internal val isAnyPage: Boolean
        get() = pageIdListSafeItem?.isEmpty() ?: true
}
