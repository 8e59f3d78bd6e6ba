/*
 * Implements PushInterface with every method body left empty, so alias, account, topic,
 * accept-time and pause/resume requests are accepted and dropped without reaching any push SDK.
 * ZZHonorPushClient returns its instance of this class from register, so callers holding that
 * PushInterface can call any method without a null check or a channel test.
 */
package com.ralsavex.module.push.honor

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.push.core.PushInterface

/**
 * Holds no state, so one instance can be shared and its methods can be called in any order or with
 * null arguments.
 */
class NoOpPushInterface : PushInterface {
    override fun setAcceptTime(
        context: Context?,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        category: String?
    ) {
        // no operation
    }

    override fun setAlias(context: Context?, alias: String?, category: String?) {
        // no operation
    }

    override fun unsetAlias(context: Context?, alias: String?, category: String?) {
        // no operation
    }

    override fun setUserAccount(context: Context?, userAccount: String?, category: String?) {
        // no operation
    }

    override fun unsetUserAccount(context: Context?, userAccount: String?, category: String?) {
        // no operation
    }

    override fun subscribe(context: Context?, topic: String?, category: String?) {
        // no operation
    }

    override fun unSubscribe(context: Context?, topic: String?, category: String?) {
        // no operation
    }

    override fun pausePush(context: Context?, category: String?) {
        // no operation
    }

    override fun resumePush(context: Context?, category: String?) {
        // no operation
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
