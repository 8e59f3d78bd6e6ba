/*
 * Wraps a fixed content value with a mutable enabled flag that starts false.
 */
package home.channel.action

import com.meituan.robust.ChangeQuickRedirect

open class ValueHolder<T>(val content: T) {
    var enabled = false

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? =
                null
    }
}
