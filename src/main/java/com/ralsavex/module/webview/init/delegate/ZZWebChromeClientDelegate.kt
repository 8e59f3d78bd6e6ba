/*
 * Handles the web container's browser-chrome events: geolocation prompts, media capture permission
 * requests, full-screen custom views, a camera video capture in place of the file chooser for one
 * origin, and page progress. A geolocation request first checks a remote switch. It then looks up
 * a stored per-origin decision on an IO thread and shows a two-button dialog only when no allow is
 * stored; PermissionPromptCallback answers that dialog. Media requests are mapped to Android
 * runtime permissions, and PermissionGrantCallback grants or denies them. onShowCustomView and
 * exitFullscreen share fullscreenView, fullscreenHolder and customViewCallback, so a show must
 * come before the matching exit.
 */
package com.ralsavex.module.webview.init.delegate

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity

import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.container.delegate.default_.FullscreenHolder
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil

import app.toast.Toaster
import app.toast.ToastStyle
import app.platform.module.webview.R
import app.webview.delegate.WebChromeDelegate
import app.abtest2.RemoteConfig
import app.webview.route.holder.UriCallbackHolder
import app.webview.delegate2.PermissionInsertOnSubscribe
import app.dialog.builder.DialogLauncher
import app.dialog.builder.DialogCallback
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.util.impl.UtilRegistry
import app.log.ZLog
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import com.meituan.robust.ChangeQuickRedirect

