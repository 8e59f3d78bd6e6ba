/*
 * Applies the old-for-new refresh reply to the goods list that was sent with the request. Each
 * right button is changed in place when the reply holds an entry for its item and button.
 * Observers are then told through dataStatus that they should redraw the changed list.
 */
package com.ralsavex.minigoodsdetail.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsVo
import com.ralsavex.minigoodsdetail.vo.MGDRefreshOldForNew
import com.ralsavex.module.network.retrofitzz.ZZCallback
import operation.info.OperationInfo

class RefreshOldForNewCallback(owner: LifecycleOwner, private val goods: List<MGDItemGoodsVo>, private val model: MGDViewModel) : ZZCallback<MGDRefreshOldForNew.ResponseVo>(owner) {
    override fun onSuccess(data: MGDRefreshOldForNew.ResponseVo?) {
        val r = data as MGDRefreshOldForNew.ResponseVo?
        val map = r?.infoDatas?.associateBy { "${it.infoId}_${it.buttonId}" }
        goods.forEach { good ->
            good.buttonInfo?.rightButton?.forEach { icon ->
                val buttonId = "${good.infoId}_${icon?.buttonId}"
                map?.get(buttonId)?.also { info ->
                    icon?.text = info.text
                    icon?.subText = info.subText
                    icon?.jumpUrl = info.jumpUrl
                }
            }
        }

        // UPDATED is posted even when data is null or no button matched.
        with(OperationInfo()) {
            this.code = MGDViewModel.DATA_STATUS_UPDATED
            model.dataStatus.value = this
        }
    }

    override fun onFail(respCode: Int, errMsg: String?) {

    }

    override fun onError(throwable: Throwable) {

    }
}
