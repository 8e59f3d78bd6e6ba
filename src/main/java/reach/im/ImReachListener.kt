/*
 * Receives reach data pushed over IM and shows a debug toast. It then runs a ReachDataTask for the
 * raw data on the main thread with no state listener.
 */
package reach.im

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.im.business.contacts.candy.notify.ReachNotify
import com.ralsavex.module.reach.ReachStateListener
import app.reach.ReachCore
import app.reach.ReachDataTask
import app.ui.widget.DebugToastHelper
import app.ui.widget.MainThreadRunner

/**
 * 接收 IM 下发的触达数据
 */
object ImReachListener : ReachNotify.Companion.ReachListener {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun onReach(rawData: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rawData), this, changeQuickRedirect, false, 69314, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        DebugToastHelper.showToast("接收到IM消息")
        val core = ReachCore
        // 以空的 ReachStateListener 执行触达任务
        if (!PatchProxy.proxy(arrayOf<Any?>(core, rawData, null, 2, null), null, ReachCore.changeQuickRedirect, true, 69127, arrayOf<Class<*>>(ReachCore::class.java, String::class.java, ReachStateListener::class.java, Int::class.javaPrimitiveType!!, Any::class.java), Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(arrayOf<Any?>(rawData, null), core, ReachCore.changeQuickRedirect, false, 69126, arrayOf<Class<*>>(String::class.java, ReachStateListener::class.java), Void.TYPE).isSupported) {
                MainThreadRunner.runOnMainThread(ReachDataTask(null, rawData))
            }
        }
    }

}
