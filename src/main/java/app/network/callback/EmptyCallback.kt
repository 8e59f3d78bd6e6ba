/*
 * A callback that discards every request outcome, for calls whose success, failure and errors need
 * no handling.
 */
package app.network.callback

import com.ralsavex.module.network.retrofitzz.ZZCallback

/**
 * 空回调，不做任何处理。
 * 所有回调方法均为空实现，不输出任何日志。
 */
class EmptyCallback : ZZCallback<Any>() {
    override fun onSuccess(data: Any?) {

    }

    override fun onFail(respCode: Int, errMsg: String?) {

    }

    override fun onError(throwable: Throwable) {

    }
}
