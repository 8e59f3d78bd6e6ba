/*
 * Uses reflection to reach the OkHttpClient inside each OkHttpClientImpl held by the default
 * QCloudHttpClient's networkClientMap. It runs only when AppConfig.enableLog is set. Each client
 * is rebuilt from its own builder with ProxyInitNetwork's settings and written back into the same
 * field.
 */
package app.network.hook

import app.apibridge.AppConfig
import app.live.warning.WarningFactory
import app.network.proxy.ProxyInitNetwork
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.tencent.qcloud.core.http.OkHttpClientImpl
import com.tencent.qcloud.core.http.QCloudHttpClient
import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork
import okhttp3.OkHttpClient

/**
 * 对腾讯云上传SDK内部的 OkHttpClient 做拦截处理
 */
class TencentCloudProxyHook : IInitNetwork {
    override fun init(builder: OkHttpClient.Builder) {
        if (AppConfig.enableLog) {
            try {
                // networkClientMap is a private field, so it is read through getDeclaredField and
                // setAccessible; a missing field throws NoSuchFieldException, which the catch
                // below handles.
                val networkClientMapField =
                    QCloudHttpClient::class.java.getDeclaredField("networkClientMap")
                networkClientMapField.setAccessible(true)
                val networkClientMap =
                    networkClientMapField.get(QCloudHttpClient.getDefault())
                // The type check skips the loop when the field holds null or a non-map value.
                if (networkClientMap is Map<*, *>) {
                    for (value in networkClientMap.values) {
                        if (value is OkHttpClientImpl) {
                            val field =
                                OkHttpClientImpl::class.java.getDeclaredField("okHttpClient")
                            field.setAccessible(true)
                            val client = field[value]
                            if (client is OkHttpClient) {
                                // newBuilder starts from the current client's settings, so
                                // ProxyInitNetwork only adds to them before the result replaces
                                // the old client in the same instance.
                                val builder = client.newBuilder()
                                ProxyInitNetwork().init(builder)
                                field.set(
                                    value, if (builder is OkHttpClient.Builder) {
                                        NBSOkHttp3Instrumentation.builderInit(
                                            builder
                                        )
                                    } else {
                                        builder.build()
                                    }
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception stops the loop, so clients earlier in the map may already be
                // replaced while later ones are not.
                e.printStackTrace()
                WarningFactory.create().msg("腾讯云视频上传支持代理功能异常 HookTencentCloudVideoUpload")
                    .throwable(e).log()
            }
        }
    }
}
