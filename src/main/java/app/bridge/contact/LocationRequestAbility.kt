/*
 * Exposes a JS-bridge method that answers a web page's location request from the cached fix, a
 * live fix, or both, chosen by the cacheMode parameter. requestLocation reads the cached location
 * and its timestamp once and resolves a permission scene from the params or the page URL. It then
 * dispatches to one of four strategy methods. Live paths first check the page against the built-in
 * host/path whitelist, then need a host activity and either a granted permission or leave to ask
 * for it before calling the location helper. Each branch ends in result or resultError: negative
 * codes mean failure, non-negative codes carry a location, and cache fallbacks report in the code
 * why live location was skipped.
 */
package app.bridge.contact

import android.Manifest
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import i.p0.m0.jsbridge.JsBridge
import app.log.ZLog
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import location.permission.request.detail.PermissionTextBuilder
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.vo.LocationVo
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.privacy.permission.conf.ZZPermissions

@JsBridge
@BridgeAnnotation
@BridgeBinding
class LocationRequestAbility : AbilityBase() {

    /**
     * Pairs the usage scene with the text shown when requesting location permission; the defaults,
     * the UNKNOWN scene and an empty description, are what getPermissionScene returns when no URL
     * prefix matches.
     */
    class PermissionSceneInfo {
        var scene: UsageScene = UsageScene.UNKNOWN
        var description: String = ""
    }

    /**
     * Parameters arrive as nullable strings from the page: cacheMode picks a strategy ("0" to
     * "3"), cacheMaxAge is compared as milliseconds, allowRequestPermission and adapterWhiteList
     * use "1" as the enabling value, and the three permissionScene fields are used together.
     */
    class LocationParams(
        var cacheMode: String?,
        var cacheMaxAge: String?,
        var allowRequestPermission: String?,
        var permissionSceneId: String?,
        var permissionSceneName: String?,
        var permissionSceneDesc: String?,
        var adapterWhiteList: String?
    ) : EmptyInvokeParam()

    @AbilityMethod(param = LocationParams::class)
    fun requestLocation(target: JsInvokeResponder<LocationParams>) {
        target.complete2()
        val param = target.invokeParam

        /**
         * A missing cacheMode falls back to cache-then-live; the timestamp is read once here, so
         * the validity check and the reported cachedTimeMillis use the same value.
         */
        val cacheMode = param.getOrDefault(param.cacheMode, MODE_CACHE_LIVE)
        val cacheLastTimestamp = LocationHelper.getInstance().lastLocationTimestamp
        /**
         * cache is null when a positive max age is exceeded; e.g. cacheMaxAge "60000" with a fix
         * taken 90 s ago gives 90000 > 60000, so null.
         */
        var cache = getValidCache(param.cacheMaxAge, cacheLastTimestamp)

        // 当前是否允许直接拉起系统权限弹窗
        val allowRequestPermission =
            "1" == param.getOrDefault(param.allowRequestPermission, "1")

        // 优先使用传入的场景信息，否则按页面地址匹配
        val permissionSceneId = param.permissionSceneId
        val permissionSceneName = param.permissionSceneName
        val permissionSceneDesc = param.permissionSceneDesc
        /**
         * The custom scene needs id, name and description all non-empty; if any one is missing,
         * the whole set is ignored and the scene comes from the page URL instead.
         */
        val permissionScene = if (!permissionSceneId.isNullOrEmpty() &&
            !permissionSceneName.isNullOrEmpty() &&
            !permissionSceneDesc.isNullOrEmpty()
        ) {
            PermissionSceneInfo().apply {
                scene = UsageScene(permissionSceneId, permissionSceneName)
                description = permissionSceneDesc
            }
        } else {
            // A null url matches no prefix in getPermissionScene and yields the UNKNOWN scene with
            // an empty description.
            getPermissionScene(url)
        }
        ZLog.debug("requestLocationAbility permissionScene={id=${permissionScene.scene.sceneId} " +
                "name=${permissionScene.scene.sceneName} desc=${permissionScene.description}}")

        /**
         * Unrecognised modes, such as "4" or "00", report -12 without touching location or
         * permissions.
         */
        when (cacheMode) {
            MODE_CACHE_LIVE -> {
                cacheLive(
                    target,
                    cacheMode,
                    cache,
                    cacheLastTimestamp,
                    allowRequestPermission,
                    permissionScene,
                )
            }
            MODE_LIVE_CACHE -> {
                liveCache(
                    target,
                    cacheMode,
                    cache,
                    cacheLastTimestamp,
                    allowRequestPermission,
                    permissionScene,
                )
            }
            MODE_LIVE -> {
                onlyLive(target, cacheMode, allowRequestPermission, permissionScene)
            }
            MODE_CACHE -> {
                onlyCache(target, cacheMode, cache, cacheLastTimestamp)
            }
            else -> {
                resultError(target, -12)
            }
        }
    }