import java.util.ArrayList

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class ZZWebChromeClientDelegate : WebChromeDelegate() {

    /**
     * Read once in init from remote config, so a later change to the switch does not reach an
     * existing instance.
     */
    private val buglyJsEnabled: Boolean
    /**
     * Non-null exactly while a custom view is attached; set in onShowCustomView and cleared in
     * exitFullscreen.
     */
    internal var fullscreenView: View? = null
    private var fullscreenHolder: FullscreenHolder? = null
    /**
     * Kept from onShowCustomView so that exitFullscreen can tell the WebView the custom view is
     * gone.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Used by both addView calls in onShowCustomView, so the video fills the holder and the holder
     * fills the decor view.
     */
    private val fullscreenLayoutParams =
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    init {
        buglyJsEnabled = queryBuglyJsEnabled()
    }

    /**
     * True only when the remote value equals "1"; a missing or different value gives false.
     */
    private fun queryBuglyJsEnabled(): Boolean {
        return RemoteConfig.getInstance().isValueEqual("androidBuglyJsV2", "1")
    }

    override fun getVideoLoadingProgressView(layout: WebContainerLayout): View? {
        // Without a host activity there is no context to inflate with, so null is returned.
        val activity = layout.host?.getHostActivity() ?: return null
        return LayoutInflater.from(activity)
            .inflate(R.layout.webmodule_layout_loading, null)
    }

    override fun onGeolocationPermissionsShowPrompt(
        layout: WebContainerLayout,
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        //定位是否打开
        if (!RemoteConfig.getInstance().isValueEqual("webview_geolocation_permission", "1")) {
            // With the switch off, the origin is refused with retain false, so the page may ask
            // again, and a toast asks the user to pick city and region by hand.
            callback?.invoke(origin, false, false)
            Toaster.makeWithStyle("请手动选择城市和地区", ToastStyle.shortInfoToast).show()
            return
        }
        // The try only covers building and subscribing the chain; errors raised inside the stream
        // go to the empty error handler, and then the callback is not invoked.
        try {
            // The stored decision is read on the IO scheduler, and the result is handled on the
            // main thread where the dialog is shown.
            Observable.just(origin)
                .observeOn(Schedulers.io())
                .map {
                    // The key is the prefix joined with the origin, e.g. origin "x" looks up
                    // "key_geolocation_permissions_showx".
                    val value = AppInfoDaoUtil.getInstance()
                        .queryUnique(KEY_GEOLOCATION_PERMISSIONS_SHOW + origin)
                    // True only when a record exists, its key matches exactly and its value is
                    // "allow"; a missing record or any other value leads to the dialog.
                    value != null && KEY_GEOLOCATION_PERMISSIONS_SHOW + origin == value.key
                            && VALUE_GEOLOCATION_PERMISSIONS_SHOW_ALLOW == value.value
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ aBoolean ->
                    if (aBoolean) {
                        // A stored allow grants without prompting; retain is false, so the WebView
                        // asks this delegate again next time.
                        callback?.invoke(origin, true, false)
                        return@subscribe
                    }
                    //权限弹窗
                    val fragmentManager =
                        layout.host?.getHostActivity()?.supportFragmentManager ?: return@subscribe
                    DialogLauncher.create().apply {
                        token = "titleContentLeftAndRightTwoBtnType"
                        params = ArgsBuilder<Any>().apply {
                            title = "地理位置授权"
                            message = "允许${origin}访问您当前的地理位置信息？"
                            // Index 0 is the left button and index 1 the right, which must line up
                            // with the result codes handled in PermissionPromptCallback.
                            items = arrayOf("拒绝", "允许")
                        }
                        config = DialogConfig().apply {
                            // Touching outside cannot dismiss the dialog, so it closes through one
                            // of the two buttons.
                            canceledOnTouch = false
                            showMask = true
                            type = 0
                        }
                        // this.callback names the launcher's property; the plain callback here is
                        // the geolocation callback, which is handed on to be answered when the
                        // dialog returns.
                        this.callback = PermissionPromptCallback(
                            origin,
                            callback
                        )
                    }.show(fragmentManager)
                }, { })
        } catch (throwable: Throwable) {
            UtilRegistry.getAndroidUtil().postCatchException(
                "ZZWebChromeClientDelega",
                throwable
            )
        }
    }

    override fun onHideCustomView(layout: WebContainerLayout) {
        val activity = layout.host?.getHostActivity()
        // Delegates to exitFullscreen, which also restores the window flags when no custom view is
        // shown.
        exitFullscreen(activity, layout)
    }

    @RequiresApi(21)
    override fun onPermissionRequest(layout: WebContainerLayout, request: PermissionRequest?) {
        // Android permissions to ask the user for; the list below holds the WebView resource
        // strings that are granted back to the request.
        val resourcePermissions: MutableList<String> = ArrayList()
        val permissions: MutableList<String> = ArrayList()
        if (request != null) {
            val requestResources = request.resources
            if (requestResources != null) {
                for (resource in requestResources) {
                    // Audio capture maps to RECORD_AUDIO and MODIFY_AUDIO_SETTINGS, and video
                    // capture maps to CAMERA; other resources are skipped and never granted. A
                    // request for audio and video asks for three Android permissions and grants
                    // two resources.
                    if (PermissionRequest.RESOURCE_AUDIO_CAPTURE == resource) {
                        permissions.add(resource)
                        resourcePermissions.add(Manifest.permission.RECORD_AUDIO)
                        resourcePermissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    } else if (PermissionRequest.RESOURCE_VIDEO_CAPTURE == resource) {
                        permissions.add(resource)
                        resourcePermissions.add(Manifest.permission.CAMERA)
                    }
                }
            }
        }
        // With no recognised resources, the params carry no permissions but are still passed to
        // the checker.
        val requestParams = RequestParams.obtain()
            .setUsageScene(UsageScene.UNKNOWN)
        for (permission in resourcePermissions) {
            requestParams.addPermission(PermissionInfo2(permission, ""))
        }
        val activity: FragmentActivity? = layout.host?.getHostActivity()
        // Without an activity the request is left neither granted nor denied.
        if (activity != null) {
            SystemPermissionChecker.requestPermissions(
                activity,
                requestParams,
                PermissionGrantCallback(request, permissions)
            )
        }
    }

    @RequiresApi(21)
    override fun onPermissionRequestCanceled(layout: WebContainerLayout, request: PermissionRequest?) {
        super.onPermissionRequestCanceled(layout, request)
    }

    /**
     * Turns the dialog result into the WebView's geolocation answer; after an allow it also runs
     * PermissionInsertOnSubscribe for the origin on the IO scheduler.
     */
    class PermissionPromptCallback(
        private val origin: String?,
        private val geoCallback: GeolocationPermissions.Callback?
    ) : DialogCallback<Any?>() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        // 1001: left button (deny), 1002: right button (allow)
        override fun callback(dialogResult: DialogResult) {
            when (dialogResult.code) {
                1001 -> {
                    // Refused with retain false and nothing is run afterwards, so the dialog shows
                    // again on the next request.
                    geoCallback?.invoke(origin, false, false)
                }
                1002 -> {
                    geoCallback?.invoke(origin, true, false)
                    // Subscribed without handlers, so the result of the work is ignored.
                    Observable.create(PermissionInsertOnSubscribe(origin))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                }
            }
        }
    }

    override fun onProgressChanged(layout: WebContainerLayout, progress: Int) {
        val webView: WebView? = layout.webView
        val url = webView?.url
        // The switch and URL prefix only choose which trace line is written.
        if (buglyJsEnabled && url != null
            && url.startsWith("https://m.market.example")
        ) {
            ZLog.traceFormat("asdf buglyJsEnable onProgress=true, url=%s", url)
        } else {
            ZLog.traceMessage("asdf buglyJsEnable onProgress=false")
        }
        // Runs on every progress change, whatever the switch says.
        NBSWebChromeClient.initJSMonitor(webView, progress)
    }

    override fun onShowCustomView(
        layout: WebContainerLayout,
        view: View?,
        callback: WebChromeClient.CustomViewCallback?
    ) {
        val activity = layout.host?.getHostActivity() ?: return
        // Only one custom view at a time: a second one is hidden at once and the current one
        // stays.
        if (fullscreenView != null) {
            callback?.onCustomViewHidden()
            return
        }
        // The holder wraps the video view and goes onto the decor view, so it covers the whole
        // window above the web container.
        fullscreenHolder = FullscreenHolder(activity)
        fullscreenHolder?.addView(view, fullscreenLayoutParams)
        fullscreenHolder?.fitsSystemWindows = true
        val root = activity.window.decorView as FrameLayout
        root.addView(fullscreenHolder, fullscreenLayoutParams)
        fullscreenView = view
        // Passing false sets FLAG_FULLSCREEN and FLAG_TRANSLUCENT_NAVIGATION; exitFullscreen
        // passes true to clear them.
        setFullscreen(activity, false)
        // exitFullscreen calls this callback whenever fullscreenView is non-null, so both are set
        // together here.
        customViewCallback = callback
    }

    override fun onShowFileChooser(
        layout: WebContainerLayout,
        filePathCallback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ): Boolean {
        // False is returned without keeping filePathCallback when there is no host fragment or the
        // page's original URL lacks the prefix.
        val fragment = layout.host?.getHostFragment() ?: return false
        val holder = UriCallbackHolder.getInstance()
        val webView = layout.webView
        val originalUrl = webView?.originalUrl
        // Pages of this origin record a video with the camera instead of opening a file chooser
        if (originalUrl == null || !originalUrl.startsWith("https://ida.webank.com/")) {
            return false
        }
        // Kept in the singleton holder so that the result of request 5000, delivered outside this
        // delegate, can reach the page.
        holder.filesCallback = filePathCallback
        try {
            val intent = Intent("android.media.action.VIDEO_CAPTURE")
            intent.putExtra("android.intent.extra.videoQuality", 1)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            fragment.startActivityForResult(intent, 5000)
        } catch (e: Exception) {
            // If starting the capture fails, the holder is cleared and the page gets null, ending
            // its pending chooser; true is still returned because the callback has been answered.
            e.printStackTrace()
            holder.filesCallback = null
            filePathCallback?.onReceiveValue(null)
        }
        return true
    }

    internal fun exitFullscreen(activity: FragmentActivity?, layout: WebContainerLayout) {
        activity ?: return
        // Flags are cleared before the null check, so the window leaves full screen even with no
        // custom view shown.
        setFullscreen(activity, true)
        if (fullscreenView == null) {
            return
        }
        val root = activity.window.decorView as FrameLayout
        // Removing the holder also detaches the video view; clearing both references lets a later
        // onShowCustomView be accepted again.
        root.removeView(fullscreenHolder)
        fullscreenHolder = null
        fullscreenView = null
        customViewCallback!!.onCustomViewHidden()

        val webView = layout.webView
        // The WebView is made visible once the custom view is gone.
        webView?.visibility = View.VISIBLE
    }

    private fun setFullscreen(activity: FragmentActivity, enabled: Boolean) {
        var flag = WindowManager.LayoutParams.FLAG_FULLSCREEN
        // setFlags takes a value and a mask: value 0 clears the flag, and value equal to the flag
        // sets it. For example, enabled false gives setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN).
        activity.window.setFlags(if (enabled) 0 else flag, flag)
        flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        activity.window.setFlags(if (enabled) 0 else flag, flag)
    }

    private class PermissionGrantCallback(private val request: PermissionRequest?, private val resources: List<String>) :
        OnPermissionResultCallback<Boolean> {
        override fun onResult(result: Boolean) {
            // True grants exactly the WebView resources collected in onPermissionRequest; false
            // denies the whole request.
            if (result as Boolean) {
                request?.grant(resources.toTypedArray<String>())
            } else {
                request?.deny()
            }
        }
    }

    companion object {
        /** Read by the Rx adapters in app.webview.delegate2, which offer their work to PatchProxy first. */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Prefix of the per-origin key; the stored key is this string followed by the origin.
         */
        private const val KEY_GEOLOCATION_PERMISSIONS_SHOW =
            "key_geolocation_permissions_show"
        private const val VALUE_GEOLOCATION_PERMISSIONS_SHOW_ALLOW = "allow"
    }
}
