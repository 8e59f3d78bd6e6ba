/*
 * Supplies the React Native network module with one OkHttpClient kept in OkHttpClientManager. Two
 * patch checks run first, and whichever handles the call supplies the client. Otherwise the client
 * is built lazily once under OkHttpClientManager.lock, and later calls reuse it.
 */
package app.rn.container

import app.rn.network.OkHttpClientManager
import com.facebook.react.modules.network.OkHttpClientFactory
import com.meituan.robust.PatchProxy
import com.ralsavex.module.rn.RNContainerManager
import okhttp3.OkHttpClient

object ClientFactory : OkHttpClientFactory {

    override fun createNewNetworkModuleClient(): OkHttpClient {
        val result = PatchProxy.proxy(
            arrayOf<Any>(),
            null,
            RNContainerManager.changeQuickRedirect,
            true,
            69448,
            arrayOf<Class<*>>(),
            OkHttpClient::class.java
        )
        if (result.isSupported) {
            return result.result as OkHttpClient
        }
        val managerResult = PatchProxy.proxy(
            arrayOf<Any>(),
            OkHttpClientManager,
            OkHttpClientManager.changeQuickRedirect,
            false,
            70664,
            arrayOf<Class<*>>(),
            OkHttpClient::class.java
        )
        if (managerResult.isSupported) {
            return managerResult.result as OkHttpClient
        }
        // 懒加载共用的 OkHttpClient，双重检查加锁
        if (OkHttpClientManager.client == null) {
            synchronized(OkHttpClientManager.lock) {
                // Checked again inside the lock so that two threads that both saw null do not each
                // build a client.
                if (OkHttpClientManager.client == null) {
                    OkHttpClientManager.client = OkHttpClientManager.buildClient()
                    OkHttpClientManager.logger.info("OkHttpClient instance created")
                }
            }
        }
        return OkHttpClientManager.client!!
    }
}
