/*
 * A ZZCallback whose success, failure and error handlers all do nothing, so every outcome is
 * discarded.
 */
package com.ralsavex.myself.v5

import com.ralsavex.module.network.retrofitzz.ZZCallback

class NoopObjectCallback : ZZCallback<Any>() {
    override fun onSuccess(data: Any?) {}

    override fun onError(throwable: Throwable?) {}

    override fun onFail(respCode: Int, errMsg: String?) {}
}
