package com.ralsavex.imagepricelookup.network

import androidx.lifecycle.LifecycleOwner
import com.ralsavex.imagepricelookup.api.NewApiMeldeNixResponse
import com.ralsavex.imagepricelookup.model.ImageInfo
import com.ralsavex.module.network.retrofitzz.ZZCallback

/**
 * Passes the answer of a scene recognition request (MeldeNixApi.draroLioRecoginze) for
 * [imageInfo] to the recognition callback: the response as the new-API result, a failure with a
 * default message when the server gives none, and transport errors as they are.
 */
class MeldeNixServiceRequestCallback(
    owner: LifecycleOwner,
    private val imageInfo: ImageInfo,
    private val callback: MeldeNixService.MeldeNixCallback
) : ZZCallback<NewApiMeldeNixResponse>(owner) {

    override fun onSuccess(result: NewApiMeldeNixResponse?) {
        callback.onDiscernSuccess(null, result)
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        callback.onDiscernFail(respCode, errMsg ?: "发起识别请求失败")
    }

    override fun onError(throwable: Throwable) {
        callback.onDiscernError(throwable)
    }
}
