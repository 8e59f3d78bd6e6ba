/*
 * Holds the paged state of the mini goods detail list and drives its network requests.
 * requestFirst and requestNext set pageNum, then request enqueues a call guarded by _requesting,
 * so only one page load runs at a time. Results land in data and are announced through dataStatus
 * codes. Page one also feeds npsEntrance and the right-operation source, which is combined with
 * the favorite flag into rightOperationModel. Incremental and old-for-new requests reuse the
 * service but report through their own callbacks.
 */
package com.ralsavex.minigoodsdetail.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.ralsavex.minigoodsdetail.request.IMGDPageService
import com.ralsavex.minigoodsdetail.vo.MDGPageVo
import com.ralsavex.minigoodsdetail.vo.MGDBottomOperationVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsVo
import com.ralsavex.minigoodsdetail.vo.MGDItemTypeVo
import com.ralsavex.minigoodsdetail.vo.MGDRefreshOldForNew
import com.ralsavex.minigoodsdetail.vo.MGDRightOperationVo
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.zpm.ZPMManager
import network.callback.NetworkHolder
import operation.info.OperationInfo
import operation.model.RightOperationModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.combine

class MGDViewModel : ViewModel() {
    companion object {
        /**
         * Codes written to OperationInfo.code in dataStatus: LOADING when a page request starts,
         * SUCCEED or FAILED when it ends, and UPDATED after the old-for-new buttons are refreshed
         * in place.
         */
        const val DATA_STATUS_LOADING = 1
        const val DATA_STATUS_SUCCEED = 2
        const val DATA_STATUS_FAILED = 3
        const val DATA_STATUS_UPDATED = 4
    }

    /**
     * Last successfully loaded page; both failure handlers reset it to null.
     */
    var data: MDGPageVo? = null
        private set
    /**
     * Page most recently requested; callers increment it before request, and a rejected or failed
     * request decrements it again, leaving 0 after a failed first page.
     */
    var pageNum = 0

    var cateId: String? = null
    var needRecommendStr: String? = null

    /**
     * Taken once when the view model is created and sent with every page and incremental request.
     */
    val rstMark = ZPMManager.getExplosureGoods().getCurrentTime()

    val incrementalUpdateData = MutableLiveData<MDGPageVo>()

    private val _isFavoriteActive = MutableLiveData(false)

    private val _rightOperationNetData = MutableLiveData<MGDRightOperationVo?>()
    /**
     * Emits only after both sources have a value: the favorite flag starts at false, but the
     * operation data stays empty until a first page succeeds.
     */
    val rightOperationModel = _rightOperationNetData.asFlow().combine(_isFavoriteActive.asFlow()) { op, isFavoriteActive ->
        var textModel: RightOperationModel.TextItem? = null
        var imageModel: RightOperationModel.ImageItem? = null
        if (op?.type == "1") {
            // "5" shows "5", "150" shows "99+", and "0", negative numbers or non-numbers show no
            // count.
            val showNumberStr = op.badge?.toIntOrNull()?.takeIf { it >= 1 }?.let { badge ->
                if (badge > 99) "99+" else badge.toString()
            }
            imageModel = RightOperationModel.ImageItem(
                    op.iconUrl,
                    showNumberStr,
                    isFavoriteActive,
                    op.jumpUrl
            )
        } else if (op?.type == "2") {
            textModel = RightOperationModel.TextItem(
                    op.text,
                    op.jumpUrl
            )
        }
        RightOperationModel(textModel, imageModel)
    }.asLiveData()

    val isFirstPage get() = pageNum == 1

    val isErrorFirstPage get() = pageNum == 0

    private val serviceDelegate = lazy {
        NetworkHolder.client.createService(IMGDPageService::class.java)
    }

    private val service get() = serviceDelegate.value

    val dataStatus = MutableLiveData<OperationInfo>()

    var npsEntrance: MutableLiveData<MGDBottomOperationVo?> = MutableLiveData()
        set(value) {
            field = value
        }

    private val _requesting = AtomicBoolean(false)
    fun requesting() = _requesting.get()

    var hasNextPage = true

    var firstRecommend = true

    fun needRecommend() = needRecommendStr == "1"

