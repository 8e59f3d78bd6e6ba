/*
 * Turns the favorite add and remove endpoints into suspend functions that return a CollectResult
 * rather than throwing. Each call returns code -1 at once if its item id is already in the
 * in-flight set; otherwise it records the id, enqueues the request and suspends until a callback
 * class resumes the continuation. A finally block removes the id afterwards.
 */
package com.ralsavex.searchresult.request

import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject
import com.ralsavex.module.network.retrofitzz.ZZCallback

import network.callback.NetworkHolder

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

class SearchCollectionHelper {

    private val service by lazy {
        NetworkHolder.client.createService(ISearchCollectService::class.java)
    }

    // ids with a request still in flight
    @Volatile
    private var pendingIds: MutableSet<String?> = HashSet<String?>()

    /**
     * Code 1 means success, -2 failure with a server or default message, and -1 that nothing was
     * sent.
     */
    suspend fun collect(infoId: String?, metric: String?, reqUid: String?): CollectResult {
        // Add and remove share this set, so either request blocks the other for the same id.
        if (pendingIds.contains(infoId)) {
            return CollectResult(-1, "处理中")
        }
        pendingIds.add(infoId)

        val collect = try {
            // Only the enqueued callback resumes this continuation; if the caller is cancelled
            // first, the suspension ends with a CancellationException.
            suspendCancellableCoroutine<CollectResult> { continuation ->
                service.addLoveInfo(infoId, metric, reqUid)
                    .enqueue(AddCollectCallback(continuation))
            }
        } finally {
            // Cleared once a callback resumes or the caller is cancelled; until then the id stays
            // blocked.
            pendingIds.remove(infoId)
        }
        return collect
    }

    suspend fun unCollect(infoId: String?, reqUid: String?): CollectResult {
        if (pendingIds.contains(infoId)) {
            return CollectResult(-1, "处理中")
        }
        pendingIds.add(infoId)

        val collect = try {
            suspendCancellableCoroutine<CollectResult> {
                service.delLoveInfo(infoId, reqUid)
                    .enqueue(CancelCollectCallback(it))
            }
        } finally {
            pendingIds.remove(infoId)
        }
        return collect
    }

    class CancelCollectCallback(
        val continuation: CancellableContinuation<CollectResult>
    ) : ZZCallback<Any?>() {
        override fun onError(throwable: Throwable) {
            continuation.resume(
                CollectResult(-2, "取消收藏失败")
            )
        }

        /**
         * Prefers the server message; a null message falls back to the default text.
         */
        override fun onFail(i: Int, s: String?) {
            continuation.resume(
                CollectResult(-2, s ?: "取消收藏失败")
            )
        }

        override fun onSuccess(t: Any?) {
            continuation.resume(
                CollectResult(1, "取消收藏成功")
            )
        }

    }

    class AddCollectCallback(
        val continuation: CancellableContinuation<CollectResult>
    ) : ZZCallback<FavoriteObject?>() {
        override fun onError(throwable: Throwable) {
            continuation.resume(
                CollectResult(-2, "收藏失败")
            )
        }

        override fun onFail(i: Int, s: String?) {

            // A repeat add for an item that is already a favorite reports the same success as a
            // new one.
            if (i == -1 && s == "您已经收藏了该商品，不能重复收藏！")
                continuation.resume(
                    CollectResult(1, "收藏成功")
                )
            else
                continuation.resume(
                    CollectResult(-2, s ?: "收藏失败")
                )
        }

        override fun onSuccess(data: FavoriteObject?) {
            // A success response still becomes failure -2 when isShowPopup is 1 and respText is
            // non-empty, carrying respText as the message; a null body counts as success.
            if (data != null && data.isShowPopup == 1 && !data.respText.isNullOrEmpty())
                continuation.resume(
                    CollectResult(-2, data.respText)
                )
            else
                continuation.resume(
                    CollectResult(1, "收藏成功")
                )
        }
    }


    //code: -1 正在处理中 1 设置成功 -2 设置失败
    class CollectResult(
        val code: Int,
        val msg: String,
    )
}
