/*
 * A network initializer that gives an OkHttp builder a NoOpCookieJarContainer as its cookie jar,
 * unless PatchProxy handles the call.
 */
package app.rn.network

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork
import okhttp3.OkHttpClient

class CookieJarNetworkInit : IInitNetwork {

    override fun init(builder: OkHttpClient.Builder) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(builder), this, changeQuickRedirect, false, 70647,
                arrayOf<Class<*>>(OkHttpClient.Builder::class.java), Void.TYPE
            ).isSupported
        ) {
            // When PatchProxy handles the call, the builder keeps whatever cookie jar it already
            // had.
            return
        }
        // 相当于一个空壳的 cookie container
        builder.cookieJar(NoOpCookieJarContainer())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
