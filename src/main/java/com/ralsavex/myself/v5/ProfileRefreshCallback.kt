/*
 * After a successful request, reloads profile data through model.getMyProfileData() only when
 * refreshProfile is true. Failures and errors are ignored.
 */
package com.ralsavex.myself.v5

import com.ralsavex.module.network.retrofitzz.ZZCallback

class ProfileRefreshCallback(
    val refreshProfile: Boolean,
    val model: MyMienViewModel
) : ZZCallback<Any>() {
    override fun onSuccess(data: Any?) {
        if (refreshProfile) {
            model.getMyProfileData()
        }
    }

    override fun onFail(respCode: Int, errMsg: String?) {
    }

    override fun onError(throwable: Throwable?) {
    }
}
