/*
 * Builds a result for each permission in a RequestParams and delivers them to a callback when
 * invoked as a plain function. For each permission, in list order, it makes a PermissionState. It
 * sets systemGranted from SystemPermissionChecker.isSystemPermissionGranted and sceneGranted from
 * isSceneAllowed with the request's scene id. All states are logged, then passed as one array to
 * the callback, and exceptions from the callback are logged rather than thrown.
 */
package com.ralsavex.module.privacy.permission

import androidx.fragment.app.FragmentActivity
import app.permission.PermissionState
import app.permission.SystemPermissionChecker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.privacy.permission.common.OnPermissionResultStatusCallback
import privacy.permission.log.PrivacyLogger

internal class RequestPermissionAction(
    private val params: RequestParams,
    private val callback: OnPermissionResultStatusCallback,
    private val activity: FragmentActivity
) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Being a () -> Unit lets the action be passed wherever a function is expected. Without proxy
     * support it just runs notifyResult.
     */
    override fun invoke() {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            changeQuickRedirect,
            false,
            67742,
            arrayOfNulls(0),
            java.lang.Object::class.java
        )
        if (proxy.isSupported) {
            return
        }
        notifyResult()
    }

    private fun notifyResult() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                67741,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val params = params
        // An empty permission list still reaches the callback, as an empty array. Every state is
        // checked against the same scene id.
        val resultList = params.getPermissions()
            .map { // 设置权限状态
                PermissionState(
                    it.permission
                ).apply {
                    // 系统开关状态
                    systemGranted =
                        SystemPermissionChecker.isSystemPermissionGranted(activity, it.permission)
                    // 场景开关状态
                    sceneGranted =
                        SystemPermissionChecker.isSceneAllowed(
                            params.getUsageScene().sceneId,
                            it.permission
                        )
                }
            }.toTypedArray()
        resultList.forEach {
            permissionLogger.d(
                "#requestPermission -> " +
                "onResult sceneId=${params.getUsageScene().sceneId} $it"
            )
        }
        // Catching Throwable keeps a failing callback from propagating out of invoke; the error is
        // only logged.
        try {
            callback.onResult(resultList)
        } catch (e: Throwable) {
            permissionLogger.e(
                "#requestPermission invoke onResult error",
                e
            )
        }
    }

}

// the tag SystemPermissionChecker logs under
private val permissionLogger = PrivacyLogger.create("Permission")