    /**
     * Cache-first, then live
     */
    private fun cacheLive(
        target: JsInvokeResponder<LocationParams>,
        cacheMode: String,
        cache: LocationVo?,
        timestamp: Long,
        allowRequestPermission: Boolean,
        permissionScene: PermissionSceneInfo,
    ) {
        // A still-valid cache answers immediately with code 0 and isCache set; only when it is
        // null does the live path run, and that path then has no cache to fall back on.
        if (cache != null) {
            result(target, 0, cache, true, timestamp)
            return
        }
        performLiveLast(target, cacheMode, allowRequestPermission, permissionScene)
    }

    /**
     * Live-first, fallback to cache
     */
    private fun liveCache(
        target: JsInvokeResponder<LocationParams>,
        cacheMode: String,
        cache: LocationVo?,
        timestamp: Long,
        allowRequestPermission: Boolean,
        permissionScene: PermissionSceneInfo,
    ) {
        // Every early exit here goes through liveFailedUseCache, so with a cache the failure
        // becomes a non-negative reason code: 4 not whitelisted, 5 no activity, 2 permission
        // denied, 6 live fix failed, 0 not allowed to ask; without a cache the matching codes are
        // -10, -11, -6, -7 and -5.
        if (!allowLive(target)) {
            liveFailedUseCache(target, 4, -10, cache, timestamp)
            return
        }

        val activity = hostActivity
        if (activity == null) {
            liveFailedUseCache(target, 5, -11, cache, timestamp)
            return
        }

        // The permission flow runs if permission is already granted or the page allows asking;
        // when it is missing and asking is disallowed, no system dialog is shown.
        if (hasLocationPermission(activity, permissionScene) || allowRequestPermission) {
            SystemPermissionChecker.requestPermissions(
                activity,
                RequestParams.obtain()
                    .setUsageScene(permissionScene.scene)
                    .addPermission(
                        PermissionInfo2(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            permissionScene.description
                        )
                    ),
                object : OnPermissionResultCallback<Boolean> {
                    override fun onResult(hasPermission: Boolean) {
                        if (hasPermission) {
                            // A live fix is reported with code 0, isCache false and timestamp 0,
                            // so no cachedTimeMillis field is sent.
                            requestLiveLocation({ action ->
                                result(target, 0, action, false, 0)
                            }, {
                                liveFailedUseCache(target, 6, -7, cache, timestamp)
                            })
                        }else{
                            liveFailedUseCache(target, 2, -6, cache, timestamp)
                        }
                    }
                }
            )
        } else {
            liveFailedUseCache(target, 0, -5, cache, timestamp)
        }
    }

    /**
     * Reports the cache with the given code if present; otherwise reports the error code.
     */
    fun liveFailedUseCache(
        target: JsInvokeResponder<LocationParams>,
        locSuccess: Int,
        locFail: Int,
        cache: LocationVo?,
        timestamp: Long,
    ) {
        // locSuccess becomes the result code alongside the cache; result treats a negative code as
        // an error, and every caller here passes a non-negative value.
        if (cache != null) {
            result(
                target,
                locSuccess,
                cache,
                true,
                timestamp
            )
            return
        } else {
            resultError(target, locFail)
        }
    }

    /**
     * Live-only, no cache fallback
     */
    private fun onlyLive(
        target: JsInvokeResponder<LocationParams>,
        cacheMode: String,
        allowRequestPermission: Boolean,
        permissionScene: PermissionSceneInfo,
    ) {
        // Delegates straight to performLiveLast, so mode "2" behaves like mode "0" when no valid
        // cache exists.
        performLiveLast(
            target,
            cacheMode,
            allowRequestPermission,
            permissionScene
        )
    }

