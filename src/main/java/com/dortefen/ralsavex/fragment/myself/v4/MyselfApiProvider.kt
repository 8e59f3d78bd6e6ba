package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import com.ralsavex.module.network.retrofitzz.ZZRetrofit

object MyselfApiProvider : () -> MyselfApi {
    /**
     * Each call goes through ZZRetrofit.create. The return type is non-null,
     * so a null patch result fails the cast below.
     */
    override fun invoke(): MyselfApi {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            20951,
            arrayOf<Class<*>>(),
            MyselfApi::class.java
        )
        if (result.isSupported) {
            return result.result as MyselfApi
        }
        return ZZRetrofit.create(MyselfApi::class.java)
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
