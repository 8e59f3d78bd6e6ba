/*
 * Exposes a bridge method that lets web pages save an image to the device photo album. A call to
 * saveImageToAlbum first resolves the permission scene and alert text from the request. It then
 * asks for write-storage permission through the host activity, and only on a grant does it move to
 * an IO coroutine. That coroutine builds a file in a per-app folder under DCIM, then downloads or
 * decodes the image into it. Every outcome reaches the page through callbackJs, which completes
 * the request on the main dispatcher. Each method first lets PatchProxy handle the call and
 * returns early when it reports the call as supported.
 */
package com.ralsavex.module.webview.common.ability.app.storage

import android.Manifest
import android.content.Context
import android.os.Environment
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.webview.common.ability.app.scan.QrScanAbility.SceneAuth as SceneAuthForWeb
import com.ralsavex.module.webview.common.util.SaveImageUtils
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.util3.UrlUtil
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.rn.bridge.BridgeBinding
import app.privacy.PrivacyInitializer
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import app.log.ZLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat

@BridgeBinding
@BridgeAnnotation
class SaveImageToAlbumAbility : AbilityBase() {

    /**
     * Request payload from the page: imageUrl may be an http URL, a data URL, or a bare path on
     * the image server; albumSceneAuth is optional and, when present, supplies the permission
     * scene and alert text.
     */
    class SaveImageParam(
        @field:FieldMarker val imageUrl: String,
        val albumSceneAuth: SceneAuthForWeb?
    ) : InvokeParam()

