/*
 * Keeps four validators (page URLs, cookie syncing, API hosts and query-parameter pass-through),
 * each with a whitelist and a verify strategy, and sends each check to one of them and reports the
 * outcome. At construction the lists come from a JSON copy saved in PreferenceStore or, when none
 * is saved, from WebContainer.delegate; then strategies and the cookie blacklist are applied.
 * updateWhiteList fetches fresh lists through WhiteListFetcher under the companion lock, saves
 * them under the same key and swaps them into the validators. The updating flag with
 * wait/notifyAll makes a caller that arrives during a fetch wait for it, and a failed response
 * blocks new fetches for an hour.
 */
package com.ralsavex.module.webview.container.buz.whitelist

import android.net.Uri
import android.os.SystemClock
import app.log.ZLog
import app.webview.callbacks.JsonUtils2
import app.webview.network.ResultCallback
import webview.whitelist.WhiteListConfig
import webview.whitelist.WhiteListFetcher
import webview.whitelist.verify.DomainPathVerifyStrategy
import webview.whitelist.verify.HostSuffixVerifyStrategy
import app.webview.callbacks.BuryingPointReporter
import app.webview.callbacks.PreferenceStore
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.whitelist.verifystrategy.ServerVerifyStrategy
import com.ralsavex.module.webview.container.buz.whitelist.verifystrategy.WithBlacklistStrategy
import com.ralsavex.module.rn.bundle.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 域名白名单管理器，从服务器获取白名单，并于APP端限制访问
 *
 */
class WhiteListManager {
    // -------- 域名校验器（urlDomainWhitePaths） --------
    private val domainValidator = WhitelistValidator()

    // -------- Cookie 同步校验器（cookies） --------
    private val cookieValidator = WhitelistValidator()

    // -------- 接口访问校验器（hosts） --------
    private val hostValidator = WhitelistValidator()

    // -------- URL 参数透传校验器 --------
    private val urlParamValidator = WhitelistValidator().apply {
        // Built-in pass-through list; it stays unless the cache, the delegate's excludes, a server
        // response or reloadConfig supplies a non-null replacement.
        setWhitelist(
            arrayListOf(
                ".shop.example",
                "shop.example",
                ".phones.example",
                "phones.example",
                ".goods.example",
                "goods.example",
                ".tools.example",
                "tools.example"
            )
        )
    }

    //白名单是否已经加载的标志
    private var whitelistLoaded: Boolean? = null
    //正在更新白名单标志
    private var updating = false
    //最后一次更新失败的时间
    private var lastFailedUpdate = 0L
    //失败后的更新间隔，毫秒
    private val updateIntervalMs = 60 * 60 * 1000L

    /**
     * 尝试从本地缓存中获取对应的白名单列表
     */
    init {
        val config = WebContainer.delegate
        // --- 从本地缓存加载白名单 ---
        val json = PreferenceStore.getString("key_whitelist", null)
        // A missing preference gives null json, so cachedVO is null and every list comes from the
        // delegate.
        val cachedVO = json?.let { JsonUtils2.fromJson<WebDomainWhiteVo>(it, WebDomainWhiteVo::class.java) }

        // The source is chosen once for all fields: when a cached object exists, its fields are
        // used even when one is null, and the delegate is ignored. Delegate fields map hosts to
        // domains, extras to cookies, paths to banned cookies, patterns to API hosts and excludes
        // to query-param domains, as in reloadConfig.
        val domains = if (cachedVO != null) cachedVO.urlDomainWhitePaths else config?.hosts
        val cookies = if (cachedVO != null) cachedVO.cookies else config?.extras
        val defaultBanCookies = if (cachedVO != null) cachedVO.banCookies else config?.paths
        val hosts = if (cachedVO != null) cachedVO.hosts else config?.patterns
        val urlParamWhiteList = if (cachedVO != null) cachedVO.urlAppendQueryParamsWhiteList else config?.excludes
        // These three take null too, so a missing list replaces whatever the validator held.
        domainValidator.setWhitelist(domains)
        cookieValidator.setWhitelist(cookies)
        hostValidator.setWhitelist(hosts)
        urlParamWhiteList?.let {
            urlParamValidator.setWhitelist(it)
        }
        // 应用配置策略
        applyConfig(config)

        // --- 处理云端安全组件策略 ---
        cachedVO?.let {
            // Runs after applyConfig so the domain strategy exists; it only has an effect when
            // that strategy is a ServerVerifyStrategy.
            setCanPassWhenCloudVerifyError(it.canPassWhenCloudVerifyError())
        }
        // --- 设置 Cookie 黑名单 ---
        setCookieBlacklist(defaultBanCookies)
    }

