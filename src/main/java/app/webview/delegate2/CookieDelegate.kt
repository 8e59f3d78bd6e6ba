/*
 * Supplies a web container with cookie data: buildCommonParams gathers device, channel, login and
 * consent-gated values into one map. getSyncCookies writes that map as cookies for a whitelisted
 * domain plus the fixed .market.example and .partner.example domains. getClearCookies checks the
 * page's existing cookie string for a login marker and, for .partner.example domains, returns an
 * entry that blanks the common keys. Both paths get their domain from resolveWhiteListDomain and
 * their cookie attributes from buildCookieOptions. Without privacy consent, the gated values fall
 * back to placeholders.
 */
package app.webview.delegate2

import android.net.Uri
import android.text.TextUtils
import app.log.ZLog
import app.privacy.collect.DeviceBuildInfo
import app.privacy.collect.PrivacyReporter
import app.privacy.recommend.RecommendationSwitch
import app.ui.helper.LoginCookieUtils
import app.util.impl.UtilRegistry
import app.device.info.helper.StringUtils2 as AppInfoUtils
import app.webview.init.PluginManager
import com.ralsavex.login.vo.UserLoginInfo
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy
import com.ralsavex.module.webview.common.buz.delegate.ICookieDelegate
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern
import app.module.common.webres.DebugSwitch
import webview.cookie.data.ClearCookieParams
import webview.cookie.data.CookieItem
import webview.cookie.data.SetCookieData
import webview.cookie.data.SyncCookieParams

/**
 * cookieParamsProvider may be null, in which case only the common values are produced.
 */
class CookieDelegate(private val cookieParamsProvider: ParamsProvider?) : ICookieDelegate {

    /**
     * Rebuilds the map on every call from login, consent and device state at that moment. Later
     * puts win, so provider entries added at the end override any common key with the same name.
     */
    fun buildCommonParams(): MutableMap<String, String> {
        val uid = UserLoginInfo.getInstance().uid

        val isGranted = ZZPrivacyPolicy.isGranted()

        // 支持采集隐私合规处理
        val reporter = PrivacyReporter
        val build = DeviceBuildInfo

        return HashMap<String, String>().apply {
            // 硬件信息
            put("tk", UtilRegistry.getDeviceUtil().deviceId)
            // 捷径渠道号
            put("channelid", if (isGranted) UtilRegistry.getAppUtil().getChannel() else "incognito")
            // 当前系统版本
            put("osv", "${build.getSdkVersion()}")
            // 设备型号
            val model = build.getModel()
            // The model is URL-encoded so that characters such as spaces, which become '+',
            // survive as a cookie value. An empty model is stored as "undefined".
            put("model", if (model.length > 0) URLEncoder.encode(model, "utf-8") else "undefined")
            // 设备品牌（按型号是否为空判断）
            val brand = build.getBrand()
            put("brand", if (model.length > 0) URLEncoder.encode(brand, "utf-8") else "undefined")
            // 网络类型
            put("networktype", if (isGranted) UtilRegistry.getDeviceUtil().networkReadable else "undefined")
            // 带离线包
            put("isoffline", (if (null == DebugSwitch.getConfig().packageConfigs) "0" else "1"))
            // 用户uid
            if ("0" != uid) put("uid", uid)

            // 分辨率
            var resolution = "undefined"
            // 网络类型3g/wifi
            var apn = ""
            // Without consent, app-resolution stays "undefined" and app-apn stays an empty string.
            // With consent, an empty APN or an encoding failure also leaves app-apn empty.
            if (isGranted) {
                val packageContext = UtilRegistry.getAppUtil().getApplicationContext()
                resolution = AppInfoUtils.getResolution(packageContext)
                apn = AppInfoUtils.getApn(packageContext).run {
                    if (!TextUtils.isEmpty(this)) {
                        try {
                            URLEncoder.encode(this, "utf-8")
                        } catch (e: UnsupportedEncodingException) {
                            ""
                        }
                    } else ""
                }
            }
            put("app-resolution", resolution)
            put("app-apn", apn)

            // 设备类型
            put("app-os", "android")
            // 操作系统版本
            put("app-osv", "${build.getSdkVersion()}")
            // 最近一次定位的城市
            put("app-city", "")
            // 是否经纬度
            put("request_remove_latlon", when (PluginManager.shouldRemoveLatlon("ZZCookieDelegate#makeUrlSyncCookieValues")) {
                true -> "1"
                else -> "0"
            })
            // 是否开启推荐
            put("feedRecommendation", when (RecommendationSwitch.isPersonalizeRecommendationEnabled) {
                // Enabled personalized recommendation is stored as "0" and disabled as "1".
                true -> "0"
                else -> "1"
            })
            // 业务参数 以业务为准为准 覆盖公参
            cookieParamsProvider?.getParams()?.forEach {
                // Entries with a null or empty key or value are skipped, so the provider cannot
                // blank a common value. For example, {"uid": "123"} replaces the login uid, while
                // {"uid": ""} leaves it unchanged.
                if (it.key.isNullOrEmpty() || it.value.isNullOrEmpty()){
                    return@forEach
                }
                put(it.key, it.value)
            }
        }
    }

	/**
     * 域名白名单存取
     */
    fun resolveWhiteListDomain(url: String?): String? {
        // getSyncCookies treats a null result here as not whitelisted and syncs nothing for the
        // URL.
        val Url = Uri.parse(url) ?: return null
        return WhiteListManager.instance.findMatchingDomain(Url.host)
    }

