/*
 * Turns the live-room endpoints of a lazily built network service into Kotlin calls. Each suspend
 * method enqueues one request and wraps its ZZCallback in suspendCancellableCoroutine, so the
 * coroutine resumes with a Result of success or failure from the callback. The two heartbeat
 * methods only enqueue and ignore every outcome. The suspend methods never throw for network
 * errors. A null body, a server failure and a transport error all become Result.failure, so
 * callers check the Result.
 */
package com.ralsavex.module.livekit.infrastructure.api

import com.ralsavex.module.network.retrofitzz.ZZCallback
import kotlin.LazyThreadSafetyMode
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import network.callback.NetworkHolder
import org.json.JSONObject

object LiveApiRepository {

    /**
     * The service is created on first access and then shared by every method. NONE mode does no
     * locking, so this first access is expected to happen on a single thread.
     */
    internal val apiService: LiveApiService by lazy(LazyThreadSafetyMode.NONE) {
        NetworkHolder.client.createService(LiveApiService::class.java)
    }

    /**
     * 发送直播间心跳
     */
    fun sendHeartbeat(goodsId: String, liveId: String) {
        // Nothing is returned and all three callbacks are empty, so a success, a server failure
        // and a transport error all look the same to the caller. The third argument is the literal
        // empty JSON object "{}".
        apiService.liveOperationCallback(goodsId, "heartbeat", "{}").enqueue(object : ZZCallback<Any?>() {
            override fun onSuccess(data: Any?) {
                // 心跳结果无需处理
            }
            override fun onFail(respCode: Int, errMsg: String?) {
                // 心跳结果无需处理
            }
            override fun onError(throwable: Throwable) {
                // 心跳结果无需处理
            }
        })
    }

    /**
     * 直播间心跳（新版控制器）：与 sendHeartbeat 同一接口，bgOp 放在 businessParam 里。
     */
    fun liveHeartbeat(roomId: String, bgOp: String) {
        // The business parameter is built as a JSON string holding only bgOp. For example, bgOp
        // "x" becomes {"bgOp":"x"}. JSONObject escapes any quotes inside the value.
        val businessParam = JSONObject().put("bgOp", bgOp).toString()
        // This uses the same endpoint and operation name as sendHeartbeat, with roomId in the
        // first slot. Here too the outcome is discarded.
        apiService.liveOperationCallback(roomId, "heartbeat", businessParam).enqueue(object : ZZCallback<Any?>() {
            override fun onSuccess(data: Any?) {
            }
            override fun onFail(respCode: Int, errMsg: String?) {
            }
            override fun onError(throwable: Throwable) {
            }
        })
    }

    /**
     * 获取直播间基础信息
     */
    suspend fun getLiveRoomInfo(goodsId: String, liveId: String, groupId: String): Result<LiveRoomInfoVo> = suspendCancellableCoroutine { cont ->
        val call = apiService.getLiveRoomInfo(goodsId, liveId, groupId, "user")
        // The fourth argument is always the fixed value "user". Every callback below resumes the
        // continuation exactly once.
        call.enqueue(object : ZZCallback<LiveRoomInfoVo>() {
            override fun onSuccess(data: LiveRoomInfoVo?) {
                // A successful response with a null body still counts as a failure, so a success
                // Result always carries a non-null LiveRoomInfoVo.
                if (data != null) {
                    cont.resume(Result.success(data))
                } else {
                    cont.resume(Result.failure(Exception("直播间信息为空")))
                }
            }
            override fun onError(throwable: Throwable) {
                // The transport error is passed through unchanged, which lets callers inspect its
                // concrete type.
                cont.resume(Result.failure(throwable))
            }
            override fun onFail(respCode: Int, errMsg: String?) {
                // The server code is dropped. If errMsg is null, the string template turns it into
                // the literal text "null".
                cont.resume(Result.failure(Exception("$errMsg")))
            }
        })
    }

