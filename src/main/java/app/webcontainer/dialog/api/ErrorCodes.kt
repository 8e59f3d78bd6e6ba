/*
 * Holds defaultError, code -1001, built as ErrorCode2 so the InternalCode reserved-range check
 * never applies to it.
 */
package app.webcontainer.dialog.api

import com.meituan.robust.ChangeQuickRedirect

object ErrorCodes {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    internal val defaultError: StatusCode = StatusCode.ErrorCode2(-1001)
}
