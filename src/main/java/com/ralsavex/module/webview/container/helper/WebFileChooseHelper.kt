/*
 * Serves a WebView's file-chooser request by offering it to an image handler, then a video
 * handler, then a default handler, and stopping at the first one that accepts it. The image and
 * video handlers show a two-item dialog. One item launches the chooser intent built from the
 * page's params; the other captures with the camera after a permission check. Activity launches
 * and permission requests become suspend calls: each stores its continuation in a map under a
 * random request code and waits until that continuation is resumed. The WebView callback receives
 * null when the dialog is dismissed, the user cancels, the host is missing, or a caught error
 * occurs.
 */
package com.ralsavex.module.webview.container.helper

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.MimeTypeFilter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.webview.delegate.FileChooserPermissionRequest
import app.webcontainer.dialog.params.DialogBuilder
import app.res.strings.DialogStyleIds
import app.util.text.StringUtils2
import app.webview.container.client.DismissCallbackListener
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.delegate.FileChooserPermissionResultCallback
import com.ralsavex.module.webview.container.delegate.FileChooserPermissionSource
import com.ralsavex.module.webview.container.widget.InternalDialogItemVo
import com.ralsavex.module.webview.container.widget.InternalDialogOnItemClickListener
import com.ralsavex.module.webview.container.widget.InternalListContentDialog
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume
import kotlin.random.Random

/**
 * The container layout's host supplies the fragment and activity that every dialog, activity
 * launch and permission request depends on.
 */
internal class WebFileChooseHelper(val containerLayout: WebContainerLayout) {

    /**
     * Order matters because onShowFileChooser stops at the first handler that returns true, and
     * DefaultHandler always returns true, so it must stay last. Lazy means a handler is only built
     * when it is reached. For example, with accept types ["image/png", "video/mp4"], ImageHandler
     * claims the request and the other two handlers are never created.
     */
    private val chooseHandlers: List<Lazy<ChooseFileHandler>> = listOf(
        lazy {
            ImageHandler()
        },
        lazy {
            VideoHandler()
        },
        lazy {
            DefaultHandler()
        },
    )
    /**
     * Maps a permission request code to the coroutine suspended in checkPermissions, which stays
     * suspended until the continuation stored under that code is resumed.
     */
    internal val permissionContinuations: MutableMap<Int, CancellableContinuation<Boolean>> = mutableMapOf()
    /**
     * Maps an activity request code to the coroutine suspended in launchIntentForResult; it is
     * resumed with the result code and the returned intent.
     */
    internal val activityResultContinuations: MutableMap<Int, CancellableContinuation<Pair<Int, Intent?>>> = mutableMapOf()

    /**
     * Returning true means the handler now owns the callback and will answer it, possibly later;
     * returning false leaves the callback untouched so the next handler can try.
     */
    private interface ChooseFileHandler {
        fun handle(coroutineScope: CoroutineScope, filePathCallback: ValueCallback<Array<Uri?>?>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean
    }

