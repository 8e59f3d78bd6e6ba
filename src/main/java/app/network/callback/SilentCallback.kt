/*
 * A callback that ignores every request outcome; none of its three branches does any work.
 */
package app.network.callback

import com.ralsavex.module.network.retrofitzz.ZZCallback

/**
 * 静默回调：所有回调方法均为空实现，不做任何日志输出。
 */
class SilentCallback : ZZCallback<Any>() {
    override fun onSuccess(data: Any?) {

    }

    override fun onFail(respCode: Int, errMsg: String?) {

    }

    override fun onError(throwable: Throwable) {

    }
}
