/*
 * Checks and requests the permissions the image lookup feature needs, all under one usage scene.
 * hasStoragePermission reads the current grant state. The two request methods each pass a single
 * permission and a usage text to SystemPermissionChecker, which reports back through the supplied
 * callback. Both request methods need a FragmentActivity.
 */
package app.imagelookup.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import location.permission.request.detail.PermissionTextBuilder

object StoragePermissionHelper {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
   /**
    * Consulted by the non-activity branch of hasStoragePermission.
    */
   @JvmField
   val PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Scene key and Chinese label shared by both requests; the same key is passed in the activity
     * branch of hasStoragePermission.
     */
    @JvmField
    val usageScene = UsageScene(
        "priceLookUp",
        "图搜"
    )

    /**
     * 检查存储权限
     */
    fun hasStoragePermission(context: Context): Boolean {
        val result: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any>(context), this, changeQuickRedirect, false, 49705, arrayOf<Class<*>?>(Context::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // An activity is checked through SystemPermissionChecker for WRITE_EXTERNAL_STORAGE under
        // the priceLookUp scene. Any other context uses ContextCompat and needs every entry of
        // PERMISSIONS granted, which here means READ_EXTERNAL_STORAGE alone.
        return if (context is FragmentActivity) SystemPermissionChecker.isPermissionGranted(
            context, "priceLookUp", Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) else PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                context, it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 申请权限
     */
    fun requestCameraPermission(
        activity: FragmentActivity,
        callback: OnPermissionResultCallback<Boolean>
    ) {
        // This is the camera request; the outcome is reported through callback and nothing is
        // returned.
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    activity,
                    callback
                ),
                this,
                changeQuickRedirect,
                false,
                49702,
                arrayOf(
                    FragmentActivity::class.java,
                    OnPermissionResultCallback::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
           return
        }
        // The usage text is built from the camera permission detail name, the scene label and a
        // phrase about taking photos.
        SystemPermissionChecker.requestPermissions(
            activity, RequestParams.obtain()
                .setUsageScene(usageScene)
                .addPermission(
                    PermissionInfo2(
                        Manifest.permission.CAMERA,
                        PermissionTextBuilder.describeUsageInScene(
                            ZZPermissions.PermissionDetails.CAMERA.name,
                            "图搜",
                            "拍摄照片"
                        )
                    )
                ), callback
        )
    }

    /**
     * 申请权限
     */
    fun requestStoragePermission(
        activity: FragmentActivity,
        callback: OnPermissionResultCallback<Boolean>
    ) {
        // This is the storage request; like the camera request, it returns nothing and reports
        // through callback.
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    activity,
                    callback
                ),
                this,
                changeQuickRedirect,
                false,
                49703,
                arrayOf(
                    FragmentActivity::class.java,
                    OnPermissionResultCallback::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Asks for WRITE_EXTERNAL_STORAGE, the permission that the activity branch of
        // hasStoragePermission checks, with a phrase about viewing photos and videos on the
        // device.
        SystemPermissionChecker.requestPermissions(
            activity, RequestParams.obtain()
                .setUsageScene(usageScene)
                .addPermission(
                    PermissionInfo2(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        PermissionTextBuilder.describeUsageInScene(
                            ZZPermissions.PermissionDetails.STORAGE.name,
                            "图搜",
                            "查看设备中的照片、视频"//外部存储器空间
                        )
                    )
                ), callback
        )
    }
}
