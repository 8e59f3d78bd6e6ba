/*
 * Shares a batch of videos through the system share sheet: a cancelable loading dialog is shown,
 * then an IO coroutine turns each video into a file Uri concurrently. The Uris go to
 * NativeShareActivityProxy only when every video converted; otherwise the callback receives an
 * error. The dialog is dismissed on the main dispatcher after either outcome.
 */
package com.ralsavex.module.share.platform.system.channel

import android.app.Activity
import android.net.Uri
import app.share.builder.VideoShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import share.file.FileUriHelper
import app.share.nativedata.NativeShareUriHolder
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.ShareReport
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.module.share.platform.system.NativeShareActivityProxy
import com.ralsavex.module.share.platform.system.view.LoadingDialog
import com.ralsavex.video.init.ShortVideoConfig

/**
 * @desc 系统分享多视频渠道
 */
class NativeMultiVideoChannel : VideoShare() {

    /**
     * Returns true without checking the activity or the videos, so any failure is reported later
     * through the callback in performShare.
     */
    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        return true
    }

    override fun performShare(activity: Activity, callback: IShareCallback) {
        val context = activity.applicationContext
        val loadingDialog = LoadingDialog.Builder(activity).apply {
            cancelable = true
            text = "下载中..."
        }.create()
        loadingDialog?.show()
        // The work runs in GlobalScope, so it is not tied to the activity's lifecycle or to
        // cancelling the dialog.
        ShortVideoConfig.launch(GlobalScope, Dispatchers.IO) {
            // 1、拿数据
            val videoUris = ArrayList<Uri>()

            // 并发将每个视频转换为Uri，失败的结果为null
            videos?.map {
                ShortVideoConfig.async(this) {
                    try {
                        val file = it.materializeFile(context)
                        FileUriHelper.getUri(context, file)
                    } catch (t: Throwable) {
                        ShareReport.getInstance().report(
                            "shareError", "type", "videos",
                            "errorMsg", t.message,
                            "source", it.toString()
                        )
                        // Null marks a failed conversion; the filterNotNull below drops it, so the
                        // Uri list ends up shorter than the video list.
                        null
                    }
                }
            }?.run {
                ShortVideoConfig.awaitAll(this)?.filterNotNull()?.run {
                    videoUris.addAll(this)
                }
            }

            // 2、调用系统分享
            val videoSources = videos
            // For example, 3 videos with 1 failed conversion give 2 Uris, which differs from 3, so
            // the error branch runs; null videos also take that branch.
            if (null != videoSources && videoUris.size == videoSources.size) {
                NativeShareActivityProxy.start(
                    activity,
                    "videos",
                    NativeShareUriHolder().apply { secondaryUris = videoUris },
                    callback
                )
            } else {
                notifyErrorInMainThread(callback, ShareException("视频下载异常"))
            }

            // 3、在主线程隐藏loading
            ShortVideoConfig.withContext(Dispatchers.Main) {
                // Runs after both branches, so the dialog closes on success and on error alike.
                loadingDialog?.dismiss()
            }
        }
    }
}
