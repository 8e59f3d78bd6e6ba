/*
 * Carries the upload-video guide show and hide events from whoever decides them to
 * OrderDetailUploadVideoGuideController. Show bundles its arguments into an
 * UploadVideoGuideParamVo and hide always sends true. Each value is wrapped in a new ValueHolder,
 * and only read-only LiveData is exposed.
 */
package com.ralsavex.order.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.home.ValueHolder
import com.dortefen.ralsavex.vo.order.SecurityEntranceBubbleVo
import com.dortefen.ralsavex.vo.order.detail.TradeVideoBtnVo
import com.ralsavex.order.detail.vo.UploadVideoGuideParamVo

class OrderDetailViewModel : ViewModel() {
    private val _showGuide: MutableLiveData<ValueHolder<UploadVideoGuideParamVo>> =
        MutableLiveData()
    private val _hideGuide: MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()

    val hideGuide: LiveData<ValueHolder<Boolean>>
        get() = _hideGuide
    val showGuide: LiveData<ValueHolder<UploadVideoGuideParamVo>>
        get() = _showGuide

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun hideUploadViewGuide() {
        _hideGuide.value = (ValueHolder(true))
    }

    fun showUploadViewGuide(
        orderId: String,
        isBuyer: Boolean,
        showAngleRight: Boolean,
        btnVo: TradeVideoBtnVo,
        bubbleVo: SecurityEntranceBubbleVo
    ) {
        // Arguments are passed in constructor order; the controller later reads bubbleVo and btnVo
        // from this object.
        _showGuide.value = ValueHolder(UploadVideoGuideParamVo(
            orderId,
            isBuyer,
            showAngleRight,
            btnVo,
            bubbleVo

        ))
    }


}
