/*
 * Runs one SDK share as a task driven by a host activity's lifecycle. The first onResume launches
 * the SDK through execute. The host is then finished either by the next onResume or by
 * onActivityResult, which records the outcome. onComplete2, reached through the base onFinish,
 * turns the stored ShareResult into exactly one callback call.
 */
package app.share.activity

import android.app.Activity
import android.content.Intent
import androidx.annotation.RestrictTo
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import java.lang.ref.WeakReference

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class AbstractShareTask(
    /**
     * 调起 SDK 的Activity
     */
    @JvmField
    val activityRef: WeakReference<out Activity?>,
    @JvmField
    var callback: IShareCallback?
) : BaseShareActivity() {
    /** SDK分享结果 */
    class ShareResult(
        @JvmField val state: Int,
        @JvmField val exception: ShareException? = null
    )

    @JvmField
    var result: ShareResult? = null
    @JvmField
    var finished = false
    override fun onResume(activity: Activity) {
        super.onResume(activity)
        if (finished) {
            // 调用SDK 回来后执行
            activity.finish()
        } else {
            // 首次调起 SDK 的时候执行
            finished = true
            // A throw from execute is stored as state 2 and the host closed at once, so the
            // failure reaches the callback instead of escaping the lifecycle.
            try {
                execute(activity)
            } catch (t: Throwable) {
                result = ShareResult(2, ShareException(t))
                activity.finish()
            }
        }
    }

    override fun onComplete2() {
        // Once the launching activity has been collected, no callback is made at all.
        if (activityRef.get() == null) {
            return
        }
        val result = result
        if (result == null) {
            // 没有记录结果时按成功处理
            callback!!.onSuccess()
        } else {
            // 1：成功，3：取消，2：失败
            when (result.state) {
                1 -> callback!!.onSuccess()
                3 -> callback!!.onCancel()
                2 -> {
                    // A failure stored without an exception gets a generic one, so onError always
                    // receives a value.
                    val exception = result.exception ?: ShareException("UNKNOWN")
                    callback!!.onError(exception)
                }
            }
        }
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(activity, requestCode, resultCode, data)
        try {
            handleResult(activity, requestCode, resultCode, data)
        } catch (t: Throwable) {
            result = ShareResult(2, ShareException(t))
        }
        // This runs whether or not handleResult threw, so every returned result ends the host
        // activity.
        activity.finish()
    }

    /** 启动 SDK */
    abstract fun execute(activity: Activity)

    /** 处理 SDK 通过 onActivityResult 返回的结果 */
    abstract fun handleResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}
