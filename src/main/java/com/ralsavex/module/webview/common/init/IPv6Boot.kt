/*
 * Keeps an IPv4 and an IPv6 token current by fetching both again whenever the system reports a
 * connectivity change. execute registers a broadcast receiver, and each broadcast clears the
 * stored tokens, raises a generation counter and starts two background requests, one per endpoint.
 * Each response's respData string is stored as the encoded token, and its Base64-decoded,
 * bit-inverted UTF-8 text as the decoded token. Results are written back on the main dispatcher
 * only if no newer change has arrived, then set as Lego common parameters and logged.
 */
package com.ralsavex.module.webview.common.init

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.util.Base64
import com.dortefen.lego.clientlog.Lego
import com.dortefen.lego.clientlog.LegoClientLog
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.video.init.ShortVideoConfig
import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig
import app.log.ZLog
import app.privacy.collect.NetworkInfoProvider
import app.util.text.StringUtils2
import app.webview.network.HttpClientHolder
import okhttp3.Request
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import java.nio.charset.StandardCharsets
import kotlin.experimental.inv

/**
 * execute must run before any broadcast arrives, because handleNetworkChanged and the fetches read
 * the application it sets.
 */
@BootComponent(name = "IPv6初始化")
class IPv6Boot : IBoot {
    private lateinit var application: Application
    /**
     * Raised once per connectivity broadcast, and each fetch remembers the value it started with
     * so that a result from an older network is dropped. For example, a change sets it to 1 and a
     * fetch captures 1. A second change makes it 2, so when the first fetch returns, 1 != 2 and
     * nothing is stored.
     */
    @Volatile
    private var networkGeneration = 0
    /**
     * Built on first use, so registerReceiver always gets this one instance.
     */
    private val networkChangedReceiver by lazy {
        createNetworkChangedReceiver()
    }

    /**
     * 辅助方法，创建网络状态改变的Receiver
     */
    private fun createNetworkChangedReceiver(): NetworkChangedReceiver {
        return NetworkChangedReceiver(this)
    }

