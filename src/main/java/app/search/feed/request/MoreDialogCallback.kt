/*
 * Turns a ZZCallback network reply into the result of a suspended coroutine. The awaiting
 * CancellableContinuation gets the MoreDialogVo only when its item list is non-empty. It gets null
 * for an empty or missing list, an error or a failed response. Each handler first lets a
 * registered Robust patch take over and return early.
 */
package app.search.feed.request

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.uilib.moredialog.MoreDialogVo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MoreDialogCallback(private val continuation: CancellableContinuation<MoreDialogVo?>) :
    ZZCallback<MoreDialogVo>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onSuccess(o: MoreDialogVo?) {
        // Two patch checks run in turn, one for the untyped signature and one for the MoreDialogVo
        // signature; when either one takes over, this handler does not resume the continuation.
        if (PatchProxy.proxy(
                arrayOf<Any?>(o), this, changeQuickRedirect, false, 85598,
                arrayOf<Class<*>?>(Any::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val moreDialogVo = o as MoreDialogVo?
        if (PatchProxy.proxy(
                arrayOf<Any?>(moreDialogVo), this, changeQuickRedirect, false, 85595,
                arrayOf<Class<*>?>(MoreDialogVo::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null VO, a null itemList and an empty itemList all resume with null; for example, a
        // list of size 0 gives null, and a list of size 3 gives the VO itself.
        val itemList = moreDialogVo?.itemList
        if (itemList == null || itemList.isEmpty()) {
            continuation.resume(null)
        } else {
            continuation.resume(moreDialogVo)
        }
    }

    override fun onError(throwable: Throwable) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 85597,
                arrayOf<Class<*>?>(Throwable::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Errors end the wait with null rather than an exception, so the awaiting coroutine never
        // throws from this request.
        continuation.resume(null)
        throwable.printStackTrace()
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(respCode, errMsg),
                this,
                changeQuickRedirect,
                false,
                85596,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        continuation.resume(null)
    }
}
