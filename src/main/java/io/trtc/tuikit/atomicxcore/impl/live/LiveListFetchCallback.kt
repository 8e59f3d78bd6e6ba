/*
 * Handles the result of one live-list page request and writes it into the store's flows. A null or
 * empty cursor given at construction means a first-page fetch, so the list is replaced. Any other
 * cursor means a follow-up page, so only entries with a new liveID are appended. Errors are logged
 * at level 2 and passed to the completion handler with the error code and message. On success, the
 * server's next cursor is also stored.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import kotlinx.coroutines.flow.update

internal class LiveListFetchCallback(
    private val store: LiveListStoreImpl,
    private val liveListCursor: String?,
    private val completionHandler: CompletionHandler?
) : TUILiveListManager.LiveInfoListCallback {
    /**
     * Nothing in the store changes on failure, so the current list and cursor stay as they were.
     */
    override fun onError(error: TUICommonDefine.Error, s: String) {
        store.logger.logAt(2, "fetchLiveList onError: $error, $s")
        completionHandler?.onFailure(error.value, s)
    }

    override fun onSuccess(result: TUILiveListManager.LiveInfoListResult) {
        store.logger.logAt(0, "fetchLiveList onSuccess")
        val liveInfoList: MutableList<LiveInfo> = mutableListOf()
        for (info: TUILiveListManager.LiveInfo in result.liveInfoList) {
            liveInfoList.add(LiveInfoConverter.fromTuiLiveInfo(info))
        }
        val cursor: String = result.cursor
        if (!liveListCursor.isNullOrEmpty()) {
            // Append only the entries not already in the list
            if (liveInfoList.isNotEmpty()) {
                val existingIds: Set<String> = store.liveListFlow.value.map { it.liveID }.toSet()
                // For example, if the list holds IDs a and b and the page returns b and c, only c
                // is appended, so pages that overlap never add duplicates.
                val newItems: List<LiveInfo> = liveInfoList.filter { it.liveID !in existingIds }
                if (newItems.isNotEmpty()) {
                    store.liveListFlow.update { it + newItems }
                }
            }
        } else {
            store.liveListFlow.value = liveInfoList
        }

        // The cursor is stored on both paths, including when an appended page adds nothing new.
        store.cursorFlow.value = cursor
        completionHandler?.onSuccess()
    }
}
