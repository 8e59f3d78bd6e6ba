/*
 * Receives the response to the incremental refresh request and hands the page to observers of the
 * view model's incrementalUpdateData.
 */
package com.ralsavex.minigoodsdetail.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.ralsavex.minigoodsdetail.vo.MDGPageVo
import com.ralsavex.module.network.retrofitzz.ZZCallback

class IncrementalUpdateCallback(owner: LifecycleOwner, private val model: MGDViewModel) : ZZCallback<MDGPageVo>(owner) {
    override fun onSuccess(data: MDGPageVo?) {
        val page = data as MDGPageVo?
        if (page != null && page.infoData.isNullOrEmpty().not()) {
            model.incrementalUpdateData.value = page
        }
    }

    override fun onFail(respCode: Int, errMsg: String?) {

    }

    override fun onError(throwable: Throwable) {

    }
}