    private inner class ImageHandler : ChooseFileHandler {
        override fun handle(
            coroutineScope: CoroutineScope,
            filePathCallback: ValueCallback<Array<Uri?>?>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            var match = false
            for (str in fileChooserParams.acceptTypes) {
                if (MimeTypeFilter.matches(str, "image/*")) {
                    match = true
                    break
                }
            }
            // Returns before launching anything, so a rejected request has no side effects.
            if (!match) {
                return false
            }
            // handle returns true immediately; the dialog and the result are delivered
            // asynchronously in this scope.
            coroutineScope.launch {
                // Without a host fragment there is nowhere to show the dialog, so the page gets an
                // empty result at once.
                val fragmentManager = containerLayout.host?.getHostFragment()?.childFragmentManager
                if (fragmentManager == null) {
                    filePathCallback.onReceiveValue(null)
                    return@launch
                }
                // Shared by both dialog listeners: the item listener sets it so that a dismissal
                // after a click does not send a second null result.
                var itemClicked = false
                // 弹出选择框，由用户选择从相册选取或拍照
                showChooseDialog(
                    fragmentManager,
                    arrayOf(InternalDialogItemVo("从相册选择"), InternalDialogItemVo("拍照")),
                    dialogOnDismissListener = {
                        // 未点击任何选项就关闭弹窗时，回传空结果
                        if (!itemClicked) {
                            filePathCallback.onReceiveValue(null)
                        }
                    },
                    dialogItemLister = { position ->
                        itemClicked = true
                        coroutineScope.launch {
                            // Position 0 opens the params-based chooser intent, position 1 opens
                            // the camera, and any other position answers null.
                            when (position) {
                                0 -> choosePhoto(filePathCallback, fileChooserParams)
                                1 -> takePhoto(filePathCallback)
                                else -> {
                                    filePathCallback.onReceiveValue(null)
                                }
                            }
                        }
                    },
                )
            }
            return true
        }

        /**
         * @param filePathCallback 能空，不能多次调用
         */
        private suspend fun choosePhoto(filePathCallback: ValueCallback<Array<Uri?>?>, fileChooserParams: WebChromeClient.FileChooserParams) {
            try {
                // createIntent builds a content-picking intent from the page's accept types; the
                // read grant lets the WebView open the returned URIs.
                val intent = fileChooserParams.createIntent().apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // Suspends until the continuation stored under this launch's request code is
                // resumed with the activity result.
                val (resultCode, resultIntent) = launchIntentForResult(intent)
                resultIntent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // parseResult yields null unless the result is RESULT_OK with data, so a cancelled
                // picker reaches the page as null.
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, resultIntent))
            } catch (throwable: Throwable) {
                // Any failure, including a launch error, is reported and answered with null, so
                // the callback is never left waiting because of this path.
                WebContainer.getWebFactory().exceptionDelegate.onException("WebContainer_WebFileChooser", throwable)
                filePathCallback.onReceiveValue(null)
            }
        }

