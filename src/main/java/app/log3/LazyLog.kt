/*
 * Forwards the tag and the message lambda to the Robust PatchProxy hook with the companion
 * redirect field; nothing in this code calls the lambda itself.
 */
package app.log3

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object LazyLog {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun logLazily(tag: String, lazyMsg: () -> String) {
        //方法体为空，只保留Robust热修复的入口
        PatchProxy.proxy(
            arrayOf<Any>(tag, lazyMsg),
            null,
            changeQuickRedirect,
            true,
            44623,
            arrayOf<Class<*>>(String::class.java, Function0::class.java),
            Void.TYPE
        )
    }
}
