/*
 * Shares several images at once through the system share screen. A cancelable loading dialog is
 * shown first. Each image source is then resolved on the IO dispatcher, and all of them run
 * concurrently, into a file and then a content Uri. Only when every image resolves is the Uri list
 * handed to NativeShareActivityProxy; otherwise the callback receives an error. A failure on one
 * image is reported and turned into null rather than thrown.
 */
package com.ralsavex.module.share.platform.system.channel

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.ShareReport
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.module.share.platform.system.NativeShareActivityProxy
import com.ralsavex.module.share.platform.system.view.LoadingDialog
import com.ralsavex.module.share.source.ShareImageSource
import app.share.builder.MultiImageShare
import app.share.nativedata.NativeShareUriHolder
import share.file.FileUriHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NativeMultiImageChannel : MultiImageShare() {

    /**
     * Returns true no matter what activity or callback is passed, so this channel is always
     * treated as available.
     */
    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        return true
    }

    override fun performShare(activity: Activity, callback: IShareCallback) {
        val context = activity.applicationContext
        val builder = LoadingDialog.Builder(activity)
        builder.cancelable = true
        builder.text = "下载中..."
        val loadingDialog = builder.create()
        loadingDialog?.show()
        // GlobalScope keeps this job running on its own, separate from the activity's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            val result = ArrayList<Uri>()
            // Resolve every image concurrently; failed ones come back as null
            images?.map { source ->
                async {
                    source.performMultiBranch(context)
                }
            }?.awaitAll()?.filterNotNull()?.let { list ->
                result.addAll(list)
            }
            // Any failed image fails the whole share. For example, 3 sources with 1 failure leave
            // 2 Uris, so 3 != 2 and the error path runs. If images is null, null == 0 is false,
            // which also gives the error.
            if (images?.size == result.size) {
                val nativeShareUriHolder = NativeShareUriHolder()
                nativeShareUriHolder.primaryUris = result
                NativeShareActivityProxy.start(activity, "imgs", nativeShareUriHolder, callback)
            } else {
                callback.notifyErrorInMainThread(ShareException("图片下载异常"))
            }
            // This runs on both paths. The dialog is switched back to the main thread to dismiss
            // it.
            withContext(Dispatchers.Main) {
                loadingDialog?.dismiss()
            }
        }
    }

    private fun ShareImageSource.performMultiBranch(context: Context): Uri? {
        // Any throwable from resolving the file or building its Uri is caught here, so that the
        // awaitAll above never fails.
        return kotlin.runCatching {
            val file = this.resolveFile(context)
            FileUriHelper.getUri(context, file)
        }.onFailure {
            ShareReport.Companion.getInstance().report("shareError",
                "type", "imgs",
                "errorMsg", it.message,
                "source", this.toString())
        }.getOrNull()
    }
}
