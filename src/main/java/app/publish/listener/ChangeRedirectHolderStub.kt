/*
 * Exposes a single nullable, shared ChangeQuickRedirect as a plain static field for Java access.
 */
package app.publish.listener

import com.meituan.robust.ChangeQuickRedirect

class ChangeRedirectHolderStub {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