    /**
     * 获取 UserSig 鉴权凭证
     */
    suspend fun getUserSig(userId: String): Result<UserSigVo> = suspendCancellableCoroutine { cont ->
        apiService.getUserSig().enqueue(object : ZZCallback<UserSigVo?>() {
            override fun onSuccess(data: UserSigVo?) {
                if (data != null) {
                    cont.resume(Result.success(data))
                } else {
                    cont.resume(Result.failure(Exception("UserSig数据为空")))
                }
            }

            override fun onError(throwable: Throwable) {
                cont.resume(Result.failure(throwable))
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                // Unlike the room-info call, the server message here gets a fixed prefix. A null
                // errMsg therefore reads as the prefix followed by "null".
                cont.resume(Result.failure(Exception("获取UserSig失败: $errMsg")))
            }
        })
    }

    /**
     * 领取优惠券
     */
    suspend fun autoReceiveCoupon(couponId: String): Result<AutoReceiveCouponVo> = suspendCancellableCoroutine { continuation ->
        apiService.autoReceiveCoupon(couponId).enqueue(object : ZZCallback<AutoReceiveCouponVo?>() {
            override fun onSuccess(data: AutoReceiveCouponVo?) {
                if (data != null) {
                    continuation.resume(Result.success(data))
                } else {
                    continuation.resume(Result.failure(Exception("优惠券数据为空")))
                }
            }

            override fun onError(throwable: Throwable) {
                continuation.resume(Result.failure(throwable))
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                // When the server gives no message, a fixed fallback text is used instead, so the
                // exception message is never null.
                continuation.resume(Result.failure(Exception(errMsg ?: "领取优惠券失败")))
            }
        })
    }

    /**
     * 获取商品挂件信息
     */
    suspend fun getExplainGoodsPendant(
        itemId: String,
        goodsSrc: String,
        liveId: String,
        groupId: String,
        type: String,
        t: String = System.currentTimeMillis().toString()
    ): Result<ExplainGoodsPendantVo> = suspendCancellableCoroutine { continuation ->
        apiService.getExplainGoodsPendant(itemId, t, goodsSrc, liveId, groupId, type).enqueue(object : ZZCallback<ExplainGoodsPendantVo?>() {
            // t is evaluated at call time and defaults to the current epoch milliseconds, so every
            // call sends a fresh value unless the caller supplies one. It goes to the service as
            // the second argument, right after itemId.
            override fun onSuccess(data: ExplainGoodsPendantVo?) {
                if (data != null) {
                    continuation.resume(Result.success(data))
                } else {
                    continuation.resume(Result.failure(Exception("商品挂件数据为空")))
                }
            }

            override fun onError(throwable: Throwable) {
                continuation.resume(Result.failure(throwable))
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                continuation.resume(Result.failure(Exception(errMsg ?: "获取商品挂件失败")))
            }
        })
    }

