/*
 * Shows the system share chooser for several images or videos, as a task hosted by
 * LifecycleProxyActivity. start wraps the activity in a weak reference and launches this proxy.
 * execute fires an ACTION_SEND_MULTIPLE chooser. On API 22 and above it also registers a receiver
 * that records which app the user picked. handleResult later reads that record to decide the
 * outcome and then unregisters the receiver.
 */
package com.ralsavex.module.share.platform.system

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.proxy.LifecycleProxyActivity

import app.share.activity.AbstractShareTask
import app.share.nativedata.NativeShareUriHolder
import app.util.text.StringUtils2

import java.lang.ref.WeakReference

class NativeShareActivityProxy(
    reference: WeakReference<out Activity?>,
    private val shareType: String,
    private val media: NativeShareUriHolder?,
    callback: IShareCallback?
) :
    AbstractShareTask(reference, callback) {
    /**
     * Set only on API 22 and above. It stays null below that, so handleResult skips unregistering.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Filled in by the chooser broadcast and reset after each share result, so a later share never
     * sees an earlier pick.
     */
    private var chosenComponent: ComponentName? = null
    private var chooserTitle = "分享图片到"

    /**
     * 分享完毕回调
     *
     * @param requestCode 请求码
     * @param resultCode 分享结果Code
     * @param data 回调Intent
     */
    override fun handleResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == JUMPCODE_SHARE) {
            val retCode = resultCode
            if (retCode == Activity.RESULT_OK) {
                // Any result code other than OK or CANCELED leaves result unchanged.
                result = AbstractShareTask.ShareResult(1)
            } else if (retCode == Activity.RESULT_CANCELED) {
                result = if (chosenComponent != null) {
                    // 已选择分享目标的应用以取消返回时同样视为分享成功
                    AbstractShareTask.ShareResult(1)
                } else {
                    // A cancel with no app picked, such as dismissing the chooser, gets its own
                    // code, separate from success.
                    AbstractShareTask.ShareResult(3)
                }
            }
            chosenComponent = null
        }
        // Runs for every request code, not just JUMPCODE_SHARE.
        val receiver = receiver
        if (receiver != null) {
            activity.unregisterReceiver(receiver)
        }
    }

    /**
     * 执行分享任务
     *
     * @param activity 所属 Activity
     */
    override fun execute(activity: Activity) {
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE)
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT)
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Any shareType other than "imgs" is treated as video and uses secondaryUris. media must
        // be non-null, or the !! throws.
        if (shareType == "imgs") {
            shareIntent.setType("image/*")
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, media!!.primaryUris)
            chooserTitle = "分享图片到"
        } else {
            shareIntent.setType("video/*")
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, media!!.secondaryUris)
            chooserTitle = "分享视频到"
        }
        val chooserIntent: Intent?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // 记录用户在系统分享框中选择的应用
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // The system puts the chosen app into the broadcast under
                    // EXTRA_CHOSEN_COMPONENT.
                    chosenComponent = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
                }
            }
            activity.registerReceiver(
                receiver,
                StringUtils2.newIntentFilterWithAction("action_clicked_component")
            )
            // The broadcast is limited to this app's package. On Android S and above it must be
            // mutable so the system can add the chosen-component extra.
            val callback =
                PendingIntent.getBroadcast(
                    activity,
                    JUMPCODE_SHARE,
                    Intent("action_clicked_component").setPackage(activity.packageName),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                )
            chooserIntent = Intent.createChooser(shareIntent, chooserTitle, callback.getIntentSender())
        } else {
            chooserIntent = Intent.createChooser(shareIntent, chooserTitle)
        }
        // The result returns to handleResult with the same request code.
        activity.startActivityForResult(chooserIntent, JUMPCODE_SHARE)
    }

    companion object {
        /**
         * 分享图片回调jumpCode定义
         */
        private const val JUMPCODE_SHARE = 1001

        fun start(activity: Activity, shareType: String, media: NativeShareUriHolder?, callback: IShareCallback?) {
            LifecycleProxyActivity.launch(
                activity,
                NativeShareActivityProxy(WeakReference(activity), shareType, media, callback)
            )
        }
    }
}
