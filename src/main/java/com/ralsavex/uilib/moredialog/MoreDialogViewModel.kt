/*
 * Supplies the more dialog with its MoreDialogVo and exposes the launch parameters as read-only
 * properties. uiFlow emits one Result for each collection. It uses the Vo carried in
 * MoreDialogParams when there is one, and otherwise fetches it through the lazily created
 * MoreDialogService. The callback-based request is bridged into a suspending call, and
 * ServiceCallback maps each outcome to a Result, so collectors receive failures as values. The
 * remaining properties read straight from the nullable params and fall back to null or false.
 */
package com.ralsavex.uilib.moredialog

import androidx.lifecycle.ViewModel
import app.network.retrofit.service.creator.ServiceCreator
import com.ralsavex.module.network.retrofitzz.ZZCallback
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

class MoreDialogViewModel(private val data: MoreDialogParams?) : ViewModel() {

    /**
     * Built on first use, so a flow served from passed-in data never creates the service.
     */
    private val remoteRepository by lazy {
        ServiceCreator.Companion.create(MoreDialogService::class.java)
    }

    /**
     * 优先使用传入的数据，没有时再从网络获取
     */
    val uiFlow: Flow<Result<MoreDialogVo>> = flow {
        val value: Result<MoreDialogVo> =
            data?.moreDialogVo?.let {
                Result.success(it)
            } ?: getMoreDialogVoByNet()
        emit(value)
    }

    /**
     * Suspends until ServiceCallback resumes the continuation; a null page id resumes at once with
     * a failure and sends no request.
     */
    private suspend fun getMoreDialogVoByNet(): Result<MoreDialogVo> {
        return suspendCancellableCoroutine {
            val zpmPageId = this@MoreDialogViewModel.zpmPageId
            if (zpmPageId == null) {
                it.resume(Result.failure(Throwable("zpm page id is null")))
                return@suspendCancellableCoroutine
            }
            // Absent extend and custom values are sent as empty strings rather than null.
            val service = remoteRepository.getMoreDialogVoByZPMPageId(
                zpmPageId,
                data?.extend ?: "",
                data?.custom ?: ""
            )
            service.enqueue(ServiceCallback(it))
        }
    }

    /**
     * Each callback path resumes the continuation exactly once, with either a failure or a
     * success.
     */
    private class ServiceCallback(private val continuation: CancellableContinuation<Result<MoreDialogVo>>) :
        ZZCallback<MoreDialogVo>() {

        override fun onError(throwable: Throwable) {
            continuation.resume(
                Result.failure(throwable)
            )
        }

        /**
         * The Result carries a fixed message.
         */
        override fun onFail(respCode: Int, errMsg: String?) {
            continuation.resume(
                Result.failure(Throwable("respCode not equals to 0"))
            )
        }

        /**
         * A null body counts as a failure, so a success always holds a non-null Vo.
         */
        override fun onSuccess(moreDialogVo: MoreDialogVo?) {
            if (moreDialogVo == null) {
                continuation.resume(
                    Result.failure(Throwable("response obj is null"))
                )
                return
            }
            continuation.resume(
                Result.success(moreDialogVo)
            )
        }
    }

    /**
     * @description: 获取页面的zpm id
     */
    val zpmPageId: String? get() = data?.zpmPageId

    /**
     * @description: 是否展示频道
     */
    val showChannelSection: Boolean get() {
        // Missing params yield false here, as they do for isDebug.
        return data?.showChannelSection ?: false
    }

    /**
     * @description: 当前选中的tab
     */
    val tabId: String? get() {
        return data?.tabId
    }

    /**
     * @description: 点击项
     */
    val clickItem: String? get() {
        return data?.clickItem
    }

    /**
     * @description: 关键字
     */
    val keyword: String? get() {
        return data?.keyword
    }

    /**
     * @description: 关键字附带的扩展参数
     */
    val keywordExtParam: String? get() {
        return data?.keywordExtParam
    }

    /**
     * @description: 是否是调试环境
     */
    val isDebug: Boolean get() {
        return data?.isDebug ?: false
    }

    val uid: String? get() {
        return data?.uid
    }

    val channelItems: List<ChannelItemConfig>? get() {
        return data?.channelItems
    }

    val abTest: String? get() {
        return data?.abTest
    }

}
