/*
 * Answers whether a permission is granted for a given scene. It first checks that the privacy
 * module is initialized and that a host activity exists; either failure completes with -1 and a
 * debug message. Aliases are resolved through parsePermissionName before the scene-aware check,
 * and the result is returned under the "grant" key.
 */
package webview.bridge.permission

import app.permission.SystemPermissionChecker
import app.privacy.PrivacyInitializer
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.dialog.api.FieldMarker
import app.rn.bridge.BridgeBinding

/**
 * 检查指定scene权限是否获取
 * <b>[description]</b>
 * 调用客户端 sdk，检查指定scene权限是否获取
 *
 * ### 请求参数：
 * ```
 * {
 *      sceneId(String):场景id  // 权限场景id
 *      permission(String):权限别名  // 权限别名
 * }
 * ```
 * 其中permission可为别名：[storage]/[camera]/[photos]/[calendar]/[microphone]/[location]，其他值按原始权限名处理
 * </br>
 *
 * ### 响应参数:
 * ```
 * {
 *      grant(String)(是否已经授权（"0":未授权，"1":已授权）) // 是否已经授权（"0":未授权，"1":已授权）
 * }
 * ```
 */
@BridgeAnnotation
@BridgeBinding
class IsPermissionGrantHandler : AbilityBase() {

    /**
     * Returns null for any non-alias so the caller can fall back to the raw string; "photos" and
     * "storage" both map to WRITE_EXTERNAL_STORAGE.
     */
    private fun parsePermissionName(permission: String): String? {
        return when (permission) {
            "calendar" -> "android.permission.WRITE_CALENDAR"
            "camera" -> "android.permission.CAMERA"
            "microphone" -> "android.permission.RECORD_AUDIO"
            "location" -> "android.permission.ACCESS_COARSE_LOCATION"
            "photos", "storage" -> "android.permission.WRITE_EXTERNAL_STORAGE"
            else -> null
        }
    }

    @AbilityMethod(param = PermissionQueryParam::class)
    fun isPermissionGrant(responder: JsInvokeResponder<PermissionQueryParam>) {
        // This check runs first, so no permission query is made before the privacy module is
        // ready.
        if (!PrivacyInitializer.isInitialized()) {
            responder.completeWithDebugMsg(-1, "privacy module uninitialized")
            return
        }

        val context = this.hostActivity ?: run {
            responder.completeWithDebugMsg(-1, "context is null")
            return
        }

        // 兼容权限名
        val permName = parsePermissionName(responder.invokeParam.permission)

        // For example, "photos" queries WRITE_EXTERNAL_STORAGE, while
        // "android.permission.READ_CONTACTS" is passed as given; sceneId is sent alongside it in
        // both cases.
        val result = SystemPermissionChecker.instance.isPermissionGranted(
            context,
            responder.invokeParam.sceneId,
            permName ?: responder.invokeParam.permission
        )

        // Code 0 is sent for both outcomes; "1" means granted and "0" means not granted.
        responder.completeWithVarargs(0, "get grant result", "grant", if (result) "1" else "0")
    }

    /**
     * 获取权限状态的传参
     */
    class PermissionQueryParam(
        @FieldMarker val sceneId: String,
        @FieldMarker val permission: String
    ) : EmptyInvokeParam()
}
