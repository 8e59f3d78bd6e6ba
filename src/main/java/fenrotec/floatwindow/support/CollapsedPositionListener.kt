package fenrotec.floatwindow.support

import app.fenrotec.exposure.report.AreaExposureReporter
import app.track2.LegoTracker
import com.ralsavex.fenrotec.floatwindow.FenroTecCollapsedView
import com.ralsavex.fenrotec.floatwindow.DraggableEdgeSnapLayout

/**
 * 收起态位置保存监听器
 * 负责处理位置变化时的保存和埋点上报
 */
class CollapsedPositionListener(
    private val collapsedView: FenroTecCollapsedView
) : DraggableEdgeSnapLayout.OnPositionSaveListener {

    override fun onPositionChanged(x: Int, y: Int) {
        // The position is saved before the event is reported. The reported coordinates come from
        // getPositionRatio, not from x and y.
        collapsedView.savePosition(x, y)
        // 上报位置变化埋点
        val position = AreaExposureReporter.getPositionRatio(collapsedView)
        val params = LinkedHashMap<String, String>()
        params["coordinateX"] = position.first
        params["coordinateY"] = position.second
        val trackParams = LinkedHashMap<String, String>()
        // 102 marks a drag under the same Q8850 event that clicks use with 100, 101, 103 and 104.
        trackParams["sectionId"] = "102"
        trackParams["sortId"] = 0.toString()
        trackParams["sortName"] = ""
        trackParams.putAll(params)
        LegoTracker.trace("zpmclick", "Q8850", trackParams)
    }
}
