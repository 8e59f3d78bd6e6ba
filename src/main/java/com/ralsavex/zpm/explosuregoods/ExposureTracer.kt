/*
 * Tracks which list items become visible inside a RecyclerView or ExpandableListView and batches
 * them into "explosureGoods" log events, one per section. bindListContainer builds a calculator
 * that calls back into onIntercept to drop repeats, onExposure to queue items and trackExposure to
 * report them, all gated by the shared enable flag. Items wait in pendingExposures until their
 * count passes TrackConfig.defaultLimit or trackExposure or updateSection runs. Each section's
 * items are then sorted, joined with '&' into that section's params and logged. They stay in its
 * SectionRecorder, blocking repeats until its rstmark changes or resetExposure runs.
 */
package com.ralsavex.zpm.explosuregoods

import android.view.View
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.ViewActivityFinder
import app.track2.ExposureResourceIds
import com.ralsavex.zpm.IZPMLog2
import app.track2.LegoTracker
import app.track2.TrackConfig
import app.track2.ZpmLogger
import com.ralsavex.zpm.ZPMManager
import app.track2.QuietLogger
import app.exposure.ExposureInfo
import app.exposure.PositionComparator
import app.exposure.layout.BaseExposureTracker
import app.exposure.layout.ExpandableExposureTracker
import com.ralsavex.zpm.explosuregoods.calculator.RecyclerViewExposureCalculator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * itemExposurePercentage is handed unchanged to the calculator; the listener gets per-item
 * callbacks and may add params just before each report.
 */
