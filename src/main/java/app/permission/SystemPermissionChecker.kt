/*
 * Decides whether a permission may be used by combining the Android runtime grant with a per-scene
 * business policy, and opens system settings screens. Location permissions also need device
 * location to be on. requestPermissions reports at once when everything is already allowed.
 * Otherwise it records a pending request in ResultHandler, stores a completion action under a
 * time-based token and starts ResultHandlerActivity with that token, the scene and the permission
 * details. The action recomputes each permission's state and reports it through
 * ResultStatusAdapter, which folds the states into one Boolean.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralsavex.module.privacy.permission.PermissionDetail
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.ZZPrivacyUsageScene
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.privacy.permission.common.OnPermissionResultStatusCallback
import com.ralsavex.module.privacy.permission.page.PermissionSceneManagerActivity
import com.ralsavex.module.privacy.permission.resulthandler.ResultHandler
import com.ralsavex.module.privacy.permission.resulthandler.ResultHandlerActivity
import privacy.permission.log.PrivacyLogger
import privacy.permission.sort.PriorityComparator

object SystemPermissionChecker {
    /** This object, for callers that reach it as SystemPermissionChecker.instance. */
    @JvmField
    val instance: SystemPermissionChecker = this

    private val logger = PrivacyLogger.create("Permission")

    /**
     * When false, isSceneAllowed allows every scene, so only the system grant decides.
     */
    @Volatile
    var enabled = true

    /**
     * 检查是否已开启悬浮窗权限
     */
    fun canDrawOverlays(context: Context): Boolean {
        // Settings.canDrawOverlays exists only from API 23, so earlier versions report true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        return Settings.canDrawOverlays(context.applicationContext)
    }

    /**
     * 是否允许调用该权限
     */
    fun isPermissionGranted(
        context: Context, usageScene: String, permission: String
    ): Boolean {
        // Both checks must pass, and the scene policy is consulted only when the system grant
        // holds.
        return isSystemPermissionGranted(context, permission)
                && isSceneAllowed(usageScene, permission)
    }

    fun checkPermissions(
        context: Context, usageScene: String, permissions: Array<String>
    ): Map<String, Boolean> {
        // Duplicate entries in permissions collapse into one map key, and an empty array yields an
        // empty map.
        return permissions.associateWith { permission ->
            isPermissionGranted(context, usageScene, permission)
        }
    }

    /**
     * 是否允许调用该权限（业务策略）
     */
    fun isSceneAllowed(usageScene: String, permission: String): Boolean {
        // The policy is bypassed (allowed) until scene data is initialized, for the scene id
        // "unknown", or while the checker is disabled.
        if (!ZZPrivacyUsageScene.initialized.get() || usageScene == "unknown" || !enabled) {
            return true
        }
        // A permission or scene missing from the policy data is denied; otherwise the third value
        // of the stored triple is the decision.
        return ZZPrivacyUsageScene.permissionWithSceneData[permission]?.get(usageScene)?.third
            ?: false
    }

    /**
     * 系统权限检测
     */
    fun isSystemPermissionGranted(context: Context, permission: String): Boolean {
        var isGranted = checkSystemPermission(context, permission)
        // A granted location permission still reports false while device location is off.
        val isLocationPermission = permission == Manifest.permission.ACCESS_FINE_LOCATION
                || permission == Manifest.permission.ACCESS_COARSE_LOCATION
        if (isLocationPermission) {
            isGranted = isGranted && isLocationEnabled(context)
        }
        return isGranted
    }

    fun checkSystemPermission(
        context: Context, permission: String
    ): Boolean {
        // Overlay access is answered by canDrawOverlays instead of checkSelfPermission.
        if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {
            return canDrawOverlays(context)
        }
        // If the check throws, the error is logged and the permission is treated as granted.
        return kotlin.runCatching {
            ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_GRANTED
        }.onFailure {
            logger.e("checkSystemPermissionNoEffect error, permission=$permission", it)
        }.getOrDefault(true)
    }

    fun isLocationEnabled(context: Context): Boolean {
        return runCatching {
            // API 28+ reads LocationManager.isLocationEnabled and older versions read the secure
            // LOCATION_MODE setting; a missing service or any error counts as location off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locationManager =
                    context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                locationManager?.isLocationEnabled ?: false
            } else {
                val locationMode = Settings.Secure.getInt(
                    context.applicationContext.contentResolver, Settings.Secure.LOCATION_MODE
                )
                locationMode != Settings.Secure.LOCATION_MODE_OFF
            }
        }.onFailure {
            logger.e("#isLocationEnabled error", it)
        }.getOrDefault(false)
    }

    fun launchAppSettings(context: Context) {
        val intent: Intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        ).also {
            // NEW_TASK lets a non-Activity context start the settings screen.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        kotlin.runCatching {
            context.startActivity(intent)
        }.onFailure {
            logger.e("#launchAppSettings error", it)
        }
    }

    fun launchDrawOverlaysSettings(activity: Activity) {
        // The overlay settings action needs API 23, so earlier versions do nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val intent: Intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.fromParts("package", activity.packageName, null)
        )
        kotlin.runCatching {
            activity.startActivity(intent)
        }.onFailure {
            logger.e("#launchDrawOverlaysManager error", it)
            // If the overlay screen cannot be opened, the app details settings page is opened
            // instead.
            launchAppSettings(activity)
        }
    }

    fun launchPermissionScene(activity: Activity, permissions: Array<String>) {
        val intent = Intent(activity, PermissionSceneManagerActivity::class.java)
        // Each permission string is mapped to its detail, and the array is passed under the
        // "permissions" extra.
        val permissionDetails = permissions.map { ZZPrivacyUsageScene.getPermissionDetail(it) }
            .toTypedArray()
        intent.putExtra("permissions", permissionDetails)
        activity.startActivity(intent)
    }

    /**
     * 获取权限显示名称
     */
    fun getPermissionLabel(context: Context, permission: String): String {
        // Returns an empty string when the permission is unknown, the label is null, or any error
        // is thrown.
        return try {
            context.applicationContext.packageManager
                ?.getPermissionInfo(permission, 0)
                ?.loadLabel(context.applicationContext.packageManager)
                ?.toString()
                .orEmpty()
        } catch (ignore: Throwable) {
            ""
        }
    }

    /**
     * 上层调用接口 调用申请运行时权限对话框
     *
     * @param activity    FragmentActivity
     * @param requestParams 请求参数
     * @param callback      回调方法
     */
    fun requestPermissions(
        activity: FragmentActivity,
        requestParams: RequestParams,
        callback: OnPermissionResultCallback<Boolean>
    ) {
        // Wrapping the Boolean callback lets every exit path report per-permission states through
        // one interface.
        val statusCallback = ResultStatusAdapter(callback)
        val permissions = requestParams.getPermissions()
        if (permissions.isNullOrEmpty()) {
            // With no permissions the callback receives true, because all() over an empty array is
            // true.
            statusCallback.onResult(emptyArray())
            return
        }
        val handler: ResultHandler = ResultHandler
        val usageScene: UsageScene = requestParams.getUsageScene()
        // 权限处理结束后回调各权限的状态
        val action: () -> Unit = {
            statusCallback.onResult(permissions.map {
                // States are recomputed when the action runs, not captured when the request is
                // made.
                PermissionState(
                    it.permission,
                    isSystemPermissionGranted(activity, it.permission),
                    isSceneAllowed(usageScene.sceneId, it.permission)
                )
            }.toTypedArray())
        }

        // If every permission already passes both checks, results are reported immediately and no
        // screen is launched.
        if (checkPermissions(
                activity,
                usageScene.sceneId,
                permissions.map { it.permission }.toTypedArray()
            ).all { it.value }
        ) {
            action()
            return
        }
        // Duplicate-detection key made of the activity class name, the scene id and the permission
        // names sorted by PriorityComparator, joined with '#'. For example, "a.MainActivity#s1#"
        // is followed by the sorted names. Sorting makes the key independent of the order the
        // caller listed permissions in.
        val requestFeature =
            "${activity.javaClass.canonicalName}#${usageScene.sceneId}#${
                permissions.sortedWith(PriorityComparator<PermissionInfo2>())
                    .joinToString("#") { it.permission }
            }"
        // Compares against the last pending request's name and timestamp; an ignored duplicate
        // gets no callback.
        if (requestFeature == handler.request?.name && System.currentTimeMillis() - handler.request!!.timestamp < 400) {
            // 400毫秒内的重复请求忽略
            handler.logger.d("#requestPermissions ignore requestFeature=$requestFeature")
            return
        }
        // elapsedRealtime is the token that keys the stored action and is sent to
        // ResultHandlerActivity as the handleToken extra.
        val requestToken = SystemClock.elapsedRealtime()
        // Replacing handler.request makes this request the one later calls are compared with.
        handler.request = ResultHandler.PendingRequest().also {
            it.token = requestToken
            it.name = requestFeature
        }
        handler.callbackMap[requestToken] = action

        // 页面销毁时移除未完成的回调
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer also removes itself, so it is used only once.
                    handler.callbackMap.remove(requestToken)
                    activity.lifecycle.removeObserver(this)
                }
            }
        })
        // 开启管理器
        val intent = Intent(activity, ResultHandlerActivity::class.java)
        intent.putExtra("handleToken", requestToken)
        intent.putExtra("scene", usageScene)
        intent.putExtra("permission",
            permissions.map { it.toPermissionDetail() }.toTypedArray())
        activity.startActivity(intent)
        // Passing 0, 0 suppresses the transition animation when the handler activity opens.
        activity.overridePendingTransition(0, 0)
        handler.logger.d("#requestPermissions token=${requestToken} ${permissions.joinToString("")}")
    }

    class ResultStatusAdapter(private val callback: OnPermissionResultCallback<Boolean>) :
        OnPermissionResultStatusCallback {
        override fun onResult(results: Array<PermissionState>) {
            // True only when every state has both the system grant and the scene allowance.
            callback.onResult(results.all { it.systemGranted && it.sceneGranted })
        }
    }

    /**
     * 按权限组对权限进行分组展示
     */
    fun groupPermissionDetails(data: Array<PermissionDetail>?): Array<List<PermissionDetail>> {
        // mutableMapOf keeps insertion order, so groups come out in the order their first member
        // appears.
        val groupedMap = mutableMapOf<String, MutableList<PermissionDetail>>()

        // Null data yields an empty array. An ungrouped detail replaces any earlier entry under
        // the same permission key, and a group name equal to a permission string shares that key.
        data?.forEach { detail ->
            if (detail.group.isNullOrEmpty()) {
                // group 为空，按 permission 单独分组
                groupedMap[detail.permission] = mutableListOf(detail)
            } else {
                // group 不为空，按 group 分组
                groupedMap.getOrPut(detail.group!!) { mutableListOf() }.add(detail)
            }
        }

        return groupedMap.values.toTypedArray<List<PermissionDetail>>()
    }
}
