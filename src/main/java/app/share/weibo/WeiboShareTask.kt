/*
 * Runs one Weibo share inside a proxy activity. share launches LifecycleProxyActivity with a new
 * task, execute sends the message through WeiboShareHelper.weiboApi, and handleResult turns the
 * intent the SDK returns into a ShareResult stored in the inherited result. The lifecycle
 * overrides keep resumed current, so the five-second timer started by execute closes the proxy
 * page only once the page is back in the foreground; onStart and onComplete2 cancel that timer.
 * Each method first asks PatchProxy whether a patch registered in changeQuickRedirect takes over
 * the call, and returns at once if it does.
 */
package app.share.weibo

import android.app.Activity
import android.content.Intent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.share.WbShareCallback
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.proxy.LifecycleProxyActivity
import app.share.activity.AbstractShareTask
import app.share.activity.AbstractShareTask.ShareResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The activity reaches AbstractShareTask only as a WeakReference, message is kept for execute, and
 * every outcome is written to the inherited result property.
 */
internal class WeiboShareTask(
    originActivity: WeakReference<Activity>,
    private val message: WeiboMultiMessage,
    callback: IShareCallback
) : AbstractShareTask(originActivity, callback) {

    /**
     * Only onResume sets this to true, and onPause and onStart set it back to false. After the
     * page pauses, it must resume again before the timer can close it.
     */
    internal var resumed: Boolean = false
    /**
     * Coroutine that may close the proxy page five seconds after a share request; it is null when
     * no timer is pending, and it is always replaced through cancelTimeout so a new timer never
     * leaves an old one running.
     */
    private var timeoutJob: Job? = null

    /**
     * A new start means the page is visible but not yet resumed, so the flag is cleared and any
     * pending timer is dropped before the base class handles the start.
     */
    override fun onStart(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf(activity),
                this,
                changeQuickRedirect,
                false,
                72949,
                arrayOf(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        resumed = false
        cancelTimeout()
        super.onStart(activity)
    }

    /**
     * Marks the page as being in the foreground, so a timer that is already waiting will finish
     * the page when its delay ends.
     */
    override fun onResume(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf(activity),
                this,
                changeQuickRedirect,
                false,
                72948,
                arrayOf(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        resumed = true
        super.onResume(activity)
    }

    /**
     * Clearing the flag here stops a timer that fires while the page is covered from finishing it.
     */
    override fun onPause(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf(activity),
                this,
                changeQuickRedirect,
                false,
                72955,
                arrayOf(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        resumed = false
        super.onPause(activity)
    }

    override fun handleResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, requestCode, resultCode, data),
                this,
                changeQuickRedirect,
                false,
                72954,
                arrayOf<Class<*>?>(
                    Activity::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Intent::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Maps the SDK's three outcomes onto result: onComplete gives ShareResult(1), onError
        // gives ShareResult(2) with a ShareException, and onCancel gives ShareResult(3).
        val shareCallback = object : WbShareCallback {

            override fun onComplete() {
                if (PatchProxy.proxy(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        72957,
                        arrayOfNulls<Class<*>?>(0),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                result = ShareResult(1)
            }

            override fun onError(error: UiError) {
                if (PatchProxy.proxy(
                        arrayOf(error),
                        this,
                        changeQuickRedirect,
                        false,
                        72958,
                        arrayOf(UiError::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // A null or empty SDK message becomes "UNKNOWN", so the exception always carries
                // some text.
                val errMsg: String? = if (error.errorMessage.isNullOrEmpty()) "UNKNOWN"
                else error.errorMessage
                result = ShareResult(
                    2,
                    ShareException(errMsg)
                )
            }

            override fun onCancel() {
                if (PatchProxy.proxy(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        72959,
                        arrayOfNulls<Class<*>?>(0),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                result = ShareResult(3)
            }
        }
        // Hands the returned intent and shareCallback to the SDK. If weiboApi is null, nothing is
        // called and result keeps its earlier value.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(data, shareCallback),
                WeiboShareHelper,
                WeiboShareHelper.changeQuickRedirect,
                false,
                72947,
                arrayOf(Intent::class.java, WbShareCallback::class.java),
                Void.TYPE
            ).isSupported
        ) {
            WeiboShareHelper.weiboApi?.doResultIntent(data, shareCallback)
        }
    }

    override fun execute(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf(activity),
                this,
                changeQuickRedirect,
                false,
                72953,
                arrayOf(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Without an initialised API the share cannot start, so an error result is stored and the
        // proxy page closes at once.
        if (WeiboShareHelper.weiboApi == null) {
            result = ShareResult(
                2,
                ShareException("微博分享sdk未初始化")
            )
            activity.finish()
            return
        }
        // Rate limit of 5000 ms, inclusive. With lastShareTime at 100000, a call at 105000 gives
        // 5000 and is refused, while a call at 105001 goes on. The starting value of 0 lets the
        // first share through.
        if (System.currentTimeMillis() - WeiboShareHelper.lastShareTime <= 5000) {
            result = ShareResult(
                2,
                ShareException("操作太过频繁，请稍后再试")
            )
            activity.finish()
            return
        }
        if (!PatchProxy.proxy(
                arrayOf(activity, message),
                WeiboShareHelper,
                WeiboShareHelper.changeQuickRedirect,
                false,
                72946,
                arrayOf(Activity::class.java, WeiboMultiMessage::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // The time is stored before the request is sent, so the limit window starts with the
            // attempt, whatever outcome is reported later.
            WeiboShareHelper.lastShareTime = System.currentTimeMillis()
            WeiboShareHelper.weiboApi?.shareMessage(activity, message, true)
        }
        if (!PatchProxy.proxy(
                arrayOf(activity),
                this,
                changeQuickRedirect,
                false,
                72951,
                arrayOf(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // Any earlier timer is cancelled before a new one is launched, so only the newest
            // share request can close the page.
            cancelTimeout()
            timeoutJob = GlobalScope.launch(Dispatchers.Main) {
                // 超时后若代理页仍处于前台，则结束代理页
                delay(5000L)
                // If the page is still paused when the delay ends, or was never resumed, the timer
                // ends without doing anything.
                if (resumed) {
                    activity.finish()
                }
            }
        }
    }

    private fun cancelTimeout() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any?>(0),
                this,
                changeQuickRedirect,
                false,
                72952,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only a job that is still active is cancelled, but the field is cleared either way, so a
        // finished job is not kept.
        timeoutJob?.takeIf { it.isActive }?.cancel()
        timeoutJob = null
    }

    /**
     * The timer must not outlive the task's completion, so it is cancelled before the base class
     * handling runs.
     */
    override fun onComplete2() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any?>(0),
                this,
                changeQuickRedirect,
                false,
                72950,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        cancelTimeout()
        super.onComplete2()
    }

    internal companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Wraps the caller activity in a WeakReference inside a new task and hands that task to
         * LifecycleProxyActivity.launch.
         */
        fun share(
            activity: Activity,
            message: WeiboMultiMessage,
            callback: IShareCallback
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(activity, message, callback),
                    this,
                    changeQuickRedirect,
                    false,
                    72956,
                    arrayOf<Class<*>>(
                        Activity::class.java,
                        WeiboMultiMessage::class.java,
                        IShareCallback::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) return
            LifecycleProxyActivity.launch(
                activity,
                WeiboShareTask(
                    WeakReference<Activity>(activity),
                    message,
                    callback
                )
            )
        }
    }
}
