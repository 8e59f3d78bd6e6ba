/*
 * Holds process-wide shared state: an optional list of keyed setters and an atomic loading flag.
 */
package app.chat.state

import app.store.KeyedSetter
import com.meituan.robust.ChangeQuickRedirect
import java.util.concurrent.atomic.AtomicBoolean

object ImStateHolder {
    @JvmField
    var listeners: List<KeyedSetter<Any>>? = null
    @JvmField
    var loading = AtomicBoolean(false)

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

}
