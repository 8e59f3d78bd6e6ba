/*
 * Runs the network actions behind an item detail page: adding the item to the cart, adding it to
 * or removing it from collections, and claiming a batch of red packets. The cart result is
 * reported through the toast LiveData. The collect results go to caller-supplied callbacks.
 * Collect calls run blocking requests on a background dispatcher. They share the helper's itemIds,
 * which marks items with a request in flight so the same item is not sent twice. Collect jobs are
 * tracked in jobList so that onCleared can cancel any that are still running.
 */
package com.ralsavex.minigoodsdetail.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dortefen.ralsavex.vo.info.AddInfoToBuyCarVo
import com.ralsavex.extensions.await
import com.ralsavex.minigoodsdetail.request.IMGDPageItemService
import com.ralsavex.minigoodsdetail.vo.ReceiveRedBatchVo
import com.ralsavex.module.network.retrofitzz.ZZCallback
import network.callback.NetworkHolder as RetrofitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class MGDItemViewModel(application: Application) : AndroidViewModel(application){

    // 响应 toast
    val toast: LiveData<Pair<Boolean, String>>
        get() = _toast

    // 收藏帮助类
    private val collectionHelper by lazy {
        MGDCollectionHelper()
    }

    /**
     * Created only when first needed, and holds the collect jobs that have not finished yet.
     */
    private var jobList: MutableList<Job>? = null

    private fun getJobList(): MutableList<Job> {
        if (jobList == null) {
            jobList = mutableListOf()
        }

        return jobList!!
    }

    /**
     * The Boolean in the pair tells success from failure, and the String is the message to show.
     */
    private val _toast = MutableLiveData<Pair<Boolean, String>>()

    // 加入购物车
    fun add2Cart(infoId: String?, metric: String?) {
        // The request is enqueued, so it runs asynchronously, and the result arrives only through
        // one of the three callbacks below.
        RetrofitUtils.client
            .createService(IMGDPageItemService::class.java)
            .addCart(infoId, metric)
            .enqueue(object :ZZCallback<AddInfoToBuyCarVo>(){
                override fun onSuccess(data: AddInfoToBuyCarVo?) {
                    _toast.value = true to "加入购物车成功！"
                }

                override fun onFail(respCode: Int, respMsg: String?) {
                    // A null or empty server message is replaced by a generic server-error text.
                    val errorMsg = if (respMsg.isNullOrEmpty()) {
                        "服务器异常，请稍后再试！"
                    } else {
                        respMsg
                    }
                    _toast.value = false to errorMsg
                }

                override fun onError(throwable: Throwable) {
                    _toast.value = false to "网络异常，请检查网络！"
                }
            })
    }

    /**
     * A true collect adds the item to collections and a false one removes it. A null infoId
     * returns at once without calling either callback.
     */
    fun collect(
        collect: Boolean,
        infoId: String?,
        metric: String?,
        uid: String?,
        onSucceed: (String) -> Unit,
        onError: (String) -> Unit
    ){
        if (infoId == null) {
            return
        }
        val job = viewModelScope.launch {
            lateinit var result: MGDCollectionHelper.CodeMessage
            // The execute calls block, so they run on Default instead of the caller's thread.
            withContext(Dispatchers.Default) {
                val helper = collectionHelper
                // Each branch yields code 1 for success, -1 when the same infoId is already in
                // flight, or -2 for failure.
                result = if (collect) run {
                    // 同一商品的请求未返回前不重复发起
                    synchronized(helper) {
                        if (helper.itemIds.contains(infoId)) {
                            return@run MGDCollectionHelper.CodeMessage(-1, "处理中")
                        }
                        helper.itemIds = helper.itemIds + infoId
                    }
                    val response = try {
                        helper.service.addLoveInfo(infoId, metric, uid).execute()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        // The marker is cleared on every exit path, so a later tap on the same
                        // item can retry.
                        synchronized(helper) { helper.itemIds = helper.itemIds - infoId }
                        return@run MGDCollectionHelper.CodeMessage(-2, "收藏失败")
                    }
                    synchronized(helper) { helper.itemIds = helper.itemIds - infoId }
                    if (!response.isSuccessful) {
                        return@run MGDCollectionHelper.CodeMessage(-2, "收藏失败")
                    }
                    val body = response.body()
                        ?: return@run MGDCollectionHelper.CodeMessage(-2, "收藏失败")
                    // A nonzero respCode counts as failure, and errMsg is shown when present.
                    if (body.respCode != 0) {
                        return@run MGDCollectionHelper.CodeMessage(-2, body.errMsg ?: "收藏失败")
                    }
                    // 需要弹窗提示时，以服务端文案作为失败信息
                    if (body.respData?.isShowPopup == 1 && !body.respData?.respText.isNullOrEmpty()) {
                        return@run MGDCollectionHelper.CodeMessage(-2, body.respData?.respText ?: "收藏失败")
                    }
                    MGDCollectionHelper.CodeMessage(1, "收藏成功")
                } else run {
                    synchronized(helper) {
                        if (helper.itemIds.contains(infoId)) {
                            return@run MGDCollectionHelper.CodeMessage(-1, "处理中")
                        }
                        helper.itemIds = helper.itemIds + infoId
                    }
                    val response = try {
                        helper.service.delLoveInfo(infoId, uid).execute()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        synchronized(helper) { helper.itemIds = helper.itemIds - infoId }
                        return@run MGDCollectionHelper.CodeMessage(-2, "取消收藏失败")
                    }
                    synchronized(helper) { helper.itemIds = helper.itemIds - infoId }
                    if (!response.isSuccessful) {
                        return@run MGDCollectionHelper.CodeMessage(-2, "取消收藏失败")
                    }
                    val body = response.body()
                    when {
                        body == null -> MGDCollectionHelper.CodeMessage(-2, "取消收藏失败")
                        body.respCode != 0 -> MGDCollectionHelper.CodeMessage(-2, body.errMsg ?: "取消收藏失败")
                        else -> MGDCollectionHelper.CodeMessage(1, "取消收藏成功")
                    }
                }
            }
            // No callback runs if the job was cancelled, for example by onCleared.
            if (!isActive) {
                return@launch
            }
            // Only codes 1, -1 and -2 are produced, so exactly one callback fires.
            when(result.code){
                1 -> onSucceed.invoke(result.msg)
                -1,-2 -> onError.invoke(result.msg)
            }
        }
        // Finished jobs remove themselves, so the list holds only running ones.
        job.invokeOnCompletion {
            getJobList().remove(job)
        }
        getJobList().add(job)
    }

    override fun onCleared() {
        // 释放协程的 job
        jobList?.apply {
            // The loop runs over a copy because cancelling can fire the completion handler, which
            // removes the job from jobList during iteration.
            toMutableList().forEach {
                it.cancel()
            }
            clear()
        }
    }

    /**
     * 一键领取，默认 2s 超时
     * @param planIds String? 红包id
     * @param timeout Long 超时时长
     * @param onSucceed Function1<String?, Unit> 成功回调
     */
    fun receiveRedBatch(planIds: String?, timeout: Long = 2000, onSucceed: (String?) -> Unit) {
        // The result is null when the request takes longer than timeout or the response has no
        // msg. For example, a reply after 3000 ms with the default 2000 ms limit gives
        // onSucceed(null).
        viewModelScope.launch(Dispatchers.IO) {
            val reason = withTimeoutOrNull(timeout) {
                RetrofitUtils.client
                    .createService(IMGDPageItemService::class.java)
                    .receiveRedBatch(planIds)
                    .await<ReceiveRedBatchVo>()?.msg
            }
            // The callback always runs on the main thread, even after a timeout.
            withContext(Dispatchers.Main) {
                onSucceed(reason)
            }
        }
    }

}
