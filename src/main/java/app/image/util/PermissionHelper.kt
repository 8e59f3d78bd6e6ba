/*
 * Starts runtime permission requests through SystemPermissionChecker and reports the outcome to a
 * (Boolean) -> Unit lambda. requestPermission forwards RequestParams that the caller has built.
 * requestPermissionWithScene builds params for one permission, with a usage scene and a reason.
 * Each method wraps the lambda in a private OnPermissionResultCallback adapter. The public methods
 * and each adapter's onResult first let a registered redirect take the call, and skip their own
 * body when it does.
 */
package app.image.util

import androidx.annotation.RestrictTo
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback

/**
 * Description : 权限检查帮助类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object PermissionHelper {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The caller supplies params whole; the result comes back through
     * SecondPermissionResultCallback.
     */
    fun requestPermission(
        activity: FragmentActivity,
        params: RequestParams,
        callback: (Boolean) -> Unit
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    activity,
                    params,
                    callback
                ), this, changeQuickRedirect, false, 65733, arrayOf(
                    FragmentActivity::class.java,
                    RequestParams::class.java,
                    kotlin.jvm.functions.Function1::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Nothing is returned here; the outcome reaches the caller only through the adapter's
        // onResult.
        SystemPermissionChecker.requestPermissions(
            activity,
            params,
            SecondPermissionResultCallback(callback)
        )
    }

    fun requestPermissionWithScene(
        activity: FragmentActivity,
        permission: String,
        scene: UsageScene,
        reason: String,
        callback: (Boolean) -> Unit
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    activity,
                    permission,
                    scene,
                    reason,
                    callback
                ), this, changeQuickRedirect, false, 65732, arrayOf(
                    FragmentActivity::class.java,
                    String::class.java,
                    UsageScene::class.java,
                    String::class.java,
                    kotlin.jvm.functions.Function1::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Exactly one PermissionInfo2 is added, pairing the permission name with the reason text
        // shown for this scene.
        val requestParams: RequestParams = RequestParams.obtain()
            .setUsageScene(scene)
            .addPermission(PermissionInfo2(permission, reason))
        SystemPermissionChecker.requestPermissions(
            activity,
            requestParams,
            PermissionResultCallback(callback)
        )
    }

    /**
     * Adapts the lambda to OnPermissionResultCallback<Boolean>. The lambda receives the granted
     * flag unless a redirect check takes the call.
     */
    private class PermissionResultCallback constructor(callback: (Boolean) -> Unit) :
        OnPermissionResultCallback<Boolean> {
        private val callback: (Boolean) -> Unit

        init {
            this.callback = callback
        }

        override fun onResult(isPermissionGranted: Boolean) {
            // Two checks run. The first uses the boxed Any signature. The second passes the flag
            // as the byte 1 or 0 against the primitive boolean signature. If either one handles
            // the call, the lambda is not invoked.
            if (PatchProxy.proxy(
                    arrayOf(isPermissionGranted),
                    this,
                    changeQuickRedirect,
                    false,
                    65735,
                    arrayOf(Any::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (!PatchProxy.proxy(
                    arrayOf<Any>((if (isPermissionGranted) 1 else 0).toByte()),
                    this,
                    changeQuickRedirect,
                    false,
                    65734,
                    arrayOf(java.lang.Boolean.TYPE),
                    Void.TYPE
                ).isSupported
            ) {
                callback(isPermissionGranted)
            }
        }

        /**
         * One redirect slot shared by every instance of this adapter, separate from the outer
         * object's slot.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Behaves like PermissionResultCallback but is used only by requestPermission, with its own
     * redirect ids and its own companion slot.
     */
    private class SecondPermissionResultCallback constructor(callback: (Boolean) -> Unit) :
        OnPermissionResultCallback<Boolean> {
        private val callback: (Boolean) -> Unit

        init {
            this.callback = callback
        }

        override fun onResult(isPermissionGranted: Boolean) {
            if (PatchProxy.proxy(
                    arrayOf(isPermissionGranted),
                    this,
                    changeQuickRedirect,
                    false,
                    65737,
                    arrayOf(Any::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (!PatchProxy.proxy(
                    arrayOf<Any>((if (isPermissionGranted) 1 else 0).toByte()),
                    this,
                    changeQuickRedirect,
                    false,
                    65736,
                    arrayOf(java.lang.Boolean.TYPE),
                    Void.TYPE
                ).isSupported
            ) {
                callback(isPermissionGranted)
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
