/*
 * Loads one goods detail by id and publishes the outcome as LiveData UI states. A null or empty id
 * sets Error at once with no request; otherwise Loading is set, the service call is enqueued, and
 * GoodsDetailCallback hands the result to a lambda that picks Success, Empty or Error. Retry
 * simply runs the same load again.
 */
package com.ralsavex.module.incognito.page.infodetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import goods.detail.callback.GoodsDetailCallback
import network.callback.NetworkHolder

class SimpleGoodsDetailViewModel: ViewModel() {
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    fun loadDetail(infoId: String?) {
        if (infoId == null || infoId.isEmpty()) {
            _uiState.value = UiState.Error("商品ID为空")
            return
        }
        _uiState.value = UiState.Loading
        // A non-null vo always gives Success; with no vo, respCode 0 gives Empty, and any other
        // code, including null, gives Error using errMsg or a fallback holding the code, such as
        // respCode=500.
        val callback: (SimpleGoodsDetailResponseVo?, Int?, String?) -> Unit = { vo, respCode, errMsg ->
            if (vo != null) {
                _uiState.value = UiState.Success(vo)
            } else if (respCode == 0) {
                _uiState.value = UiState.Empty
            } else {
                _uiState.value = UiState.Error(errMsg ?: "加载失败(respCode=$respCode)")
            }
        }
        // Request the simple goods detail and report the result through the callback
        if (infoId.isEmpty()) {
            callback(null, -1, "infoId 为空")
        } else {
            NetworkHolder.client.createService(ISimpleGoodsDetailService::class.java)
                .getSimpleGoodsDetail(infoId)
                .enqueue(GoodsDetailCallback(callback))
        }
    }

    fun retry(infoId: String?) {
        loadDetail(infoId)
    }

    sealed class UiState {
        object Loading: UiState()
        data class Success(val data: SimpleGoodsDetailResponseVo): UiState()
        object Empty: UiState()
        data class Error(val message: String): UiState()
    }
}
