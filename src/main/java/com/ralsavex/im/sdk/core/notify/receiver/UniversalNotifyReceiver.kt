/*
 * Routes generic push notifications to callbacks registered by type in the notification manager's
 * callback map. For a message with a type and non-empty data, it looks up that type's callbacks
 * and reads each callback's generic type argument by reflection. It then asks the string utility
 * to parse the JSON into that class, through a result callback holding the manager, the callback
 * and the raw data.
 */
package com.ralsavex.im.sdk.core.notify.receiver

import com.ralsavex.im.module.api.respmsg.notify.UniversalMessageNotifyVo
import com.ralsavex.im.module.interf.IException
import com.ralsavex.im.sdk.core.notify.universalnotify.UniversalNotifyManager
import app.log.ZLog
import im.command.ApiCommand
import im.command.CommandRegistry
import im.socket.listener.BaseMsgListener
import app.store.NotifyResultCallback
import app.util.impl.UtilRegistry
import java.lang.reflect.ParameterizedType

/**
 * 通用推送通知监听器
 */
internal class UniversalNotifyReceiver : BaseMsgListener<UniversalMessageNotifyVo> {
    private constructor() : super()

    companion object {
        private val lazyInstance by lazy { UniversalNotifyReceiver() }

        @JvmStatic
        fun getInstance(): UniversalNotifyReceiver {
            return lazyInstance
        }
    }

    override fun getCmd(): ApiCommand {
        return CommandRegistry.UNIVERSAL_NOTIFY
    }

    override fun onError(e: IException) {
    }

    override fun handleResponse(vo: UniversalMessageNotifyVo): Boolean {
        ZLog.debug("receive UniversalMessageNotify notify")
        val manager = UniversalNotifyManager.getInstance()
        val type = vo.getType()
        val data = vo.getData()
        ZLog.info("UniversalNotify type:$type data:$data")
        // A null type skips all dispatch, but the method still returns true.
        if (type != null) {
            val callbacks = manager.callbackMap[type]
            if (callbacks == null) {
                ZLog.info("UniversalNotify, callback not found")
            } else {
                ZLog.infoFormat("UniversalNotify, callback type=%s", callbacks.javaClass)
                // Null or empty data is logged above but never parsed, so callbacks for that type
                // receive nothing.
                if (!data.isNullOrEmpty()) {
                    for (callback in callbacks) {
                        val stringUtil = UtilRegistry.getStringUtil()
                        // 从回调的泛型父类取出数据类型
                        val genericSuperclass = callback.javaClass.genericSuperclass as ParameterizedType?
                        val dataClass = genericSuperclass!!.actualTypeArguments[0] as Class<*>
                        stringUtil.fromJson(data, dataClass, NotifyResultCallback(manager, callback, data))
                    }
                }
            }
        }
        return true
    }

}
