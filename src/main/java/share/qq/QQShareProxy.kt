/*
 * Runs a QQ or Qzone share as a task hosted by a lifecycle proxy activity. share() launches the
 * proxy with a new task. execute() chooses the SDK call from toQzone and the bundle's req_type.
 * handleResult() hands the returned activity result back to the SDK. Every outcome goes through
 * QQShareListener, which stores a ShareResult on the proxy and finishes the hosting activity.
 */
package share.qq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.proxy.LifecycleProxyActivity
import app.share.activity.AbstractShareTask
import app.share.activity.AbstractShareTask.ShareResult
import java.lang.ref.WeakReference

class QQShareProxy(
    originActivity: WeakReference<Activity>,
    private val toQzone: Boolean,
    private val bundle: Bundle,
    callback: IShareCallback
) : AbstractShareTask(originActivity, callback) {
    // Result codes: 1 success, 2 failure, 3 cancel
    class QQShareListener(
        private val activity: Activity,
        private val shareProxy: QQShareProxy
    ) : IUiListener {

        /**
         * The SDK's response object is ignored; any completion counts as success.
         */
        override fun onComplete(obj: Any) {
            shareProxy.result = ShareResult(1)
            activity.finish()
        }

        override fun onCancel() {
            shareProxy.result = ShareResult(3)
            activity.finish()
        }

        /**
         * A missing or empty SDK message becomes UNKNOWN, so the exception always carries text.
         */
        override fun onError(err: UiError?) {
            shareProxy.result = ShareResult(
                2,
                ShareException(err?.errorMessage?.takeIf { it.isNotEmpty() }
                    ?: "UNKNOWN")
            )

            activity.finish()
        }

        override fun onWarning(code: Int) {
            // Only warning code -19 ends the share, as a failure with a fixed message. Other
            // warnings are ignored and the activity stays open.
            if (code == -19) {
                shareProxy.result = ShareResult(
                    2,
                    ShareException("请授权手Q访问分享的文件的读取权限!")
                )
                activity.finish()
            }
        }
    }

    override fun execute(activity: Activity) {
        if (toQzone) {
            val shareProxy = this
            val listener: IUiListener = QQShareListener(activity, shareProxy)
            val tencent = QQSdkManager.getTencent(activity.applicationContext)
            // When the SDK is not initialised (appId unset), the listener is called directly with
            // a -999 error. This keeps the failure on the same path, which also finishes the
            // activity.
            if (tencent == null) {
                listener.onError(UiError(-999, "QQ分享sdk未初始化", "QQ分享sdk未初始化"))
            } else if (bundle.getInt("req_type") == 1) {
                tencent.shareToQzone(activity, bundle, listener)
            } else {
                tencent.publishToQzone(activity, bundle, listener)
            }
        } else {
            val shareProxy = this
            val listener: IUiListener = QQShareListener(activity, shareProxy)
            val tencent = QQSdkManager.getTencent(activity.applicationContext)
            // Same missing-SDK handling as the Qzone branch, so both branches fail the same way.
            if (tencent == null) {
                listener.onError(UiError(-999, "QQ分享sdk未初始化", "QQ分享sdk未初始化"))
            } else {
                tencent.shareToQQ(activity, bundle, listener)
            }
        }
    }

    override fun handleResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // A new listener is built here, but it writes to this same proxy, so results decoded from
        // the returned data land on the same task.
        Tencent.onActivityResultData(
            requestCode,
            resultCode,
            data,
            QQShareListener(activity, this)
        )
    }

    companion object {
        fun share(
            activity: Activity,
            toQzone: Boolean,
            bundle: Bundle,
            callback: IShareCallback
        ) {
            // Only a weak reference to the calling activity is kept, so the task does not keep it
            // alive.
            LifecycleProxyActivity.launch(
                activity,
                QQShareProxy(
                    WeakReference(activity),
                    toQzone,
                    bundle,
                    callback
                )
            )
        }
    }
}