    /**
     * Performs a live request without cache fallback.
     */
    private fun performLiveLast(
        target: JsInvokeResponder<LocationParams>,
        cacheMode: String,
        allowRequestPermission: Boolean,
        permissionScene: PermissionSceneInfo,
    ) {
        // Error codes on this path: -9 page not whitelisted, -8 no host activity, -1 permission
        // missing and asking disallowed, -2 permission denied, -4 live fix failed.
        if (!allowLive(target)) {
            resultError(target, -9)
            return
        }

        val activity = hostActivity
        if (activity == null) {
            resultError(target, -8)
            return
        }

        if (hasLocationPermission(activity, permissionScene) || allowRequestPermission) {
            SystemPermissionChecker.requestPermissions(
                activity,
                RequestParams.obtain()
                    .setUsageScene(permissionScene.scene)
                    .addPermission(
                        PermissionInfo2(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            permissionScene.description
                        )
                    ),
                object : OnPermissionResultCallback<Boolean> {
                    override fun onResult(hasPermission: Boolean) {
                        if (hasPermission) {
                            requestLiveLocation(
                                {
                                    result(
                                        target,
                                        0,
                                        it,
                                        false,
                                        0
                                    )
                                },
                                { resultError(target, -4) }
                            )
                        } else {
                            resultError(target, -2)
                        }
                    }
                }
            )
        } else {
            resultError(target, -1)
        }
    }

