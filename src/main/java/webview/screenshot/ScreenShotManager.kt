/*
 * Turns screenshot listening on or off as pages change. onPageChanged starts
 * ScreenShotListenHelper on finance URLs and stops it elsewhere. A missing READ_EXTERNAL_STORAGE
 * permission is reported through listener instead of starting the helper. Each captured screenshot
 * is forwarded with the current URL and a page id.
 */
package webview.screenshot

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.ralsavex.module.webview.page.WebScreenShotController
import com.ralsavex.module.webview.screenshot.IInnerOnScreenShotListener
import com.ralsavex.module.webview.screenshot.IOnScreenShotListener
import com.ralsavex.module.webview.screenshot.ScreenShotListenHelper

import app.ui.helper.FinanceUrlMatcher
import app.track2.PageTracker

import java.lang.ref.WeakReference

object ScreenShotManager {
    var appContext: Context? = null
    var activityRef: WeakReference<Activity>? = null
    var controllerRef: WeakReference<WebScreenShotController>? = null
    var currentUrl: String = ""
    var bizName: String = "finance"

    @SuppressLint("StaticFieldLeak")
    var helper: ScreenShotListenHelper? = null
    var initialized = false
    var enabled = false

    /**
     * 页面变化回调
     */
    fun onPageChanged(url: String?, activity: Activity?) {
        // Stored on every call, even when unregistering, so later callbacks look up the newest
        // activity. A null activity gives a reference to null.
        activityRef = WeakReference(activity)

        // Listening needs both the initialized flag and a finance URL. With initialized false,
        // even a finance URL unregisters.
        if (initialized && FinanceUrlMatcher.matchesFinanceUrl(url)) {
            currentUrl = url ?: ""
            register()
        } else {
            unregister()
        }
    }

    /**
     * 注册监听
     */
    fun register() {
        if (!enabled) return
        val perList: MutableList<String> = ArrayList()
        // appContext!! throws if register runs while enabled and no context has been set.
        if (ContextCompat.checkSelfPermission(appContext!!, Manifest.permission.READ_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            perList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (perList.isNotEmpty()) {
            // The page id falls back to "finance" when the activity is gone or has no id.
            bizName = PageTracker.instance.getIntentPageId(activityRef?.get()) ?: "finance"
            listener?.noPermissions(currentUrl, bizName)
            return
        }

        helper?.run {
            // This return exits register itself, so a helper that is already running does not
            // repeat start and registerListener.
            if (this.enabled) return
            start()
            registerListener(ShotSuccessListener())
        }
    }

    /**
     * 卸载监听
     */
    fun unregister() {
        helper?.run {
            if (!this.enabled) return
            stop()
        }
    }

    var listener: IOnScreenShotListener? = null

    internal class ShotSuccessListener : IInnerOnScreenShotListener {
        override fun onShotSuccess() {
            // The page id is read again at shot time, so it reflects the activity from the latest
            // onPageChanged.
            bizName = PageTracker.instance.getIntentPageId(activityRef?.get()) ?: "finance"
            listener?.onShotSuccess(currentUrl, bizName)
        }
    }
}