    /**
     * Cookie设置 Option
     * @param domain 域名
     * @return map option
     */
    fun buildCookieOptions(domain: String): MutableMap<String, String> {
        // Max-Age is counted in seconds under the cookie standard, so 1209600 keeps the cookies
        // for 14 days. Path "/" makes them visible on every path of the domain.
        return HashMap<String, String>().apply {
            put("Max-Age", "1209600")
            put("Domain", domain)
            put("Path", "/")
        }
    }
    
    override fun cookieRemoveLatLon(): Boolean {
        return PluginManager.shouldRemoveLatlon("ZZCookieDelegate#cookieRemoveLatLon")
    }

    /**
     * Returns (true, empty list) when there are no cookies, no login marker or no domain; otherwise
     * returns false with a list that may be empty.
     */
    override fun getClearCookies(url: String, originCookies: String?, valueMap: Map<String, String>): ClearCookieParams {
        if (null == originCookies) {
            return ClearCookieParams(true, emptyList())
        }

        var isLogin = false
        // Phase 1 looks for the current login uid as a uid cookie. Phase 2 looks for a "t=15;"
        // marker or a "v=<app version>;" marker. Phase 3 runs only when neither phase matched.
        if (originCookies.contains("uid=" + UserLoginInfo.getInstance().uid)) {
            ZLog.traceMessage("clearCookies clear phase1")
            isLogin = true
        } else if (originCookies.contains("t=15;") || originCookies.contains("v=" + UtilRegistry.getAppUtil().getAppVersion()
                        .toString() + ';')
        ) {
            ZLog.traceMessage("clearCookies clear phase2")
            isLogin = true
        } else {
            // The greedy \S* runs to the last ';' before whitespace, so in "PPU=a;SF=MARKET; x"
            // the match is "PPU=a;SF=MARKET;" and passes the SF=MARKET check. "Safe-PPU=" tokens
            // also match because they contain "PPU=".
            val pattern = Pattern.compile("PPU=[\\S]*;")
            val matcher = pattern.matcher(originCookies)
            while (matcher.find()) {
                val strCookie = matcher.group()
                if (TextUtils.isEmpty(strCookie)) continue
                if (strCookie.contains("SF=MARKET")) {
                    ZLog.traceMessage("clearCookies clear phase3")
                    isLogin = true
                    break
                }
                if (strCookie.contains("UID=" + UserLoginInfo.getInstance().uid)) {
                    ZLog.traceMessage("clearCookies clear phase3")
                    isLogin = true
                    break
                }
            }
        }

        if (!isLogin) {
            return ClearCookieParams(true, emptyList())
        }
        var domain = resolveWhiteListDomain(url)
        if (null == domain || domain.isEmpty()) {
            domain = Uri.parse(url)?.host
        }

        if (null == domain) {
            // 未获取到域名返回全量登录的cookie
            return ClearCookieParams(true, emptyList())
        }

        // 需要删除的cookie
        val params = ArrayList<SetCookieData>()
        // Only partner domains get a clearing entry; any other logged-in domain gets false with an
        // empty list. Each listed key is set to "" under Domain .partner.example, which is the
        // same domain the sync path writes to.
        if (domain.endsWith(".partner.example")){
            // 需要清理的公参
            val values = HashMap<String, String?>()
            values["tk"] = null
            values["channelid"] = null
            values["osv"] = null
            values["model"] = null
            values["brand"] = null
            values["networktype"] = null
            values["isoffline"] = null
            values["uid"] = null
            values["app-resolution"] = null
            values["app-apn"] = null
            values["app-os"] = null
            values["app-osv"] = null
            values["app-clientip"] = null
            values["app-city"] = null
            values["feedRecommendation"] = null
            params.add(SetCookieData(url, values.mapValues { it.value ?: "" }, buildCookieOptions(".partner.example")))
        }

        return ClearCookieParams(false, params)
    }


    /**
     * Falls back to an empty string when no login cookie string is available.
     */
    override val cookie: String get() = LoginCookieUtils.getCookieString() ?: ""

    /**
     * Builds the common map once and passes that same map to every item. A whitelisted
     * "m.shop.example" yields three items: that domain, .market.example and .partner.example. A
     * whitelisted "a.market.example" yields only the two fixed ones.
     */
    override fun getSyncCookies(url: String, valueMap: Map<String, String>): SyncCookieParams {
        val params = ArrayList<CookieItem>()
        // If buildCommonParams throws, nothing has been added yet and the result is empty. An
        // error after that point keeps the items already added.
        try {
            // 获取到白名单域名才同步cookie
            var domain = resolveWhiteListDomain(url);
            if (domain == null){
                return SyncCookieParams(params)
            }
            val values = buildCommonParams()
            // 其他域名额外单独同步一份
            if (!domain.endsWith(".market.example") && !domain.endsWith(".partner.example")) {
                params.add(CookieItem(url, values, buildCookieOptions(domain)))
            }
            domain = ".market.example"
            params.add(CookieItem(url, values, buildCookieOptions(domain)))
            domain = ".partner.example"
            params.add(CookieItem(url, values, buildCookieOptions(domain)))
        } catch (e: Throwable) {
            // 出错时返回已收集的cookie
        }
        return SyncCookieParams(params)
    }
}