    private fun hasLocationPermission(activity: FragmentActivity, permissionScene: PermissionSceneInfo): Boolean {
        // Checks ACCESS_FINE_LOCATION, the same permission both live paths request, together with
        // the resolved scene id.
        return SystemPermissionChecker.isPermissionGranted(
            activity,
            permissionScene.scene.sceneId,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Only cache, no live
     */
    private fun onlyCache(
        target: JsInvokeResponder<LocationParams>,
        cacheMode: String,
        cache: LocationVo?,
        timestamp: Long
    ) {
        if (cache != null) {
            result(
                target,
                0,
                cache,
                true,
                timestamp
            )
        } else {
            // With no usable cache this reports -4, the same code performLiveLast uses for a
            // failed live fix.
            resultError(target, -4)
        }
    }

    /**
     * Returns cache if it's within the allowed max age; otherwise, null
     */
    private fun getValidCache(cacheMaxAge: String?, timestamp: Long): LocationVo? {
        // Non-numeric, zero or negative max ages skip the age check, so the cache is returned
        // however old it is; e.g. "abc" parses to null and "0" fails the > 0 test.
        val maxAgeMillis = cacheMaxAge?.toLongOrNull()
        if (maxAgeMillis != null && maxAgeMillis > 0) {
            val now = System.currentTimeMillis()
            // Age is measured against the helper's last-location timestamp; a fix exactly at the
            // limit still counts as valid.
            return if (now - timestamp <= maxAgeMillis) {
                LocationHelper.getInstance().cachedLocation
            } else null
        }
        // Default: if no max age, use cache
        return LocationHelper.getInstance().cachedLocation
    }

    /**
     * Conditions are tried top to bottom and the first match wins; if none match, the UNKNOWN
     * scene with an empty description is returned.
     */
    private fun getPermissionScene(url: String?): PermissionSceneInfo {
        var scene: UsageScene = UsageScene.UNKNOWN
        var description = ""
        when {
            matchesPrefix(url, arrayOf(
                "https://m.market.example/u/bmmain",
                "https://m2.market.example/u/bmmain",
            )) -> {
                scene = ZZPermissions.Scenes.baomai
                description = PermissionTextBuilder.describeUsage(
                    ZZPermissions.PermissionDetails.ACCESS_COARSE_LOCATION.permission,
                    "查找附近线下门店")
            }
            matchesPrefix(url, arrayOf(
                "https://m.market.example/u/offline_store_user",
                "https://m2.market.example/u/offline_store_user",
            )) -> {
                scene = ZZPermissions.Scenes.offlineStore
                description = PermissionTextBuilder.describeUsage(
                    ZZPermissions.PermissionDetails.ACCESS_COARSE_LOCATION.permission,
                    "查找附近线下门店")
            }
            // These index.html prefixes must stay above the shorter newCycle prefixes below, which
            // also match them and would otherwise assign the other scene.
            matchesPrefix(url, arrayOf(
                "https://m.market.example/platform/newCycle/index.html",
                "https://m2.market.example/platform/newCycle/index.html",
            )) -> {
                scene = ZZPermissions.Scenes.c2cMainPage
                description = PermissionTextBuilder.describeUsage(
                    ZZPermissions.PermissionDetails.ACCESS_COARSE_LOCATION.permission,
                    "浏览附近商品")
            }
            matchesPrefix(url, arrayOf(
                "https://m.market.example/platform/newCycle",
                "https://m2.market.example/platform/newCycle",
            )) -> {
                scene = ZZPermissions.Scenes.wechatIdleGroup
                description = PermissionTextBuilder.describeUsage(
                    ZZPermissions.PermissionDetails.ACCESS_COARSE_LOCATION.permission,
                    "查看附近微信群")
            }
            matchesPrefix(url, arrayOf(
                "https://act.market.example/platform/market-pages/nearbyPerson",
            )) -> {
                scene = ZZPermissions.Scenes.visitNearby
                description = PermissionTextBuilder.describeUsage(
                    ZZPermissions.PermissionDetails.ACCESS_COARSE_LOCATION.permission,
                    "查看附近的商品或门店")
            }
        }
        return PermissionSceneInfo().apply {
            this.scene = scene
            this.description = description
        }
    }


    /**
     * Wrapping the lambdas in LocationCallbackWrapper means a null location from the helper is
     * treated the same as a failure.
     */
    private fun requestLiveLocation(success: (LocationVo) -> Unit, fail: () -> Unit) {
        LocationHelper.getInstance().requestLocationWithCache(
            LocationCallbackWrapper(fail, success), false
        )
    }

    /**
     * Common result for success
     */
    fun result(
        target: JsInvokeResponder<LocationParams>, code: Int, loc: LocationVo, isCache: Boolean,
        cacheLastTimestamp: Long
    ) {
        // Negative codes are routed to resultError, and the location is discarded.
        if(code< 0){
            resultError(target, code)
        }else {
            // Cached results add isCache 1 and cachedTimeMillis, the cache age at reply time; e.g.
            // a fix stamped 30000 ms before now reports 30000.
            if (isCache) {
                target.completeWithStringVarargs(
                    code.toString(), null,
                    "latitude", loc.latitude,
                    "longitude", loc.longitude,
                    "isCache", 1,
                    "cachedTimeMillis", System.currentTimeMillis() - cacheLastTimestamp
                )
            } else {
                target.completeWithStringVarargs(
                    code.toString(), null,
                    "latitude", loc.latitude,
                    "longitude", loc.longitude,
                    "isCache", 0
                )
            }
        }
    }

    /**
     * Common result for error
     */
    fun resultError(target: JsInvokeResponder<LocationParams>, code: Int) {
        // Errors carry only the code as a string, with no location fields.
        target.completeWithStringCode(code.toString(), null, null)
    }

    private fun allowLive(it: JsInvokeResponder<LocationParams>): Boolean {
        // A non-empty adapterWhiteList other than "1", e.g. "0", blocks live location before the
        // URL is checked; an absent or empty value lets the check continue.
        val whiteList: String = it.invokeParam.adapterWhiteList ?: ""
        // 配置了 adapterWhiteList 时，仅 "1" 可继续进行实时定位
        if (!whiteList.isNullOrEmpty() && "1" != whiteList) return false
        // 检测页面地址是否在内置白名单中
        val url = it.jsContainer.url ?: return false
        val uri = Uri.parse(url)
        // Pages without a URL, host or path segments, or on a host missing from the registry, are
        // refused.
        val host = uri.host ?: return false
        val hostWhitelists = BuiltinWhitelistRegistry.entriesByHost
        if (!hostWhitelists.containsKey(host)) return false
        val pathSegments: List<String> = uri.pathSegments ?: return false
        // Matching is by whole path segments: a prefix [u, bmmain] accepts /u/bmmain/x but not
        // /u/bmmain2, and an empty prefix accepts any path on that host.
        val pathWhitelist = hostWhitelists[host]!!
        // 任一前缀的各段与页面路径开头的各段一致即命中
        return pathWhitelist.rules.any { prefix ->
            prefix.size <= pathSegments.size &&
                prefix.indices.all { index -> prefix[index] == pathSegments[index] }
        }
    }

    companion object {
        /**
         * Mode values are compared as exact strings, so "0" and " 0" are different and the latter
         * reports -12.
         */
        private const val MODE_CACHE_LIVE: String = "0"
        private const val MODE_LIVE_CACHE: String = "1"
        private const val MODE_LIVE: String = "2"
        private const val MODE_CACHE: String = "3"

        /**
         * Returns false for a null or empty URL; otherwise this is a plain startsWith, so a prefix
         * ending in bmmain also matches bmmain2 or bmmain?x=1.
         */
        fun matchesPrefix(url: String?, prefixes: Array<String>): Boolean {
            if (url.isNullOrEmpty()) {
                return false
            }
            return prefixes.any { url.startsWith(it) }
        }
    }
}
