/*
 * Handles the reply to a live-list query for co-host candidates and writes the outcome into the
 * shared CoHostStoreImpl. On success, the returned rooms become SeatUserInfo entries in
 * hostCandidates, and the paging cursor goes into extraInfo before the optional completion is
 * told. On error, only the log and the completion are touched, so the store keeps its previous
 * state.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo

class CoHostCandidatesCallback(
    private val coHostStore: CoHostStoreImpl,
    private val keyword: String,
    private val completion: CompletionHandler?
) : TUILiveListManager.LiveInfoListCallback {
    
    override fun onError(errorCode: TUICommonDefine.Error, errorMessage: String) {
        coHostStore.logger.warning("getCoHostCandidates onError: $errorCode, $errorMessage")
        completion?.onFailure(errorCode.value, errorMessage)
    }
    
    override fun onSuccess(result: TUILiveListManager.LiveInfoListResult) {
        coHostStore.logger.info("getCoHostCandidates onSuccess")
        val liveInfoList = result.liveInfoList
        val newCursor = result.cursor
        // With no keyword, the result replaces the whole candidate list, so hostCandidates shows
        // just this page.
        if (keyword.isEmpty()) {
            coHostStore.hostCandidates.value = liveInfoList.map { info ->
                SeatUserInfo(
                    userID = info.ownerId,
                    userName = info.ownerName,
                    avatarURL = info.ownerAvatarUrl,
                    liveID = info.roomId
                )
            }
        } else {
            if (liveInfoList.isNotEmpty()) {
                // With a keyword, rooms are appended only if their room id is not already a
                // candidate or a connected host: candidates [r1], connected [r2] and page [r1, r2,
                // r3] add only r3.
                val existingIds = coHostStore.hostCandidates.value.map { it.liveID }.toSet()
                val connectedIds = coHostStore.connectedHosts.value.map { it.liveID }.toSet()
                val allExisting = existingIds + connectedIds
                val newInfos = liveInfoList.filter { info -> !allExisting.contains(info.roomId) }
                if (newInfos.isNotEmpty()) {
                    val newUsers = newInfos.map { info ->
                        SeatUserInfo(
                            userID = info.ownerId,
                            userName = info.ownerName,
                            avatarURL = info.ownerAvatarUrl,
                            liveID = info.roomId
                        )
                    }
                    coHostStore.hostCandidates.value = coHostStore.hostCandidates.value + newUsers
                }
            }
        }
        // The cursor is stored on every success after the list update, so the completion handler
        // sees both.
        coHostStore.extraInfo.value = newCursor
        completion?.onSuccess()
    }
}
