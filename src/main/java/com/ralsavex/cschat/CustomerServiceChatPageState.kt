/*
 * Sends chat page state codes to the server, each stamped with the current time. The companion's
 * init registers app foreground and background callbacks when the companion is first touched, so
 * automatic reports start only after some code has used instance or the class.
 */
package com.ralsavex.cschat

import android.app.Activity
import app.lifecycle2.ActivityLifecycleCallback
import network.callback.NetworkHolder
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback

class CustomerServiceChatPageState private constructor() {
    companion object {
        private val api by lazy { NetworkHolder.client.createService(ICustomerServiceService::class.java) }

        @JvmField
        val instance = CustomerServiceChatPageState()

        init {
            UtilExport.LIFECYCLE.registerActivityLifecycleCallback(object : ActivityLifecycleCallback() {
                override fun onAppForeground(activity: Activity) {
                    // Coming to the foreground through the chat activity itself sends no code 5.
                    if (activity is CustomerServiceChatActivity) return
                    instance.reportState(5)
                }

                override fun onAppBackground(activity: Activity) {
                    instance.reportState(3) // 统一退后台
                }
            })
        }
    }

    fun reportState(state: Int) {
        hashCode()
        // The timestamp is sent as a millisecond string; PageStateCallback discards success,
        // failure and error, so nothing is retried.
        api.notifyImPageState(
            System.currentTimeMillis().toString(),
            state.toString(),
        ).enqueue(PageStateCallback())
    }

    private class PageStateCallback : ZZCallback<Any>() {
        override fun onSuccess(data: Any?) {}

        override fun onFail(respCode: Int, errMsg: String?) {}

        override fun onError(throwable: Throwable) {}
    }
}
