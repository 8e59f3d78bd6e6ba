/*
 * Sends push channel status reports through one nine-string service call. Each nullable input
 * becomes an empty string, and the call is enqueued with a null callback, so no result is observed
 * here. reportVoStatus takes its fields from a ReachVo and reportRawStatus from separate values.
 * The other helpers fix the status or the reason and then delegate to one of these two.
 */
package reach.report

import com.ralsavex.home.reach.IReachReportService
import com.ralsavex.module.reach.vo.ReachVo
import network.callback.NetworkHolder

/**
 * 推送通道状态上报统一出口，接口参数拼装集中在这里。
 */
object ReachReporter {

    /**
     * Created once, on first use of the object, from NetworkHolder.client.
     */
    private val reportService: IReachReportService =
        NetworkHolder.client.createService(IReachReportService::class.java)

    fun reportVoStatus(
        pushChannel: String?,
        vo: ReachVo?,
        status: String?,
        reason: String?,
        source: String?
    ) {
        // The argument order is channel, post id, style id, group name, status, reason and source,
        // and the two trailing slots stay empty on this path.
        reportService.reportPushChannelStatus(
            pushChannel.orEmpty(),
            vo?.postId.orEmpty(),
            vo?.channelStyleId.orEmpty(),
            vo?.groupName.orEmpty(),
            status.orEmpty(),
            reason.orEmpty(),
            source.orEmpty(),
            "",
            ""
        ).enqueue(null)
    }

    fun reportRawStatus(
        pushChannel: String?,
        postId: String?,
        status: String?,
        groupName: String?,
        source: String?,
        styleId: String?
    ) {
        // The group name and source go into the last two slots, not the slots reportVoStatus uses,
        // and the fourth, sixth and seventh slots stay empty.
        reportService.reportPushChannelStatus(
            pushChannel.orEmpty(),
            postId.orEmpty(),
            styleId.orEmpty(),
            "",
            status.orEmpty(),
            "",
            "",
            groupName.orEmpty(),
            source.orEmpty()
        ).enqueue(null)
    }

    fun reportVoStatusWithoutGroup(
        pushChannel: String?,
        vo: ReachVo?,
        status: String?,
        reason: String?,
        source: String?
    ) {
        // The reason argument is dropped, so an empty reason is sent.
        reportVoStatus(pushChannel, vo, status, null, source)
    }

    fun reportVoStatusEmptyGroup(pushChannel: String?, vo: ReachVo?, source: String?) {
        // Both status and reason are sent empty.
        reportVoStatus(pushChannel, vo, "", null, source)
    }

    fun reportStatusType0(pushChannel: String?, postId: String?, groupName: String?, source: String?, styleId: String?) {
        // The fixed status strings "0", "2" and "3" are what set the three helpers apart.
        reportRawStatus(pushChannel, postId, "0", groupName, source, styleId)
    }

    fun reportStatusType2(pushChannel: String?, postId: String?, groupName: String?, source: String?, styleId: String?) {
        reportRawStatus(pushChannel, postId, "2", groupName, source, styleId)
    }

    fun reportStatusType3(pushChannel: String?, postId: String?, groupName: String?, source: String?, styleId: String?) {
        reportRawStatus(pushChannel, postId, "3", groupName, source, styleId)
    }
}
