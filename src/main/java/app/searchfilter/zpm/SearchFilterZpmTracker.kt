/*
 * Reports filter-module analytics for one page. Filter-goods and click events go to LegoTracker
 * under the page annotation id, and area exposure goes to ZpmTracker with the page object. Every
 * report first checks the enabled flag that setEnable toggles. Extra params are key/value pairs
 * merged over common params from the optional caller callback, with empty values dropped.
 */
package app.searchfilter.zpm

import android.view.View
import app.live.warning.WarningFactory
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.tracking.zpm.ZpmViewUtils
import app.util.text.StringUtils2
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.zpm.ISearchFilterZPM
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

/**
 * @description：筛选模块引入埋点能力
 */
class SearchFilterZpmTracker(
    searchFilterManager: SearchFilterManager,
    page: Any,
    putZpmCommonParams: ((MutableMap<String, String>) -> Unit)? /* 上报埋点时，由外部往params里补充公共参数 */,
    requestTextJsonStringSelectedTextLoaded: (hashSet: SearchFilterTextHashSet) -> Unit
) : ISearchFilterZPM {

    /**
     * While false, every track and report method returns without logging.
     */
    private var enabled: Boolean = true
    private val searchFilterManager: SearchFilterManager = searchFilterManager
    private val page: Any = page
    private val zpmCommonParamsCallback: ((MutableMap<String, String>) -> Unit)? = putZpmCommonParams
    internal val textSelectedCallback: (hashSet: SearchFilterTextHashSet) -> Unit = requestTextJsonStringSelectedTextLoaded
    /**
     * Falls back to "0" when the resolved host has no page annotation.
     */
    private val pageId: String =
        ZpmViewUtils.findPageAnnotation(ZpmViewUtils.resolveAnnotatedHost(page))?.id
            ?: "0"

    /**
     * 校验参数合法性
     */
    private fun isInvalidParams(vararg params: String): Boolean {
        // An odd count means an unpaired key, which logs a warning and returns true; any even
        // count, zero included, passes.
        return params.size % 2 == 1 && run {
            WarningFactory.create().throwable(IllegalArgumentException("埋点params为空")).log()
            true
        }
    }

    /**
     * 拼装zpm埋点params
     */
    private fun buildParams(vararg params: String): Map<String, String>? {
        val hashMap: HashMap<String, String> = HashMap()

        // 白嫖外部传入的的paramsMap信息
        zpmCommonParamsCallback?.invoke(hashMap)

        // 按 key、value 成对解析 params
        fun Array<out String>.toMapMaybeNullOdd(): Map<String, String>? {
            val size = size
            if (size == 0) {
                return null
            }

            if (size % 2 == 1) {
                WarningFactory.create()
                    .throwable(IllegalArgumentException("埋点params不是成对的")).log()
                return null
            }

            val hashMap = hashMapOf<String, String>()
            // Steps through 0, 2, …, size-2, so ("a","1","b","2") stores a→1 and b→2.
            for (i in 0..size - 2 step 2) {
                val key = this[i]
                val value = this[i + 1]
                if (null != key && null != value) {
                    hashMap[key] = value
                }
            }
            return hashMap
        }

        params.toMapMaybeNullOdd()?.let {
            hashMap.putAll(it)
        }

        // Entries with empty values are dropped. The result follows the hash map's iteration order
        // and is returned even when no params were given.
        val linkedMap = LinkedHashMap<String, String>()
        hashMap.entries.forEach {
            if (!it.value.isNullOrEmpty()) {
                linkedMap[it.key] = it.value
            }
        }
        return linkedMap
    }

    /**
     * 上报筛选商品事件
     */
    override fun trackFilterGoods(sectionId: String) {
        if (!enabled) {
            return
        }

        // A "0" section id counts as no section, so nothing is reported.
        if (null == sectionId || "0" == sectionId) {
            return
        }
        // Selected filter text is gathered through the manager's data provider, which receives the
        // stored callback.
        val data = searchFilterManager.dataProvider.buildTextHashSet(textSelectedCallback)
        reportFilterGoods(sectionId, data)
    }

    internal fun reportFilterGoods(sectionId: String?, data: SearchFilterTextHashSet) {
        if (!enabled) {
            return
        }

        if (null == sectionId) {
            return
        }
        if ("0" == sectionId) {
            return
        }
        val filterData = data.toRequestJsonString()
        // Called with no pairs, so the extras are only the non-empty common params; the cast
        // succeeds because the result is a LinkedHashMap.
        val extraParams = buildParams() as? MutableMap<String, String>
        val paramsMap: MutableMap<String, String> = LinkedHashMap()
        // sectionId and filterData are set first, but an extra with the same key overwrites them.
        paramsMap["sectionId"] = sectionId
        paramsMap["filterData"] = filterData
        if (extraParams != null) {
            paramsMap.putAll(extraParams)
        }
        LegoTracker.log(
            event = "filterGoods",
            pageTag = pageId,
            logMap = paramsMap
        )
    }

    /**
     * 上报模块区域曝光
     */
    override fun trackAreaExposure(sectionId: String, vararg params: String) {
        if (!enabled) {
            return
        }

        // Unpaired params cancel the exposure report entirely.
        if (isInvalidParams(*params)) {
            return
        }
        ZpmTracker.trackExposure(
            page,
            StringUtils2.newAreaParamsSection(sectionId)
                .setExtraCustomParams(buildParams(*params))
        )
    }

    /**
     * 上报模块单次点击事件
     */
    override fun trackSingleClick(sectionId: String, view: View, sortName: String) {
        if (!enabled) {
            return
        }

        // If no sort box can be resolved from the view, a warning is logged and no click is sent.
        val sortId = ZpmViewUtils.resolveSortBox(view)?.sortId
        if (sortId == null) {
            WarningFactory.create().throwable(NullPointerException("sortId为空")).log()
            return
        }
        trackSingleClick(sectionId, sortName, sortId)
    }

    /**
     * 上报模块单次点击事件
     */
    override fun trackSingleClick(
        sectionId: String,
        sortName: String,
        sortId: Int?,
        vararg params: String
    ) {
        if (!enabled) {
            return
        }
        // A missing sort id is logged and reported as 0 rather than dropping the click.
        val id = sortId ?: let {
            WarningFactory.create().throwable(IllegalArgumentException("sortId 转换 int 异常")).log()
            0
        }
        // The sort id check runs first, so its warning is logged even when unpaired params then
        // stop the click.
        if (isInvalidParams(*params)) {
            return
        }
        val extraParams = buildParams(*params) as MutableMap<String, String>?
        val paramsMap = linkedMapOf("sectionId" to sectionId)
        // Extras keyed sectionId, sortId or sortName replace these values.
        paramsMap["sortId"] = id.toString()
        paramsMap["sortName"] = sortName
        if (extraParams != null) {
            paramsMap.putAll(extraParams)
        }
        LegoTracker.log(
            event = "zpmclick",
            pageTag = pageId,
            logMap = paramsMap
        )
    }

    /**
     * 设置track方法是否可用
     */
    override fun setEnable(enabled: Boolean) {
        this.enabled = enabled
    }


}
