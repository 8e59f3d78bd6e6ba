/*
 * Pairs a mutable integer code with a string value, and exposes three fixed level numbers through
 * a companion named Levels.
 */
package app.util.sysprop

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * Both fields are public vars, so any holder can change the pair after construction.
 */
class CodePair(@JvmField var code: Int, @JvmField var value: String) {

    companion object Levels {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Each getter returns its fixed number, 0 here and 1 and 2 below, unless a patch handles
         * the call and returns its own Int instead.
         */
        fun getLevelZero(): Int {
            val patchResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                73270,
                arrayOf<Class<*>>(),
                Int::class.java
            )
            return if (patchResult.isSupported) patchResult.result as Int else 0
        }

        fun getLevelOne(): Int {
            val patchResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                73271,
                arrayOf<Class<*>>(),
                Int::class.java
            )
            if (patchResult.isSupported) {
                return patchResult.result as Int
            }
            return 1
        }

        fun getLevelTwo(): Int {
            val patchResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                73272,
                arrayOf<Class<*>>(),
                Int::class.java
            )
            if (patchResult.isSupported) {
                return patchResult.result as Int
            }
            return 2
        }
    }
}
