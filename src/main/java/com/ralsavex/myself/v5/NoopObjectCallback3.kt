/*
 * A third ZZCallback that does nothing on success, error or failure, discarding each outcome
 * silently.
 */
package com.ralsavex.myself.v5

import com.ralsavex.module.network.retrofitzz.ZZCallback

class NoopObjectCallback3 : ZZCallback<Any>() {
    override fun onSuccess(data: Any?) {}

    override fun onError(throwable: Throwable?) {}

    override fun onFail(respCode: Int, errMsg: String?) {}
}
