package com.ralsavex.home.lemon.viewmodel

import com.ralsavex.module.network.retrofitzz.ZZCallback

/**
 * Sends exposure reports without waiting for a result. Every outcome is ignored.
 */
internal class RecommendCardExposeCallback : ZZCallback<Any?>() {
    override fun onSuccess(data: Any?) {
        // No action needed on success
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        // No action needed on failure
    }

    override fun onError(throwable: Throwable) {
        // No action needed on error
    }
}
