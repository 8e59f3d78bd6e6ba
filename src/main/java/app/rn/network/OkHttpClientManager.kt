/*
 * Builds and holds one OkHttpClient for the React Native network layer. getClient creates it
 * lazily with double-checked locking on lock. buildClient gathers IInitNetwork initializers from
 * InitManager and from HttpClientHolder's config, and runs each class once against a single
 * builder. It then sets timeouts and hands the builder to NBSOkHttp3Instrumentation.builderInit.
 */
package app.rn.network

import app.lib.module.network.okhttp.HttpClientHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork
import com.ralsavex.module.network.okhttpwrapper.init.InitManager
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

@NBSInstrumented
object OkHttpClientManager {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    internal val logger = RNLogger("RNOkHttpClientManager")
    internal val lock = Any()

    /**
     * Volatile, so a thread that reads a non-null value also sees the fully built client.
     */
    @Volatile
    internal var client: OkHttpClient? = null

    /**
     * The RN module's shared client: built on first use, then the same one for every caller.
     */
    fun getClient(): OkHttpClient {
        if (client == null) {
            synchronized(lock) {
                // Checked again under the lock: another thread may have built it meanwhile.
                if (client == null) {
                    client = buildClient()
                    logger.info("OkHttpClient instance created")
                }
            }
        }
        // Non-null here, because either an earlier call set it or this call just built it.
        return client!!
    }

    fun buildClient(): OkHttpClient {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(), this, changeQuickRedirect, false, 70665, arrayOf<Class<*>>(),
            OkHttpClient::class.java
        )
        if (result.isSupported) {
            return (result.result as OkHttpClient)
        }
        val interceptors = ArrayList<IInitNetwork?>()

        val manger = InitManager()
        // Order decides precedence: inner initializers come first, then the other ones, then the
        // config's. Within each class, the first instance wins.
        interceptors.addAll(manger.innerInitList())
        interceptors.addAll(manger.otherInitList())

        val mergeList = HttpClientHolder.getConfig().initializers
        interceptors.addAll(mergeList)

        val builder = OkHttpClient.Builder()

        val hasInit: MutableMap<String, Boolean> = HashMap()
        // Pre-marking this class name makes the loop below skip any initializer of that class.
        hasInit["com.ralsavex.melnefen.tool.zz.debug.netconfig.InitModuleNetwork"] = true

        interceptors.forEach { init ->
            init?.let {
                // Deduplication goes by class name. If InitManager and the config both supply an
                // instance of the same class, only the first runs. Null entries are skipped.
                if (!hasInit.containsKey(init.javaClass.name)) {
                    it.init(builder)
                    hasInit[init.javaClass.name] = true
                }
            }
        }

        // These timeouts are set after all initializers have run, so they override any timeouts
        // the initializers set.
        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(90, TimeUnit.SECONDS)
        builder.writeTimeout(90, TimeUnit.SECONDS)

        return NBSOkHttp3Instrumentation.builderInit(builder)
    }

}
