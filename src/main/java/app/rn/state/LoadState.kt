/*
 * Models RN loading as a closed set of states: the Idle and Loaded singletons, and LoadError,
 * which carries a message. LoadError writes out equals, hashCode and toString by hand with the
 * results a data class would give. Each of them first defers to a patch on changeQuickRedirect.
 */
package app.rn.state

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

sealed class LoadState {
    /**
     * 初始状态
     */
    object Idle : LoadState()

    /**
     * 加载成功
     */
    object Loaded : LoadState()

    /**
     * 加载失败
     */
    data class LoadError(val message: String) : LoadState() {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Two errors are equal exactly when their messages are equal, so two separate
         * LoadError("x") instances compare equal.
         */
        override fun equals(other: Any?): Boolean {
            val result = PatchProxy.proxy(
                arrayOf(other),
                this,
                changeQuickRedirect,
                false,
                69558,
                arrayOf<Class<*>>(Any::class.java),
                java.lang.Boolean.TYPE
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            if (this === other) {
                return true
            }
            if (other !is LoadError) {
                return false
            }
            return message == other.message
        }

        /**
         * Derived from message alone, matching equals so that equal errors hash alike.
         */
        override fun hashCode(): Int {
            val result = PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                69557,
                arrayOf<Class<*>>(),
                Integer.TYPE
            )
            if (result.isSupported) {
                return result.result as Int
            }
            return message.hashCode()
        }

        /**
         * Produces, for example, LoadError(message=timeout).
         */
        override fun toString(): String {
            val result = PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                69556,
                arrayOf<Class<*>>(),
                String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            return "LoadError(message=$message)"
        }
    }
}
