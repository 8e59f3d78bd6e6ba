/*
 * Adds the referer interceptor to each OkHttp client builder passed to init, so its requests get
 * referer headers.
 */
package referer.network

import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork
import okhttp3.OkHttpClient
import referer.interceptor.RefererInterceptor

/**
 * 定义[RefererInterceptor]的注册入口
 */
class RefererNetworkInit : IInitNetwork {
    override fun init(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RefererInterceptor())
    }
}
