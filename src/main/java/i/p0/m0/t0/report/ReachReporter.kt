/*
 * Sends reach status and click events to a report service created from the shared network client.
 * Each method issues one request and enqueues it with a null callback, so no result is handled
 * here. report only forwards to reportStatus, with a non-null page id and message.
 */
package i.p0.m0.t0.report

import network.callback.NetworkHolder
import com.ralsavex.module.reach.net.ReportService
import com.ralsavex.module.reach.vo.ReachVo

class ReachReporter {
    private val reportService = NetworkHolder.client.createService(ReportService::class.java)

    fun report(pageId: String, reachVo: ReachVo, reportStatus: String, errMsg: String) {
        reportStatus(pageId, reachVo, reportStatus, errMsg)
    }

    fun reportStatus(pageId: String?, vo: ReachVo, reportStatus: String, errMsg: String?) {
        reportService.reportPushChannelStatus(
            pageId,
            vo.postId,
            vo.channelStyleId,
            vo.groupName,
            reportStatus,
            errMsg,
            vo.callbackParam
        ).enqueue(null)
    }

    /**
     * Reports a click on the reach UI: clickType is "2" for close and "3" for jump, buttonId the
     * clicked button, if any.
     */
    fun reportUiClick(pageId: String?, vo: ReachVo, clickType: String?, buttonId: String?) {
        // Reuses the status endpoint, putting the click type in the status slot and the button id
        // in the message slot.
        reportService.reportPushChannelStatus(
            pageId,
            vo.postId,
            vo.channelStyleId,
            vo.groupName,
            clickType,
            buttonId,
            vo.callbackParam
        ).enqueue(null)
    }
}
