/*
 * Network initialisation hook that registers a CookieSyncInterceptor on the OkHttpClient builder
 * passed to init.
 */
package app.network.init

import app.cookie.CookieSyncInterceptor
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork
import okhttp3.OkHttpClient

/**
 * 网络库初始化：向 OkHttpClient Builder 添加 CookieSyncInterceptor。
 */
class OkHttpInterceptorInstaller : IInitNetwork {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun init(builder: OkHttpClient.Builder) {
        if (PatchProxy.proxy(
                arrayOf(builder),
                this,
                changeQuickRedirect,
                false,
                39518,
                arrayOf(OkHttpClient.Builder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // addInterceptor registers an application interceptor, which OkHttp runs once per call
        // before redirects and retries; each call to init adds a new instance.
        builder!!.addInterceptor(CookieSyncInterceptor())
    }
}
