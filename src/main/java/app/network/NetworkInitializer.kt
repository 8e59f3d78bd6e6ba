/*
 * Implements IInitNetwork with an init that leaves the OkHttpClient builder unchanged.
 */
package app.network

import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork
import okhttp3.OkHttpClient

class NetworkInitializer : IInitNetwork {
    override fun init(builder: OkHttpClient.Builder) {
        // 无需额外配置
    }
}
