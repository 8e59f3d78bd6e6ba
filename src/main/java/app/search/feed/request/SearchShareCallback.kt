/*
 * Handles the reply to a search-share upload. On success with a searchParamKey, it stores that key
 * as the manager's channel, and the constructor's tag and pageTag as lastClickItems and
 * lastSource. It then passes the key to the lambda. Errors and failed responses leave the manager
 * untouched and call the lambda with null, so each handled response reaches the lambda once.
 */
package app.search.feed.request

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.searchresult.manager.gettable.activity.SearchMoreManager
import com.ralsavex.searchresult.vo.UploadSearchShareParamVo

class SearchShareCallback(
    private val manager: SearchMoreManager,
    private val tag: String,
    private val pageTag: String,
    private val callback: (key: String?) -> Unit,
) : ZZCallback<UploadSearchShareParamVo>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onSuccess(o: UploadSearchShareParamVo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(o), this, changeQuickRedirect, false, 85611,
                arrayOf<Class<*>?>(Any::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val vo = o as UploadSearchShareParamVo?
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo), this, changeQuickRedirect, false, 85608,
                arrayOf<Class<*>?>(UploadSearchShareParamVo::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The manager fields change only when the key is non-null, but the lambda still runs when
        // the key is missing and then receives null.
        val key = vo?.searchParamKey
        if (key != null) {
            manager.channel = key
            manager.lastClickItems = tag
            manager.lastSource = pageTag
        }
        callback(key)
    }

    override fun onError(throwable: Throwable?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 85610,
                arrayOf<Class<*>?>(Throwable::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        callback(null)
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(respCode, errMsg),
                this,
                changeQuickRedirect,
                false,
                85609,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        callback(null)
    }
}