    override fun execute(config: ModuleConfig) {
        application = config.application
        // The filter string matches ConnectivityManager.CONNECTIVITY_ACTION, which onReceive
        // checks again before acting.
        application.registerReceiver(networkChangedReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    /**
     * 当网络环境发生改变的时候，检查网络状况
     */
    private fun CoroutineScope.checkNetwork(elapsedRealtime: Long) {
        // The two requests are launched separately, so a slow or failed IPv4 request does not hold
        // back the IPv6 result.
        ShortVideoConfig.launch(this, Dispatchers.IO) {
            fetchV4(elapsedRealtime)
        }
        ShortVideoConfig.launch(this, Dispatchers.IO) {
            fetchV6(elapsedRealtime)
        }
    }

    /**
     * 请求V4的Token专用函数
     */
    private suspend fun CoroutineScope.fetchV4(elapsedRealtime: Long) {
        // A failed request or a failed decode leaves parseV4 null, and that null is still stored
        // and passed to Lego.
        val generation = networkGeneration
        val v4 = requestToken("https://v4.secondhand.example/open/token")
        val parseV4 = if (v4 != null) {
            decodeToken(v4)
        } else null
        // Shared fields and Lego are updated on the main dispatcher, after the generation check.
        ShortVideoConfig.withContext(Dispatchers.Main) {
            if (generation != networkGeneration) return@withContext
            StringUtils2.appendAndLog(StringBuilder().append("IPv4Manager appendCommonTraceParam v4="), parseV4.toString())
            ipv4Token = parseV4
            ipv4EncodedToken = v4
            Lego.getInstance().appendCommonParam("ipv4", ipv4Token)
            // tc is the number of milliseconds from the broadcast to this result. A start of 10000
            // and a finish at 10450 gives "450".
            LegoClientLog.log(
                    application,
                    "pageNetwork",
                    "networkChangeResultV4",
                    "fg",
                    if (UtilExport.LIFECYCLE.isAppForeground) "1" else "0",
                    "tc",
                    (SystemClock.elapsedRealtime() - elapsedRealtime).toString(),
                    "v4",
                    ipv4Token
            )
        }
    }

    /**
     * 请求V6的Token专用函数
     */
    private suspend fun CoroutineScope.fetchV6(elapsedRealtime: Long) {
        val generation = networkGeneration
        val v6 = requestToken("https://v6.secondhand.example/open/token")
        val parseV6 = if (v6 != null) {
            decodeToken(v6)
        } else null
        ShortVideoConfig.withContext(Dispatchers.Main) {
            // Same stale-result guard as on the IPv4 path.
            if (generation != networkGeneration) return@withContext
            StringUtils2.appendAndLog(StringBuilder().append("IPv6Manager appendCommonTraceParam v6="), parseV6.toString())
            ipv6Token = parseV6
            ipv6EncodedToken = v6
            Lego.getInstance().appendCommonParam("ipv6", ipv6Token)
            LegoClientLog.log(
                    application,
                    "pageNetwork",
                    "networkChangeResultV6",
                    "fg",
                    if (UtilExport.LIFECYCLE.isAppForeground) "1" else "0",
                    "tc",
                    (SystemClock.elapsedRealtime() - elapsedRealtime).toString(),
                    "v6",
                    ipv6Token
            )
        }
    }

    /**
     * 根据网络状态改变，来发起不同的协程Job
     */
    class NetworkChangedReceiver(private val boot: IPv6Boot) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent makes the safe call yield null, so the comparison is false and nothing
            // happens.
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent?.action) {
                val networkInfo = NetworkInfoProvider.getActiveNetwork(context)
                boot.handleNetworkChanged(networkInfo)
            }
        }
    }

    /**
     * 处理网络状态的变化，状态如果改变的话，就
     * 1. 重新请求URL获得Token。
     * 2. 更新Token到Lego。
     */
    private fun handleNetworkChanged(networkInfo: NetworkInfo?) {
        // networkInfo may be null, and it is then logged as "null".
        LegoClientLog.log(
                application,
                "pageNetwork",
                "networkChange",
                "fg",
                if (UtilExport.LIFECYCLE.isAppForeground) "1" else "0",
                "net",
                networkInfo.toString()
        )

        // Tokens are cleared before the new fetches start, so readers of the companion see null
        // rather than the previous network's token until fresh results arrive.
        networkGeneration++
        ipv4Token = null
        ipv4EncodedToken = null
        ipv6Token = null
        ipv6EncodedToken = null

        // 先删除该参数
        Lego.getInstance().appendCommonParam("ipv4", ipv4Token)
        Lego.getInstance().appendCommonParam("ipv6", ipv6Token)

        // The time is taken here, so tc also covers the delay before the coroutines start.
        val start = SystemClock.elapsedRealtime()
        ShortVideoConfig.launch(GlobalScope) {
            checkNetwork(start)
        }
    }

    /**
     * 获得Token的函数
     */
    private fun requestToken(urlStr: String): String? {
        // Returns null when the call throws, when the body is null or not JSON, or when respData
        // is missing, because getString throws and the catch swallows it.
        var result:String? = null
        try {
            val request = Request.Builder().url(urlStr).build()
            val call = HttpClientHolder.client.newCall(request)
            // This call blocks the calling thread, and both callers reach it from a Dispatchers.IO
            // launch.
            val response = call.execute()
            val body = response.body()?.string()
            response.close()
            if (body != null) {
                val content = JSONObject(body)
                result = content.getString("respData")
            }
        } catch (e: Exception) {
            ZLog.infoError("IPv6Manager Request Exception", e)
        }
        return result
    }

    /**
     * 解析Token对应的函数。
     */
    private fun decodeToken(encodedToken: String): String? {
        var result: String?
        try {
            // Invalid Base64 throws IllegalArgumentException, which the catch turns into null.
            val byteArray = Base64.decode(encodedToken, Base64.DEFAULT)
            for (i in byteArray.indices) {
                // Each byte is inverted bit by bit. A decoded byte 0x9E becomes 0x61, which is "a"
                // in UTF-8.
                byteArray[i] = byteArray[i].inv()
            }
            // Malformed UTF-8 does not throw here, because the String constructor substitutes
            // replacement characters.
            result = String(byteArray, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            ZLog.infoError("Manager Parse Error", e)
            result = null
        }

        return result
    }

    /**
     * The private setters leave writing to the instance's fetch and change handlers, while outside
     * code only reads. Encoded tokens are the raw respData strings, and decoded ones are the
     * inverted text.
     */
    companion object {
        /**
         * 保存IPv4对应的Token
         */
        var ipv4Token: String? = null
            private set

        /**
         * 保存IPv6对应的Token
         */
        var ipv6Token: String? = null
            private set

        /**
         * 保存IPv4已编码的Token
         */
        var ipv4EncodedToken: String? = null
            private set

        /**
         * 保存IPv6已编码的Token
         */
        var ipv6EncodedToken: String? = null
            private set

        /** The encoded IPv4 token, as sent to the server with client requests. */
        val clientIpv4: String?
            get() = ipv4EncodedToken

        /** The encoded IPv6 token, as sent to the server with client requests. */
        val clientIpv6: String?
            get() = ipv6EncodedToken

        /** The encoded IPv4 token under its request parameter name (equipmentId2). */
        @JvmStatic
        fun getEquipmentId2(): String? = ipv4EncodedToken

        /** The encoded IPv6 token under its request parameter name (equipmentId3). */
        @JvmStatic
        fun getEquipmentId3(): String? = ipv6EncodedToken
    }

}
