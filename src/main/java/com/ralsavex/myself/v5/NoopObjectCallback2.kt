/*
 * Another ZZCallback with empty success, error and failure handlers, so responses and errors are
 * dropped.
 */
package com.ralsavex.myself.v5

import com.ralsavex.module.network.retrofitzz.ZZCallback

class NoopObjectCallback2 : ZZCallback<Any>() {
    override fun onSuccess(data: Any?) {}
    override fun onError(throwable: Throwable?) {}
    override fun onFail(respCode: Int, errMsg: String?) {}
}