    /**
     * JS 回调
     *
     * @param code 结果码，'0'表示成功，'-1'表示失败
     * @param msg 提示内容
     */
    private fun callbackJs(
        req: JsInvokeResponder<SaveImageParam>,
        code: String,
        msg: String
    ) {
        /**
         * When PatchProxy reports the call as supported, a patch has handled it and the body below
         * is skipped; the same pattern opens every method here.
         */
        if (PatchProxy.proxy(
                arrayOf<Any>(req, code, msg),
                this,
                changeQuickRedirect,
                false,
                73820,
                arrayOf<Class<*>>(
                    JsInvokeResponder::class.java,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        ZLog.traceMessage("saveImageToAlbum code=$code msg=$msg")
        /**
         * Listener callbacks arrive on the IO coroutine or the permission callback thread, so
         * completion is moved to the main dispatcher before answering the page.
         */
        launch(Dispatchers.Main) { req.completeWithStringCode(code, msg, null) }
    }

    /**
     * 获取权限申请场景
     */
    private fun getPermissionScene(sceneAuth: SceneAuthForWeb?): UsageScene {
        // A patched result is returned as the scene directly instead of being computed below.
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(sceneAuth),
            this,
            changeQuickRedirect,
            false,
            73822,
            arrayOf<Class<*>?>(SceneAuthForWeb::class.java),
            UsageScene::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as UsageScene
        }
        // The scene from the request is used only when the privacy module is initialized and both
        // authScene and authSceneName are non-empty; for example, authScene "x" with an empty name
        // falls back to the default album scene.
        return if (!PrivacyInitializer.isInitialized()) {
            UsageScene.UNKNOWN
        } else if (sceneAuth != null && !sceneAuth.authScene.isNullOrEmpty() && !sceneAuth
                .authSceneName.isNullOrEmpty()
        ) {
            UsageScene(sceneAuth.authScene!!, sceneAuth.authSceneName!!)
        } else {
            UsageScene(
                DEFAULT_SCENE_ID,
                DEFAULT_SCENE_NAME
            )
        }
    }

    /**
     * Runs only after permission is granted; it picks the destination file and routes the image to
     * download or Base64 decoding, ending in exactly one listener call on each path that reaches a
     * save.
     */
    private fun realSaveImageToAlbum(req: JsInvokeResponder<SaveImageParam>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(req),
                this,
                changeQuickRedirect,
                false,
                73821,
                arrayOf<Class<*>>(JsInvokeResponder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        launch(Dispatchers.IO) {
            // The host activity serves as the Context for storage paths, package name and media
            // scanning.
            hostActivity?.let { context ->
                val imageUrl = req.invokeParam.imageUrl
                // Adapts save results to page responses: success returns "0" with the saved path
                // in the message, failure returns "-1" with the error text.
                val listener = object : SaveImageUtils.OnSaveImageToAlbumListener {
                    override fun onSuccess(filePath: String) {
                        callbackJs(req, "0", "图片保存在$filePath")
                    }

                    override fun onError(message: String) {
                        callbackJs(req, "-1", message)
                    }
                }
                // If a patch takes over the whole save for this context, URL and listener, the
                // steps below are skipped.
                if (PatchProxy.proxy(
                        arrayOf<Any>(context, imageUrl, listener),
                        SaveImageUtils,
                        SaveImageUtils.changeQuickRedirect,
                        false,
                        74129,
                        arrayOf<Class<*>>(
                            Context::class.java,
                            String::class.java,
                            SaveImageUtils.OnSaveImageToAlbumListener::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@let
                }
                ZLog.traceMessage("saveImageToAlbum imageUrlOrData=$imageUrl")

                // 按应用包名区分相册下的目录
                val dirNameResult = PatchProxy.proxy(
                    arrayOf<Any>(context),
                    SaveImageUtils,
                    SaveImageUtils.changeQuickRedirect,
                    false,
                    74134,
                    arrayOf<Class<*>>(Context::class.java),
                    String::class.java
                )
                val dirName = if (dirNameResult.isSupported) {
                    dirNameResult.result as String?
                } else {
                    // Known package names map to short folder names; any other package uses its
                    // full package name as the folder.
                    when (val packageName: String? = context.packageName) {
                        "com.example.market" -> "market"
                        "com.example.merchant" -> "merchant"
                        "com.example.gadget" -> "gadget"
                        "com.example.inspect" -> "inspect"
                        "com.example.resale" -> "resale"
                        else -> packageName
                    }
                }
                val dir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath +
                        File.separator + dirName
                )
                // mkdirs reports failure by returning false and may also throw; the exists check
                // after it covers both cases and also accepts a folder that already existed.
                try {
                    dir.mkdirs()
                } catch (e: Throwable) {
                    ZLog.traceError("saveImageToAlbum mkdirs error", e)
                }
                if (!dir.exists()) {
                    listener.onError("文件操作异常")
                    return@let
                }

                val fileNameResult = PatchProxy.proxy(
                    arrayOf<Any>(imageUrl),
                    SaveImageUtils,
                    SaveImageUtils.changeQuickRedirect,
                    false,
                    74133,
                    arrayOf<Class<*>>(String::class.java),
                    String::class.java
                )
                // Without a patch, the name joins "IMG_", a millisecond timestamp, the absolute
                // URL hash and elapsed nanoseconds, as IMG_<time>_<hash>_<nanos>.png, so repeated
                // saves of the same URL in the same millisecond still get different files.
                val fileName = if (fileNameResult.isSupported) {
                    fileNameResult.result as String?
                } else {
                    val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS")
                    "IMG_" + format.format(System.currentTimeMillis()) + "_" + Math.abs(imageUrl.hashCode()) +
                        "_" + SystemClock.elapsedRealtimeNanos() + ".png"
                }
                // The .png extension is fixed whatever format the source image has.
                val destFile = File(dir, fileName)
                ZLog.traceMessage("saveImageToAlbum destFile=$destFile")

                // URLs that UrlUtil.isHttpUrl accepts are downloaded straight into destFile; the
                // download helper reports through the same listener.
                if (UrlUtil.isHttpUrl(imageUrl)) {
                    SaveImageUtils.downloadAndSaveImage(context, imageUrl, destFile, listener)
                } else {
                    val base64Result = PatchProxy.proxy(
                        arrayOf<Any>(imageUrl),
                        SaveImageUtils,
                        SaveImageUtils.changeQuickRedirect,
                        false,
                        74135,
                        arrayOf<Class<*>>(String::class.java),
                        java.lang.Boolean.TYPE
                    )
                    val isBase64 = if (base64Result.isSupported) {
                        base64Result.result as Boolean
                    } else {
                        // Any non-empty string containing "data:image" counts as a data URL, for
                        // example "data:image/png;base64,AAAA".
                        !TextUtils.isEmpty(imageUrl) && imageUrl.contains("data:image")
                    }
                    if (isBase64) {
                        // Decoding runs inline only when no patch handled the Base64 save.
                        if (!PatchProxy.proxy(
                                arrayOf<Any>(context, imageUrl, destFile, listener),
                                SaveImageUtils,
                                SaveImageUtils.changeQuickRedirect,
                                false,
                                74131,
                                arrayOf<Class<*>>(
                                    Context::class.java,
                                    String::class.java,
                                    File::class.java,
                                    SaveImageUtils.OnSaveImageToAlbumListener::class.java
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            // Decoding takes the text between the first and second commas; a
                            // string without a comma makes the index access throw, which the catch
                            // reports as a save failure.
                            try {
                                // data URL 中逗号后为 Base64 编码的图片数据
                                destFile.writeBytes(
                                    Base64.decode(imageUrl.split(",").toTypedArray()[1], Base64.DEFAULT)
                                )
                                // Asking the system to scan the new file makes it show up in the
                                // gallery right away.
                                SaveImageUtils.notifySystemScanFile(context, destFile.absolutePath)
                                listener.onSuccess(destFile.absolutePath)
                            } catch (e: Throwable) {
                                ZLog.traceError("saveImageToAlbum saveImageByBase64 error", e)
                                listener.onError("图片保存失败")
                            }
                        }
                    } else {
                        // 非完整链接时拼接图片服务器地址
                        SaveImageUtils.downloadAndSaveImage(
                            context,
                            "https://pic.cdn.example/images/$imageUrl",
                            destFile,
                            listener
                        )
                    }
                }
            }
        }
    }

    /**
     * 请求存储权限
     *
     * @param permissionScene 场景配置
     * @param permission 所请求的权限
     */
    private fun requestPermission(
        permissionScene: UsageScene,
        authAlertContent: String,
        permission: String,
        listener: Function1<Boolean, Unit>
    ) {
        if (PatchProxy.proxy(
                arrayOf(permissionScene, authAlertContent, permission, listener),
                this,
                changeQuickRedirect,
                false,
                73823,
                arrayOf(
                    UsageScene::class.java,
                    String::class.java,
                    String::class.java,
                    Function1::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // 需要有 Activity 实例
        val activity = hostActivity
        // Without a live activity no dialog can be shown, so the request is reported as denied at
        // once and the page receives the no-permission failure.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            listener(false)
            return
        }

        // The alert text is attached to the requested permission so the privacy dialog can explain
        // why storage is needed in this scene.
        val requestParams =
            RequestParams.obtain()
                .setUsageScene(permissionScene)
                .addPermission(PermissionInfo2(permission, authAlertContent))

        SystemPermissionChecker.requestPermissions(
            activity,
            requestParams,
            object : OnPermissionResultCallback<Boolean> {
                override fun onResult(result: Boolean) {
                    listener(result)
                }
            }
        )
    }

    /**
     * Entry point called from the page; the order is scene lookup, then permission request, then
     * the save, and a denial ends in a "-1" response without touching storage.
     */
    @AbilityMethod(param = SaveImageParam::class)
    fun saveImageToAlbum(req: JsInvokeResponder<SaveImageParam>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(req),
                this,
                changeQuickRedirect,
                false,
                73819,
                arrayOf<Class<*>>(JsInvokeResponder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val sceneAuth = req.invokeParam.albumSceneAuth
        // Only a null alert text is replaced by the default; an empty string from the page is
        // passed on unchanged.
        val authAlertContent = sceneAuth?.authAlertContent
            ?: DEFAULT_STORAGE_PERMISSION_DESCRIPTION
        val authScene = getPermissionScene(sceneAuth)

        requestPermission(
            authScene,
            authAlertContent,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) {
            // it is the grant result from the permission callback; true starts the IO save and
            // false answers the page directly.
            if (it) {
                realSaveImageToAlbum(req)
            } else {
                callbackJs(req, "-1", "无存储权限")
            }
        }
    }

    companion object {
        /**
         * Shared field that PatchProxy reads on every method entry to decide whether a patch
         * handles the call.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 相册场景
         */
        private const val DEFAULT_SCENE_ID = "album"
        /**
         * Default scene id and name used by getPermissionScene when the request gives no complete
         * scene.
         */
        private const val DEFAULT_SCENE_NAME = "选取或拍摄照片、视频"

        /**
         * 写入权限文案
         */
        private const val DEFAULT_STORAGE_PERMISSION_DESCRIPTION =
            "我们需要您的“存储”权限，以便为您提供保存图片到相册的功能"
    }
}