        /**
         * @param filePathCallback 能空，不能多次调用
         */
        private suspend fun takePhoto(filePathCallback: ValueCallback<Array<Uri?>?>): Boolean {
            // Both permissions must be granted; if either is refused, the page gets null and no
            // camera is started.
            val result = checkPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), FileChooserPermissionSource.IMAGE_CAPTURE)
            if (!result) {
                filePathCallback.onReceiveValue(null)
                return false
            }
            var resultUri: Uri? = null
            // The photo goes to a new file in the app cache directory, named by
            // StringUtils2.appendTimeAndString with a .jpg suffix.
            val cameraFile = File(WebContainer.getApplication().cacheDir, "${StringUtils2.appendTimeAndString(StringBuilder(), ".jpg")}")
            val intent = Intent().apply {
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                action =  MediaStore.ACTION_IMAGE_CAPTURE
                // The camera app writes into this content URI instead of returning data. The
                // authority must match a FileProvider declared for this package, otherwise
                // getUriForFile throws.
                resultUri = FileProvider.getUriForFile(WebContainer.getApplication(), "${WebContainer.getApplication().packageName}.webview-file-provider", cameraFile)
                putExtra(MediaStore.EXTRA_OUTPUT, resultUri)
            }
            val (resultCode, _) = launchIntentForResult(intent)
            // The returned intent is ignored because the image is expected at resultUri. Only
            // RESULT_OK delivers that URI to the page.
            if (resultUri == null || resultCode != Activity.RESULT_OK) {
                filePathCallback.onReceiveValue(null)
            } else {
                filePathCallback.onReceiveValue(arrayOf(resultUri))
            }
            return true
        }
    }

    internal inner class VideoHandler : ChooseFileHandler {
        override fun handle(
            coroutineScope: CoroutineScope,
            filePathCallback: ValueCallback<Array<Uri?>?>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            var match = false
            for (str in fileChooserParams.acceptTypes) {
                if (MimeTypeFilter.matches(str, "video/*")) {
                    match = true
                    break
                }
            }
            if (!match) {
                return false
            }
            // Mirrors ImageHandler's flow: a null fragment manager answers null, dismissing
            // without a choice answers null, and a choice runs in a new coroutine.
            coroutineScope.launch {
                val fragmentManager = containerLayout.host?.getHostFragment()?.childFragmentManager
                if (fragmentManager == null) {
                    filePathCallback.onReceiveValue(null)
                    return@launch
                }
                var itemClicked = false
                // 弹出选择框，由用户选择从相册选取或录像
                showChooseDialog(
                    fragmentManager,
                    arrayOf(InternalDialogItemVo("从相册选择"), InternalDialogItemVo("录像")),
                    dialogOnDismissListener = {
                        // 未点击任何选项就关闭弹窗时，回传空结果
                        if (!itemClicked) {
                            filePathCallback.onReceiveValue(null)
                        }
                    },
                    dialogItemLister = { position ->
                        itemClicked = true
                        coroutineScope.launch {
                            // Position 0 opens the params-based chooser intent, position 1 records
                            // a video, and any other position answers null.
                            when (position) {
                                0 -> chooseVideo(filePathCallback, fileChooserParams)
                                1 -> recordVideo(filePathCallback)
                                else -> {
                                    filePathCallback.onReceiveValue(null)
                                }
                            }
                        }
                    },
                )
            }
            return true
        }

        /**
         * @param filePathCallback 能空，不能多次调用
         */
        private suspend fun chooseVideo(filePathCallback: ValueCallback<Array<Uri?>?>, fileChooserParams: WebChromeClient.FileChooserParams) {
            // Same as choosePhoto: read grants on both intents, parseResult for the URIs, and null
            // on any caught error.
            try {
                val intent = fileChooserParams.createIntent().apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val (resultCode, resultIntent) = launchIntentForResult(intent)
                resultIntent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, resultIntent))
            } catch (throwable: Throwable) {
                WebContainer.getWebFactory().exceptionDelegate.onException("WebContainer_WebFileChooser", throwable)
                filePathCallback.onReceiveValue(null)
            }
        }

        /**
         * @param filePathCallback 能空，不能多次调用
         */
        internal suspend fun recordVideo(filePathCallback: ValueCallback<Array<Uri?>?>) {
            // Needs the same two permissions as takePhoto, but reports the request under the
            // VIDEO_CAPTURE source.
            val result = checkPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), FileChooserPermissionSource.VIDEO_CAPTURE)
            if (!result) {
                filePathCallback.onReceiveValue(null)
                return
            }
            // No output URI is supplied, so the recording's location is taken from the data of the
            // returned intent.
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            val (resultCode, resultIntent) = launchIntentForResult(intent)
            // Yields a URI only when the result is RESULT_OK and the returned intent carries data;
            // otherwise it is null.
            val resultUri = resultIntent?.takeIf { resultCode == Activity.RESULT_OK }?.data
            if (resultUri == null) {
                filePathCallback.onReceiveValue(null)
            } else {
                filePathCallback.onReceiveValue(arrayOf(resultUri))
            }
        }

    }

    /**
     * Catch-all handler: no dialog and no permission check, just the chooser intent the WebView
     * builds from its params.
     */
    private inner class DefaultHandler : ChooseFileHandler {
        override fun handle(
            coroutineScope: CoroutineScope,
            filePathCallback: ValueCallback<Array<Uri?>?>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            coroutineScope.launch {
                // A cancelled or empty result becomes null through parseResult.
                val (resultCode, resultIntent) = launchIntentForResult(fileChooserParams.createIntent())
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, resultIntent))
            }
            return true
        }
    }

    /**
     * @param permissions 能空，不能空元素
     * @return 是否全部通过
     */
    private suspend fun checkPermissions(
        permissions: Array<String>,
        source: FileChooserPermissionSource,
    ): Boolean = suspendCancellableCoroutine { cont ->
        try{
            // A missing host activity throws here and is caught below, so the call resolves to
            // false.
            val context = containerLayout.host?.getHostActivity()!!
            // Only permissions that are not yet granted are requested. An empty input array leaves
            // nothing denied and returns true.
            val deniedPermissions = permissions.filter { item ->
                ContextCompat.checkSelfPermission(context, item) != PackageManager.PERMISSION_GRANTED
            }.toTypedArray()
            // Resumes at once when nothing is missing, so the user is not prompted.
            if (deniedPermissions.isEmpty()) {
                cont.resume(true)
                return@suspendCancellableCoroutine
            }
            // A delegate can take over the request and resume through PermissionResultCallback. If
            // there is no delegate or it returns false, the system dialog is used instead.
            val fileChooserDelegate = WebContainer.getWebFactory().fileChooserPermissionDelegate
            if (
                fileChooserDelegate == null
                ||
                !fileChooserDelegate.requestPermissions(context, FileChooserPermissionRequest(
                    source, deniedPermissions,
                ), PermissionResultCallback(cont))
            ) {
                // The code is drawn from 1 to 9999 and stored after the request is issued; whoever
                // handles the result resumes the continuation under the same code.
                val requestCode = Random.nextInt(1, 10000)
                ActivityCompat.requestPermissions(context, deniedPermissions, requestCode)
                permissionContinuations[requestCode] = cont
            }
        } catch (throwable: Throwable) {
            // On any error, the exception is reported and the caller sees false, the same as a
            // refusal.
            WebContainer.getWebFactory().exceptionDelegate.onException("WebFileChooser", throwable)
            cont.resume(false)
        }
    }

    /**
     * Shows the list dialog and forwards dismissal and item clicks to the optional lambdas. The
     * item callback receives the clicked position.
     */
    internal fun showChooseDialog(
        manager: FragmentManager,
        items: Array<InternalDialogItemVo>,
        dialogOnDismissListener: (() -> Unit)? = null,
        dialogItemLister: ((Int) -> Unit)? = null,
    ) {
        val dialogFragment: DialogFragment = InternalListContentDialog(DialogBuilder.create<Array<InternalDialogItemVo>>().apply {
            data = items
            dismissListener = DismissCallbackListener {
                dialogOnDismissListener?.invoke()
            }
            itemListener = InternalDialogOnItemClickListener {
                dialogItemLister?.invoke(it)
            }
        })
        // The style must be set before show, because it is applied when the dialog is created.
        dialogFragment.setStyle(
            DialogFragment.STYLE_NO_TITLE,
            DialogStyleIds.webcontainer_base_dialog_theme
        )
        dialogFragment.show(manager, "chooseFileDialog")
    }

    /**
     * Converts startActivityForResult into a suspend call that returns the result code and the
     * returned intent.
     */
    private suspend fun launchIntentForResult(intent: Intent): Pair<Int, Intent?> = suspendCancellableCoroutine { cont ->
        try {
            val requestCode = Random.nextInt(1, 10000)
            val hostFragment = containerLayout.host?.getHostFragment()
            // Without a host fragment nothing can be launched, so the caller sees a cancellation.
            if (hostFragment == null) {
                cont.resume(Activity.RESULT_CANCELED to null)
                return@suspendCancellableCoroutine
            }
            hostFragment.startActivityForResult(intent, requestCode)
            // Stored only after a successful launch. If no activity handles the intent,
            // startActivityForResult throws first, so nothing is stored and the caller gets
            // RESULT_CANCELED.
            activityResultContinuations[requestCode] = cont
        } catch (e: ActivityNotFoundException) {
            cont.resume(Activity.RESULT_CANCELED to null)
        }
    }

    /**
     * 打开文件选择器， true表示打开，false表示不打开
     * @param filePathCallback 能空，不能多次调用
     * @param fileChooserParams 能空
     */
    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Returning false tells the WebView the chooser was not handled, and the callback is not
        // used.
        if (webView == null || filePathCallback == null || fileChooserParams == null) {
            return false
        }

        // The host fragment's lifecycleScope cancels pending work when the fragment is destroyed.
        // If there is no host fragment, a new main-thread scope with a SupervisorJob is used,
        // which no lifecycle cancels.
        val coroutineScope = containerLayout.host?.getHostFragment()
            ?.lifecycleScope ?: CoroutineScope(
                SupervisorJob()
                    .plus(Dispatchers.Main.immediate))
        // An exception thrown by a handler is reported and counts as false, so the next handler
        // gets its turn.
        val item = chooseHandlers.find {
            try {
                it.value.handle(
                    coroutineScope = coroutineScope,
                    filePathCallback = filePathCallback,
                    fileChooserParams = fileChooserParams,
                )
            } catch (throwable: Throwable) {
                WebContainer.getWebFactory().exceptionDelegate.onException("WebContainer_WebFileChooser", throwable)
                false
            }
        }
        return item != null
    }

    /**
     * Bridges the permission delegate's answer back to the coroutine suspended in
     * checkPermissions.
     */
    private inner class PermissionResultCallback(
        private val continuation: CancellableContinuation<Boolean>,
    ) : FileChooserPermissionResultCallback {

        override fun onResult(isAuthorized: Boolean) {
            continuation.resume(isAuthorized)
        }

    }

    companion object {
        /** Read by DismissCallbackListener, which offers the dismissal to PatchProxy first. */
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
