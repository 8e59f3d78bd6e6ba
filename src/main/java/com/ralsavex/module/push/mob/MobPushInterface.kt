/*
 * Maps PushInterface calls onto MobPush for the channel that MobPushClient.register returns. Alias
 * binding, alias removal, stop and restart reach the SDK. User accounts, topics and accept-time
 * windows are ignored, and context and category are never used. Each method that reaches the SDK
 * first asks PatchProxy, which can replace its body.
 */
package com.ralsavex.module.push.mob

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.mob.pushsdk.MobPush
import com.ralsavex.module.push.core.PushInterface

/**
 * 接口实现类
 */
class MobPushInterface : PushInterface {
    /**
     * 设置别名
     */
    override fun setAlias(context: Context?, alias: String?, category: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, alias, category), this, changeQuickRedirect, false, 69026, arrayOf<Class<*>>(Context::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null or empty alias is ignored, so this method cannot clear the alias; unsetAlias does
        // that.
        if (!alias.isNullOrEmpty()) {
            MobPush.setAlias(alias)
        }
    }

    /**
     * 解绑别名
     */
    override fun unsetAlias(context: Context?, alias: String?, category: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, alias, category), this, changeQuickRedirect, false, 69027, arrayOf<Class<*>>(Context::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // deleteAlias takes no argument, so the alias parameter is not compared, and whatever
        // alias is bound is removed.
        MobPush.deleteAlias()
    }

    override fun setUserAccount(context: Context?, userAccount: String?, category: String?) {
        // no op
    }

    override fun unsetUserAccount(context: Context?, userAccount: String?, category: String?) {
        // no op
    }

    override fun subscribe(context: Context?, topic: String?, category: String?) {
        // no op
    }

    override fun unSubscribe(context: Context?, topic: String?, category: String?) {
        // no op
    }

    /**
     * 设置接收消息时间
     */
    override fun setAcceptTime(
        context: Context?,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        category: String?
    ) {
        // no op
    }

    /**
     * 暂停推送
     */
    override fun pausePush(context: Context?, category: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, category), this, changeQuickRedirect, false, 69028, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // pausePush and resumePush map directly to stopPush and restartPush without keeping any
        // state here, so repeated calls go straight to the SDK.
        MobPush.stopPush()
    }

    /**
     * 恢复推送
     */
    override fun resumePush(context: Context?, category: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, category), this, changeQuickRedirect, false, 69029, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        MobPush.restartPush()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