class ExposureTracer(
    private val sectionId: String,
    private val itemExposurePercentage: Float,
    private val onTrackExposureListener: ExplosureGoods.OnTrackExposureListener?,
) {

    /**
     * 目标容器
     */
    private var containerView: View? = null

    /**
     * 目标Tracer
     */
    @JvmField
    var exposureCalculator: BaseExposureTracker? = null

    /**
     * 待上报的曝光
     */
    private val pendingExposures by lazy {
        // Repeats are judged by ExposureInfo's equals and hashCode, so one item sighted twice
        // before a report is queued once.
        HashSet<ExposureInfo>()
    }

    private val logger: IZPMLog2 by lazy {
        if (ZPMManager.isDebugEnabled) ZpmLogger("ExplosureGoods") else QuietLogger("ExplosureGoods")
    }

    /**
     * LinkedHashMap keeps insertion order, so sections are logged in the order they were
     * registered, with the default section first.
     */
    private val sectionRecorders = LinkedHashMap<String, SectionRecorder>()

    init {
        //默认section的记录器
        sectionRecorders[sectionId] = SectionRecorder(sectionId)
    }

    /**
     * 页面名称
     */
    private var pageName: String? = null
    /**
     * 页面query
     */
    private var pageQuery: String? = null
    /**
     * 全局参数
     */
    var extraParams: Map<String, String>? = null

    @JvmOverloads
    fun setExposureTag(view: View, itemId: String, itemTag: String?, sectionId: String = this.sectionId) {
        // An empty itemId clears the tag instead of storing an ExposureInfo, so that view carries
        // no exposure data.
        if (itemId.isEmpty()){
            view.setTag(ExposureResourceIds.goods_exposure_data, null)
        } else{
            view.setTag(ExposureResourceIds.goods_exposure_data, ExposureInfo(sectionId, itemId, itemTag))
        }
    }


    /**
     * 绑定列表容器
     */
    fun bindListContainer(container: View, pageName: String? = null) {
        this.containerView = container
        this.pageName = pageName
        // Only these two list types get a calculator; for any other container exposureCalculator
        // stays null, and stopCalculator and setPositionCorrector then do nothing.
        this.exposureCalculator = when (container) {
            is RecyclerView -> {
                RecyclerViewExposureCalculator(container, logger, itemExposurePercentage, ::onIntercept, ::onExposure, ::trackExposure, ::enable)
            }
            is ExpandableListView -> {
                ExpandableExposureTracker(container, logger, itemExposurePercentage, ::onIntercept, ::onExposure, ::trackExposure, ::enable)
            }
            else -> {
                null
            }
        }
    }

    /**
     * 主动调用一次曝光检查
     */
    fun stopCalculator() {
        exposureCalculator?.checkExposure()
    }

    /**
     * Forgets which items each section has already reported, so items seen again are reported
     * again. Pending items are kept and still reported once.
     */
    fun resetExposure() {
        sectionRecorders.values.forEach {
            it.reportedExposures.clear()
        }
    }

    /**
     * 判断曝光是否已记录，已记录则拦截
     */
    private fun onIntercept(info: ExposureInfo): Boolean {
        //1.当前待上报的曝光中已存在一样的曝光
        if (pendingExposures.contains(info)){
            // An item counts as seen if it is pending or already reported under any section, not
            // just its own.
            return true
        }
        //2.之前的rstmark已经上报曝光
        sectionRecorders.values.forEach {
            if (it.reportedExposures.contains(info)){
                return true
            }
        }
        return false
    }

    /**
     * 曝光产生回调
     */
    fun onExposure(view: View, data: Any?, info: ExposureInfo) {
        // Items with a negative position are only logged; they are neither queued nor passed to
        // listeners.
        if (info.position >= 0) {
            onTrackExposureListener?.onItemExposure(view, data, info)
            ExplosureGoods.globalExposureListeners.forEach {
                it.onGlobalItemExposure(info.infoId)
            }
            pendingExposures.add(info)
            val size = pendingExposures.size

            //数量阈值连续打点
            if (size > TrackConfig.defaultLimit) {
                trackExposure()
            }
        }
        if (ZPMManager.isDebugEnabled) {
            logger.d("onExposure ${info}")
        }
    }

    private var enable = true

    /** Whether exposures are reported; the feed pages switch it off while hidden. */
    var enabled: Boolean
        get() = enable
        set(value) {
            enable = value
        }

    /**
     * Shares the same flag as enabled; the JvmName gives Java callers setIsEnabled as the setter.
     */
    @set:JvmName("setIsEnabled")
    var isEnabled: Boolean
        get() = enable
        set(value) {
            enable = value
        }

    fun getRecorder(sectionId: String?): SectionRecorder? {
        return  sectionRecorders[sectionId]
    }

    /**
     * 更新曝光的section
     */
    @JvmOverloads
    fun updateSection(rstmark: Long, sectionId: String = this.sectionId) {
        // Pending items are reported under the section's current rstmark before its history may be
        // cleared below.
        trackExposure()
        var recorder = getRecorder(sectionId)
        if (recorder == null) {
            recorder = SectionRecorder(sectionId)
            sectionRecorders[sectionId] = recorder
        }
        // The global extraParams are copied into this section's params on every call, overwriting
        // equal keys.
        extraParams?.let {
            recorder.params.putAll(it)
        }
        // A new rstmark empties this section's reported history, so items already logged can be
        // reported again under it.
        if (recorder.lastReportTime != rstmark) {
            recorder.reportedExposures.clear()
            recorder.lastReportTime = rstmark
        }
    }

    @JvmOverloads
    fun putSectionParams(params : Map<String, String>, sectionId: String = this.sectionId) {
        val recorder = getRecorder(sectionId)
        // An unknown section is ignored here; only updateSection creates recorders.
        recorder?.params?.putAll(params)
    }

    /**
     * 设定下标修正器
     */
    fun setPositionCorrector(positionCorrector: IPositionCorrector?) {
        exposureCalculator?.setPositionCorrector(positionCorrector)
    }

    /**
     * 触发曝光上报
     */
    fun trackExposure() {
        if (!enable) {
            return
        }

        if (pendingExposures.isEmpty()) {
            return
        }

        // When bindListContainer got no page name, it is taken from the first page record of the
        // container's activity on the first report.
        if (pageName == null){
            val pageRecord = ZPMManager.getPageRecord(ViewActivityFinder.findActivity(containerView))?.firstPage()
            pageName = pageRecord?.pageId
        }

        // pageQuery is cached only once non-empty, so the lookup repeats on each report until one
        // is found; it is written into every recorder existing at that moment.
        if (pageQuery == null){
            val activity = ViewActivityFinder.findActivity(containerView)
            val pageRecord = ZPMManager.getPageRecord(activity)?.firstPage()
            val pageCommonParams = ZPMManager.getPageCommonParams(activity, pageRecord?.page)
            val pq = pageCommonParams?.pageQuery
            if (!pq.isNullOrEmpty()) {
                sectionRecorders.forEach {
                    it.value.params["pagequery"] = pq
                }
                pageQuery = pq
            }
        }

        fun preProcess(sortedList : List<ExposureInfo>) : MutableMap<String, String>? {
            val exposuresWithRst = sortedList
            // Without a listener no extra params are collected and null is returned.
            return if (exposuresWithRst.isNotEmpty() && onTrackExposureListener != null) {
                val map = LinkedHashMap<String, String>()
                val positionList = exposuresWithRst.map {
                    // Positions go through the calculator's corrector when one is set, otherwise
                    // the raw position is used.
                    exposureCalculator?.getPositionCorrector()?.correctPosition(it.position)
                            ?: it.position
                }
                //这里返回曝光后需要更新的数据
                onTrackExposureListener.onPreTrackExposure(positionList, exposuresWithRst, map)
                map
            } else {
                null
            }

        }

        fun execute(executeParams : MutableMap<String, String>) {
            logger.d("traceExposure explosureGoods ${executeParams}")
            LegoTracker.log("explosureGoods",pageName,executeParams)
        }

        sectionRecorders.forEach {
            // Only this section's items with a non-negative position are taken, ordered by
            // PositionComparator.
            val currentExposures = pendingExposures.filter { info ->
                info.position >= 0 && info.sectionId == it.value.sectionId
            }.sortedWith(PositionComparator())

            if (currentExposures.isEmpty()) {
                return@forEach
            }

            val processParams= preProcess(currentExposures)

            val indexString = StringBuilder()
            val goodsIdString = StringBuilder()
            // The search covers all pending items, not only this section's; if any has a metric,
            // every item here adds its metric or an empty slot to tagName.
            val tag = pendingExposures.firstOrNull { it.metric!=null }

            val tagString : StringBuilder? = if(tag != null) StringBuilder() else null

            //组装其它更新数据
            currentExposures.forEach { exposureInfo ->
                if (indexString.isNotEmpty()){
                    indexString.append('&')
                    goodsIdString.append('&')
                    tagString?.append('&')
                }
                // For positions 3 and 5 with ids a and b, indexList becomes "3&5" and goodsList
                // "a&b"; with a metric x only on the first, tagName is "x&".
                indexString.append(exposureInfo.position)
                goodsIdString.append(exposureInfo.infoId)
                tagString?.append(exposureInfo.metric?:"")
                it.value.reportedExposures.add(exposureInfo)
            }
            it.value.params["indexList"] = indexString.toString()
            it.value.params["goodsList"] = goodsIdString.toString()
            // rstmark is the lastReportTime that updateSection stored for this section.
            it.value.params["rstmark"] = it.value.lastReportTime.toString()
            if (tagString != null){
                it.value.params["tagName"] = tagString.toString()
            }
            if (processParams!=null){
                it.value.params.putAll(processParams)
            }
            execute(it.value.params)
            // Listener keys are removed after logging so they do not carry into the next report,
            // while indexList, goodsList and rstmark stay and are overwritten next time.
            processParams?.forEach { (key, _) ->
                it.value.params.remove(key)
            }
        }
        //真实上报数据后，清空相关数据
        pendingExposures.clear()

        //上报后触发一次flush
        GlobalScope.launch(Dispatchers.Main) {
            // The flush is launched on the main dispatcher once, after every section has been
            // logged.
            LegoTracker.flush()
        }
    }
}
