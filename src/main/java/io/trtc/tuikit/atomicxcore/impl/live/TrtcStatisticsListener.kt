/*
 * Converts each TRTC statistics report into AVStatistics entries, local streams first with an
 * empty user id, then remote streams. The entries replace the previous contents of candidatesFlow.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.trtc.TRTCCloudListener
import com.tencent.trtc.TRTCStatistics
import io.trtc.tuikit.atomicxcore.api.live.AVStatistics
import kotlinx.coroutines.flow.update

internal class TrtcStatisticsListener(private val store: LiveSeatStoreImpl) : TRTCCloudListener() {

    override fun onStatistics(stats: TRTCStatistics) {
        val statsList = mutableListOf<AVStatistics>()

        for (local in stats.localArray) {
            statsList.add(AVStatistics("", local.videoBitrate, local.width, local.height,
                local.frameRate, local.audioSampleRate, local.audioBitrate))
        }
        for (remote in stats.remoteArray) {
            statsList.add(
                AVStatistics(remote.userId, remote.videoBitrate, remote.width, remote.height, remote.frameRate,
                    remote.audioSampleRate, remote.audioBitrate)
            )
        }

        // The whole list is swapped in, so values from earlier reports do not remain.
        store.candidatesFlow.update { statsList }
    }
}