    /**
     * 检查给定的域名是否在Cookie白名单的域名中
     * @param host 要检查的域名
     * @return 如果给定的域名是白名单中的域名之一，返回该域名；否则返回null
     */
    fun findMatchingDomain(host: String?): String? {
        // Returns the first matching entry in list order, so with both "a.example" and
        // "m.a.example" listed, host "x.m.a.example" gets whichever comes first.
        val cookieDomains = cookieValidator.getWhitelist() ?: return null
        if (host == null) return null
        return cookieDomains.firstOrNull { isDomainMatch(host, it) }
    }

    /**
     * Matches the exact domain or any subdomain, ignoring case: for "a.example" the suffix is
     * ".a.example", so "m.a.example" and "A.EXAMPLE" match while "ba.example" does not.
     */
    private fun isDomainMatch(host: String, domain: String): Boolean {
        // An empty entry never matches, not even an empty host.
        if (domain.isEmpty()) return false
        if (host.equals(domain, ignoreCase = true)) return true
        // A leading dot is kept, so ".a.example" and "a.example" give the same suffix; the dotted
        // form matches the bare host only through the equals check above.
        val suffix = if (domain.startsWith(".")) domain else ".$domain"
        return host.endsWith(suffix, ignoreCase = true)
    }


    /**
     * 更新白名单
     *
     * @param updateCallback 回调
     */
    fun updateWhiteList(updateCallback: UpdateCallback) {
        // Every read and write of updating, whitelistLoaded and lastFailedUpdate, here and in the
        // fetch callbacks, is made holding the companion lock.
        synchronized(lock) {
            // 如果当前正在更新，则等待更新完成
            if (updating) {
                try {
                    // wait releases the lock so the running fetch's callback can enter, set the
                    // flags and notifyAll; this caller then goes on with the checks below against
                    // the new state.
                    lock.wait()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            // 白名单已加载，直接回调成功
            if (whitelistLoaded ?: false) {
                // Once whitelistLoaded is true, from a fetch or the empty-bizId case, no later
                // call reaches the network.
                updateCallback.onSuccess()
                return
            }

            // With no bizId the fetch is skipped and the state is marked loaded, so later calls
            // succeed at once with the cached or delegate lists.
            if (WebContainer.bizId.isEmpty()) {
                ZLog.traceMessage("base url is empty, no need to load WebWhiteList")
                whitelistLoaded = true
                updateCallback.onSuccess()
                return
            }

            // updateIntervalMs is 3,600,000 ms: after a failure at elapsedRealtime 10,000, a call
            // at 2,000,000 gets onFrequently and one at 3,610,000 fetches again. Only the
            // failed-response branches set lastFailedUpdate.
            if (lastFailedUpdate != 0L && SystemClock.elapsedRealtime() - lastFailedUpdate < updateIntervalMs) {
                updateCallback.onFrequently()
                ZLog.traceMessage("get hosts on frequently")
                return
            }

            // Set before the fetch starts so concurrent callers take the wait path above.
            updating = true
            BuryingPointReporter.track("webWhiteAuth", "webHostsUpdateStartV2")
            // The boolean tells the fetcher whether the domain validator uses
            // ServerVerifyStrategy. The callbacks take the lock themselves, since they may run
            // after this method has returned.
            WhiteListFetcher.instance.loadWhiteList(domainValidator.getStrategy() is ServerVerifyStrategy, object :
                ResultCallback<NetworkResponse<WebDomainWhiteVo?>?>() {
                override fun onSuccess(data: NetworkResponse<WebDomainWhiteVo?>?) {
                    // A missing response counts as a failed response (respCode -1).
                    val response = data ?: NetworkResponse<WebDomainWhiteVo?>().apply { respCode = -1 }
                    // Each branch clears updating and ends in notifyAll so waiting callers wake
                    // and see the result.
                    synchronized(lock) {
                        // 如果网络请求成功，则更新白名单
                        if (response.respCode == 0) {
                            val webDomainWhiteVo = response.respData
                            // respCode 0 alone is not enough; null respData is handled like a
                            // failed response.
                            if (webDomainWhiteVo != null) {
                                whitelistLoaded = true
                                // Saved under the key init reads, so the next construction starts
                                // from these lists instead of the delegate's.
                                PreferenceStore.putString(
                                    "key_whitelist",
                                    JsonUtils2.toJson(webDomainWhiteVo)
                                )
                                domainValidator.setWhitelist(webDomainWhiteVo.urlDomainWhitePaths)
                                cookieValidator.setWhitelist(webDomainWhiteVo.cookies)
                                hostValidator.setWhitelist(webDomainWhiteVo.hosts)
                                // As in init, a missing param list keeps the current one.
                                webDomainWhiteVo.urlAppendQueryParamsWhiteList?.let { urlParamWhiteList ->
                                    urlParamValidator.setWhitelist(urlParamWhiteList)
                                }
                                setCanPassWhenCloudVerifyError(webDomainWhiteVo.canPassWhenCloudVerifyError())
                                setCookieBlacklist(webDomainWhiteVo.banCookies)
                                updateCallback.onSuccess()
                                BuryingPointReporter.track("webWhiteAuth", "webHostsUpdateSuccessV2")
                            } else {
                                whitelistLoaded = false
                                lastFailedUpdate = SystemClock.elapsedRealtime()
                                updateCallback.onFailed()
                                BuryingPointReporter.track("webWhiteAuth", "webHostsUpdateFailedV2")
                            }
                            updating = false
                        } else {
                            // Any non-zero respCode, including the -1 given to a null response, is
                            // reported with its code and errMsg.
                            whitelistLoaded = false
                            lastFailedUpdate = SystemClock.elapsedRealtime()
                            updateCallback.onFailed()
                            updating = false
                            BuryingPointReporter.track(
                                "webWhiteAuth", "webHostsUpdateFailedV2",
                                "type", "1",
                                "code", response.respCode.toString(),
                                "msg",  response.errMsg ?: ""
                            )
                        }
                        lock.notifyAll()
                    }
                }

                // An exception clears updating but leaves whitelistLoaded and lastFailedUpdate, so
                // the next call may fetch again at once.
                override fun onError(e: java.lang.Exception) {
                    synchronized(lock) {
                        updating = false
                        updateCallback.onError()
                        BuryingPointReporter.track("webWhiteAuth", "webHostsUpdateFailedV2", "type", "2")
                        lock.notifyAll()
                    }
                }
            })
        }
    }

    // 在协程中触发白名单更新，不关心更新结果
    fun executeUpdate() {
        // A fresh IO scope keeps the caller from blocking on the lock or the wait; the job is not
        // kept, so nothing here can cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            // Goes through the companion instance, not this object; the empty callbacks discard
            // the result.
            instance.updateWhiteList(object : UpdateCallback {
                override fun onSuccess() {}
                override fun onFailed() {}
                override fun onError() {}
                override fun onFrequently() {}
            })
        }
    }

    /**
     * 更新回调
     * 分为更新成功、更新失败、更新异常、更新频繁回调
     */
    interface UpdateCallback {
        /**
         * onSuccess also covers an already loaded list and an empty bizId; onFailed is a non-zero
         * code or null data, onError an exception, onFrequently a call within the hour after a
         * failure.
         */
        fun onSuccess()
        fun onFailed()
        fun onError()
        fun onFrequently()
    }


    /**
     * 应用配置
     */
    fun applyConfig(config: WhiteListConfig?) {
        // Config strategies win; a validator keeps its current strategy when the config has none,
        // and gets a default only when it has none at all.
        config?.strategy?.let { domainValidator.setStrategy(it) }
        config?.secondaryStrategy?.let { cookieValidator.setStrategy(it) }
        config?.tertiaryStrategy?.let { hostValidator.setStrategy(it) }
        if (domainValidator.getStrategy() == null) {
            domainValidator.setStrategy(DomainPathVerifyStrategy())
        }
        if (cookieValidator.getStrategy() == null) {
            cookieValidator.setStrategy(WithBlacklistStrategy())
        }
        if (hostValidator.getStrategy() == null) {
            hostValidator.setStrategy(HostSuffixVerifyStrategy())
        }
        // Always reset regardless of the config, so the param list is checked like domain paths.
        urlParamValidator.setStrategy(DomainPathVerifyStrategy())
    }

    /**
     * 重新应用配置中的策略，overrideWhiteList 为 true 时同时用配置中的名单覆盖当前名单
     * @param overrideWhiteList 是否用配置中的名单覆盖
     */
    fun reloadConfig(overrideWhiteList: Boolean) {
        val config = WebContainer.delegate
        // Strategies are applied before the lists, so setCookieBlacklist below works on the
        // current cookie strategy.
        applyConfig(config)
        // Unlike init, null config fields here leave the current lists as they are.
        if (overrideWhiteList) {
            config?.hosts?.let { domainValidator.setWhitelist(it) }
            config?.patterns?.let { hostValidator.setWhitelist(it) }
            config?.extras?.let { cookieValidator.setWhitelist(it) }
            config?.paths?.let { setCookieBlacklist(it) }
            config?.excludes?.let { urlParamValidator.setWhitelist(it) }
        }
    }

    /**
     * 判断url是否可以加载
     * @param webClientDelegateName client类型
     * @param url url
     * @param uri uri
     * @param referer referer
     * @param extend  封装了允许的类型
     * @return ValidateResult
     */
    suspend fun isUrlSafeToLoad(
        webClientDelegateName: String?,
        url: String,
        uri: Uri?,
        referer: String?,
        extend: WhiteListExtendVO?
    ): ValidateResult {
        // When isWebEnabled is true every URL is allowed without the domain list, and nothing is
        // timed or reported.
        if (WebContainer.isWebEnabled) {
            ZLog.traceMessage("url verify disabled, return true")
            return ValidateResult.allow()
        }
        val start = System.currentTimeMillis()
        // Timed with wall-clock millis and logged with whether the result came from a cache.
        val result = domainValidator.verify(url, webClientDelegateName, referer, extend)
        val consume = System.currentTimeMillis() - start
        WebContainer.apmLogger.logInfoMap(
            "loadUrlTimeConsumed",
            mapOf(
                "url" to url,
                "cached" to if (result.cached) "1" else "0",
                "timeConsumed" to consume.toString(),
            )
        )
        reportAuthUsage("loadUrl", url, uri, result.isValid())
        return result
    }

    /**
     * 判断接口访问白名单
     * @param url url
     * @return ValidateResult
     */
    suspend fun validateAccessApi(url: String): ValidateResult {
        // Uses the host list; Uri.parse only feeds scheme and host to the report.
        val result = hostValidator.verify(url)
        reportAuthUsage("accessApi", url, Uri.parse(url), result.isValid())
        return result
    }

    /**
     * 判断参数透传域名白名单
     * @param url url
     * @return ValidateResult
     */
    suspend fun validateQueryParams(url: String): ValidateResult {
        // Not reported, unlike the other checks.
        return urlParamValidator.verify(url)
    }

    /**
     * 判断url是否在同步cookie的白名单中
     * @param referer host
     * @return ValidateResult
     */
    fun validateSyncCookie(referer: String?, uri: Uri?): ValidateResult {
        // 判断我们的cookie是否要传递给h5，如果在允许的cookie域名范围内，则可以将设备cookie传递给h5页面
        if (referer == null){
            ZLog.traceMessage("isSyncCookie false, url is empty")
            // The rejection carries the page scheme, or null when uri is null.
            return ValidateResult.rejectUnsupportedPage(uri?.scheme)
        }

        // runBlocking lets this non-suspending method wait for the suspend verify, blocking the
        // calling thread until it ends.
        val result = runBlocking { cookieValidator.verify(referer) }
        reportAuthUsage("syncCookie", referer, uri, result.isValid())
        return result
    }

    /**
     * 上报鉴权结果
     * @param type 鉴权类型，标识用途（如 "accessApi"、"syncCookie" 等）
     * @param url 鉴权结果对应的url
     * @param uri 鉴权结果对应的uri
     * @param authResult 鉴权结果是否通过
     */
    fun reportAuthUsage(type: String, url: String, uri: Uri?, authResult: Boolean) {
        val scheme = uri?.scheme ?: ""
        val hostUrl = scheme + "://" + (uri?.host ?: "")
        // APM上报事件
        BuryingPointReporter.track(
            "webWhiteAuth",
            "webUrlAuthUsage",
            "type", type,
            "schemeHost", hostUrl,
            "url", url,
            "authResult", if (authResult) "1" else "0"
        )
        // Failures also go to the factory logger, with the type in the event name.
        if (!authResult) {
            WebContainer.webFactory.logger.let {
                it.onLogInfo(
                    "WebContainer_WhiteListManager_webUrlAuthFailed_$type",
                    "type:$type url:$url"
                )
            }
        }
    }

    /**
     * 设置云端验证失败时是否可以通过
     * @param canPassWhenCloudVerifyError 是否可以通过
     */
    fun setCanPassWhenCloudVerifyError(canPassWhenCloudVerifyError: Boolean) {
        val strategy = domainValidator.getStrategy()
        // Only a ServerVerifyStrategy carries this flag; other strategies are left untouched.
        if (strategy is ServerVerifyStrategy) {
            strategy.canPassWhenCloudVerifyError = canPassWhenCloudVerifyError
        }
    }

    /**
     * 设置 Cookie 黑名单
     */
    fun setCookieBlacklist(banCookies: List<String>?) {
        val strategy = cookieValidator.getStrategy()
        if (strategy is WithBlacklistStrategy) {
            // Copied into a HashSet; a null list sets the blacklist to null.
            strategy.blacklist = banCookies?.toHashSet()
        }
    }

    /**
     * lock belongs to the companion, so updates through any WhiteListManager object are serialized
     * together.
     */
    companion object {
        /**
         * Created when the class is first initialized, which runs init's load from cache or
         * delegate.
         */
        val instance = WhiteListManager()

        //全局锁，用于同步白名单更新操作
        val lock = Object()
    }
}