    private fun request(page: Int, rstMark: Long, infoId: String?, metric: String?, extParams: String?, channel: String?, needRecommend: String?) {
        // _requesting仍然负责管理state
        val value = _requesting.compareAndSet(false, true)
        // Another page load is running: undo the caller's pageNum++ so the counter stays on the
        // running page, then drop this call.
        if (!value) {
            pageNum--
            return
        }

        with(OperationInfo()) {
            this.code = DATA_STATUS_LOADING
            dataStatus.value = this
        }

        service.requestMiniDetailGoodsPage("10", page.toString(), "MiniDetails", rstMark.toString(),
                infoId, metric, extParams, needRecommend, channel).enqueue(object : ZZCallback<MDGPageVo>() {
            override fun onSuccess(data: MDGPageVo?) {
                val pageData = data as MDGPageVo?
                if (pageData == null) {
                    onError(IllegalStateException("data is null"))
                    return
                }
                // A first page without recommendation must carry a tab id; otherwise it goes
                // through onError, which decrements pageNum and posts FAILED.
                if (isFirstPage && needRecommend != "1" && pageData.currentTabInfo?.tabId == null) {
                    onError(IllegalStateException("tabId invalid"))
                    return
                }
                pageData.pageNum = page
                needRecommendStr = pageData.needRecommendInfo?.needRecommend

                if (page == 1) {
                    npsEntrance.value = pageData.bottomOperation
                }

                // On a recommended first page that has items, a type "3" header carrying the
                // recommendation title is inserted at index 0.
                if (page == 1 && needRecommend == "1" && !pageData.infoData.isNullOrEmpty()) {
                    pageData.infoData?.add(0, MGDItemTypeVo().also {
                        it.type = "3"
                        it.recommendTitlePic = pageData.needRecommendInfo?.text
                    })
                }

                // data is assigned and the flag cleared before SUCCEED is posted, so observers
                // reading data or requesting() see the finished state.
                this@MGDViewModel.data = pageData
                if (page == 1) {
                    _rightOperationNetData.value = pageData.rightOperation
                }
                _requesting.set(false)
                with(OperationInfo()) {
                    this.code = DATA_STATUS_SUCCEED
                    dataStatus.value = this
                }
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                // Rolls back the page advance, so the next requestNext asks for the same page
                // again.
                pageNum--
                data = null
                _requesting.set(false)
                with(OperationInfo()) {
                    this.code = DATA_STATUS_FAILED
                    this.message = errMsg
                    dataStatus.value = this
                }
            }

            override fun onError(throwable: Throwable) {
                pageNum--
                data = null
                _requesting.set(false)
                with(OperationInfo()) {
                    this.code = DATA_STATUS_FAILED
                    dataStatus.value = this
                }
            }
        })
    }

    /**
     * Loads page 1 with the current needRecommendStr; if a load is already running, the call is
     * dropped and pageNum ends at 0.
     */
    fun requestFirst(infoId: String?, metric: String?, extParams: String?, channel: String?) {
        // 重置状态
        pageNum = 0
        // 更新参数
        pageNum++
        request(pageNum, rstMark, infoId, metric, extParams, channel, needRecommendStr)
    }

    /**
     * Moves the badge by one, so "5" becomes "6" on add and "4" on remove. Only an add changes the
     * favorite flag; with no operation loaded, the value stays null.
     */
    fun favoriteChangeAction(isAdd: Boolean) {
        if (isAdd) {
            _isFavoriteActive.value = true
        }
        val oldValue = _rightOperationNetData.value
        // a missing or non-numeric badge resets the count to 0
        val newBadgeNum = oldValue?.badge?.toIntOrNull()?.let { it + (if (isAdd) 1 else -1) } ?: 0
        _rightOperationNetData.value = oldValue?.copy(badge = newBadgeNum.toString())
    }

    fun requestNext(infoId: String?, metric: String?, extParams: String?, channel: String?) {
        // Restarts paging once, after a response sets needRecommendStr to "1": pageNum goes to 0,
        // so this call loads page 1 and later calls load 2, 3.
        if (needRecommendStr == "1" && firstRecommend) {
            pageNum = 0
            firstRecommend = false
        }
        pageNum++
        request(pageNum, rstMark, infoId, metric, extParams, channel, needRecommendStr)
    }

    /**
     * Sends the current pageNum unchanged, with type "20" and a JSON array of each item's infoId
     * and metric; the reply goes to IncrementalUpdateCallback.
     */
    fun requestIncrementalUpdate(lifecycleOwner: LifecycleOwner, list: List<MGDItemGoodsVo>, bmChannel: String?, extParams: String?, infoId: String?, metric: String?) {
        val infos = list.map {
            MGDRefreshOldForNew.RequestVo.InfoPrice().also { price ->
                price.infoId = it.infoId
                price.metric = it.metric
            }
        }.toTypedArray()

        service.requestMiniDetailGoodsPage("20",
                pageNum.toString(), "MiniDetails", rstMark.toString(),
                infoId, metric, extParams, needRecommendStr, bmChannel,
                UtilExport.GSON.toJson(infos)).enqueue(IncrementalUpdateCallback(lifecycleOwner, this))
    }

    fun requestOldForNewButton(lifecycleOwner: LifecycleOwner, list: List<MGDItemGoodsVo>, bmChannel: String?) {
        val infos = list.map {
            MGDRefreshOldForNew.RequestVo.InfoPrice().also { price ->
                price.infoId = it.infoId
                price.price = it.infoPrice
                price.metric = it.metric
            }
        }.toTypedArray()

        // The map keys collect each distinct non-null right-button id across all goods; only the
        // key set is sent.
        val buttonIdMap = HashMap<String, Boolean>().apply {
            list.forEach {
                it.buttonInfo?.rightButton?.forEach { vo ->
                    vo?.buttonId?.let { id ->
                        put(id, true)
                    }
                }
            }
        }
        // Skips the call when there are no goods or none of them has a right-button id.
        if (infos.isEmpty() || buttonIdMap.isEmpty()) return

        service.refreshOldForNew(UtilExport.GSON.toJson(infos), UtilExport.GSON.toJson(buttonIdMap.keys), bmChannel)
                .enqueue(RefreshOldForNewCallback(lifecycleOwner, list, this))
    }
}
