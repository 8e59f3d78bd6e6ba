/*
 * Receives MobPush callbacks registered by MobPushClient.register and logs three of them.
 * Notification arrival and opening are logged through appendAndPrint, and alias results are logged
 * with the alias through appendThreeAndSend. Custom messages and tag callbacks are ignored. Opened
 * notifications are not routed anywhere from this class.
 */
package com.ralsavex.module.push.mob

import android.content.Context
import lib.base.module.push.util.AppLog
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver

class MobPushEventReceiver : MobPushReceiver {
    override fun onCustomMessageReceive(context: Context?, message: MobPushCustomMessage?) {
        // no op
    }

    override fun onNotifyMessageReceive(context: Context?, message: MobPushNotifyMessage?) {
        // Each logging callback checks PatchProxy first; a supported result skips the log.
        if (PatchProxy.proxy(arrayOf<Any?>(context, message), this, changeQuickRedirect, false, 69030, arrayOf<Class<*>>(Context::class.java, MobPushNotifyMessage::class.java), Void.TYPE).isSupported) {
            return
        }
        StringUtils2.appendAndPrint(StringBuilder(), AppLog.TAG, "MobPush onNotifyMessageReceive")
    }

    override fun onNotifyMessageOpenedReceive(context: Context?, message: MobPushNotifyMessage?) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, message), this, changeQuickRedirect, false, 69031, arrayOf<Class<*>>(Context::class.java, MobPushNotifyMessage::class.java), Void.TYPE).isSupported) {
            return
        }
        StringUtils2.appendAndPrint(StringBuilder(), AppLog.TAG, "MobPush onNotifyMessageOpenedReceive")
    }

    override fun onTagsCallback(context: Context?, tags: Array<String>?, operation: Int, errorCode: Int) {
        // no op
    }

    /**
     * Only the alias is logged. operation and errorCode are not read, so a failed alias operation
     * produces the same log line as a successful one.
     */
    override fun onAliasCallback(context: Context?, alias: String?, operation: Int, errorCode: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, alias, operation, errorCode), this, changeQuickRedirect, false, 69032, arrayOf<Class<*>>(Context::class.java, String::class.java, Int::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        StringUtils2.appendThreeAndSend(StringBuilder(), AppLog.TAG, "MobPush onAliasCallback=", alias)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
