/*
 * Handles the result of a refresh request whose body is ignored. On success it reloads profile
 * data through the view model when refreshProfile is set; on failure or error it changes nothing.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.retrofitzz.ZZCallback

class MyselfRefreshCallback(
    private val refreshProfile: Boolean,
    private val viewModel: MyselfViewModel,
) : ZZCallback<Any>() {
    override fun onSuccess(data: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 20958, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // With refreshProfile false, a success does nothing beyond the patch check.
        if (refreshProfile) {
            viewModel.getMyProfileData()
        }
    }

    override fun onFail(respCode: Int, errMsg: String?) { }

    override fun onError(throwable: Throwable?) {
        if (PatchProxy.proxy(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 20959, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