    /**
     * 获取分组商品的跳转地址
     */
    suspend fun queryGroupInfoJump(
        itemId: String?,
        liveId: String?,
        groupId: String?
    ): Result<GroupInfoJumpVo> {
        // A null or blank itemId or liveId returns a failure at once, without any request. groupId
        // is not checked and goes to the service as "" when it is null.
        if (itemId.isNullOrBlank() || liveId.isNullOrBlank()) {
            return Result.failure(IllegalArgumentException("groupId 或 liveId 为空"))
        }

        // The service receives liveId first, then itemId, then groupId. This order differs from
        // this method's own parameter order.
        return suspendCancellableCoroutine { continuation ->
            apiService
                .queryGroupInfoJump(liveId, itemId, groupId ?: "")
                .enqueue(
                    object : ZZCallback<GroupInfoJumpVo?>() {
                        override fun onSuccess(data: GroupInfoJumpVo?) {
                            // The safe call gives null when data is null, so this one test rejects
                            // both a missing body and an empty or blank jumpUrl. That is why the
                            // !! below cannot fail.
                            if (data?.jumpUrl.isNullOrBlank()) {
                                continuation.resume(Result.failure(Exception("分组商品跳转地址为空")))
                            } else {
                                continuation.resume(Result.success(data!!))
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            continuation.resume(Result.failure(throwable))
                        }

                        override fun onFail(respCode: Int, errMsg: String?) {
                            continuation.resume(Result.failure(Exception(errMsg ?: "获取分组商品跳转信息失败")))
                        }
                    }
                )
        }
    }

    /**
     * 获取讲解中分组商品的跳转地址。metric 为空时按 "" 发送；空地址算作失败。
     */
    suspend fun queryGroupInfoJump2(
        groupId: String,
        liveRoomId: String,
        metric: String?
    ): Result<GroupInfoJumpVo> = suspendCancellableCoroutine { continuation ->
        apiService.queryGroupInfoJump(liveRoomId, groupId, metric ?: "").enqueue(object : ZZCallback<GroupInfoJumpVo?>() {
            // The request sends liveRoomId, groupId and metric in that order, with a null metric
            // replaced by "". A success requires a non-null body with a non-blank jumpUrl.
            override fun onSuccess(data: GroupInfoJumpVo?) {
                if (data == null || data.jumpUrl.isNullOrBlank()) {
                    continuation.resume(Result.failure(Exception("分组商品跳转地址为空")))
                } else {
                    continuation.resume(Result.success(data))
                }
            }

            override fun onError(throwable: Throwable) {
                continuation.resume(Result.failure(throwable))
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                continuation.resume(Result.failure(Exception(errMsg ?: "获取分组商品跳转信息失败")))
            }
        })
    }

    /**
     * 获取直播结束页信息
     */
    suspend fun getLiveEndPageInfo(liveId: String): Result<LiveEndPageInfoVo> = suspendCancellableCoroutine { continuation ->
        apiService.getLiveEndPageInfo(liveId).enqueue(object : ZZCallback<LiveEndPageInfoVo?>() {
            override fun onSuccess(data: LiveEndPageInfoVo?) {
                if (data != null) {
                    continuation.resume(Result.success(data))
                } else {
                    continuation.resume(Result.failure(Exception("直播结束页信息为空")))
                }
            }

            override fun onError(throwable: Throwable) {
                continuation.resume(Result.failure(throwable))
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                // The server message gets a fixed prefix. A null errMsg appears as "null" after
                // it.
                continuation.resume(Result.failure(Exception("获取直播结束页信息失败: $errMsg")))
            }
        })
    }

    /**
     * This sends a generic operation made of three control strings and wraps the outcome in a
     * Result. It uses the same fallback-message pattern as the other calls.
     */
    private suspend fun liveOperationCallback(controlName: String, controlValues: String, controlOthers: String, liveId: String): Result<Any> = suspendCancellableCoroutine { continuation ->
        apiService.liveOperationCallback(controlName, controlValues, controlOthers).enqueue(object : ZZCallback<Any?>() {
            override fun onError(throwable: Throwable) {
                continuation.resume(Result.failure(throwable))
            }
            override fun onFail(respCode: Int, errMsg: String?) {
                continuation.resume(Result.failure(Exception(errMsg ?: "API callback failed")))
            }
            override fun onSuccess(data: Any?) {
                // A null body on success is replaced with Unit, so the success value is never
                // null.
                continuation.resume(Result.success(data ?: Unit))
            }
        })
    }

    /**
     * 观众端发送直播间弹幕
     *
     * @param liveId 直播间 ID
     * @param barrageContent 弹幕内容
     */
    suspend fun sendBarrage(
        liveId: String,
        barrageContent: String,
        src: String
    ): Result<Unit> = suspendCancellableCoroutine { cont ->
        apiService.sendBarrage(liveId, barrageContent).enqueue(object : ZZCallback<Any?>() {
            // Any success counts, and the response body is ignored. The caller only learns that
            // the send was accepted.
            override fun onSuccess(data: Any?) {
                cont.resume(Result.success(Unit))
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                // A failure without a server message is reported with a fixed text saying the user
                // is restricted from speaking, whatever respCode is. A failure that does carry a
                // message shows that message instead.
                cont.resume(Result.failure(Exception(errMsg ?: "你已被直播间限制发言")))
            }

            override fun onError(throwable: Throwable) {
                // Transport errors keep their original throwable, so a network problem can be told
                // apart from a server-side rejection.
                cont.resume(Result.failure(throwable))
            }
        })
    }
}
