/*
 * Downloads images by URL into an on-disk cache and reports the outcome through a
 * DownloadCallback, with every public call made on the main thread. download() resolves the cache
 * file for the URL and gets a per-URL DownloadTask from TaskPool. It checks on an IO thread
 * whether the file already exists, then returns to the main thread to report completion, forward
 * progress, repeat an error or start a transfer. startDownload() fetches into a temp file, copies
 * it into the cache file on an IO thread and marks the task complete. TaskPool's map holds all
 * task state and holds listeners weakly, so callers must keep their own strong reference to keep
 * receiving callbacks.
 */
package com.ralsavex.module.subsamplingscaleimageview.download

import app.log.ZLog
import lib.core.module.filetransfer.callback.DownloadCallback
import cache.manager.CacheManager
import com.ralsavex.module.assertutil.interf.UtilExport
import com.ralsavex.module.coreutils.impl.UtilExport as CoreUtilExport
import com.ralsavex.module.filetransfer.ZZFileTransfer
import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference

/**
 * The private constructor means the only instance is the one returned by get().
 */
internal class ImageDownloadManager private constructor() {

    val taskPool = TaskPool()

    /**
     * Uses the extended cache directory when it is non-null and non-empty, otherwise the app cache
     * directory; it is created lazily on first access.
     */
    val cacheManager: CacheManager by lazy {
        val appUtil = CoreUtilExport.APP
        val extendCache = appUtil.getAppExtendCache()
        val cacheDir = if (extendCache.isNullOrEmpty()) appUtil.getAppCacheDir() else extendCache
        CacheManager(
                File(cacheDir, "imagepreviewer"),
                IMAGE_DOWNLOAD_CACHE_MAX_SIZE)
    }

    /**
     * Has no return value; the result arrives only through the listener, which the pool holds
     * weakly, so a listener with no other strong reference may never be called.
     */
    fun download(url: String, listener: DownloadCallback) {
        UtilExport.ASSERT.mainThread()
        val cacheFile = cacheManager.getCacheFile(url)

        // 复用 download task
        val downloadTask = taskPool.obtain(url, cacheFile, listener)
        // 已下载过
        Observable
                .just(downloadTask)
                // 处理在后台
                .observeOn(Schedulers.io())
                .map {
                    cacheManager.markReadFile()
                    val exists = cacheFile.exists()
                    if (exists) {
                        // 命中缓存时刷新最后修改时间
                        val now = System.currentTimeMillis()
                        // Refreshing the timestamp on a hit keeps it current, and the check only
                        // ever moves the time forward, never back to an earlier clock value.
                        if (now > cacheFile.lastModified()) {
                            try {
                                cacheFile.setLastModified(now)
                            } catch (e: Exception) {
                                ZLog.infoError("ImageDownloadManager setLastModified Exception", e)
                            }
                        }
                    }
                    exists
                }
                // 回到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { success ->
                    when {
                        // The cache file exists, so completion is reported even if a transfer had
                        // never run, and notifyComplete drops the task from the pool.
                        success -> {
                            downloadTask.state = DownloadTask.STATE_COMPLETE
                            taskPool.notifyComplete(url)
                            ZLog.traceFormat("ImageDownloadManager download %s COMPLETE0", url)
                        }
                        // The file was missing when checked but the task has already finished, for
                        // example when a transfer completed while the existence check was running.
                        downloadTask.state == DownloadTask.STATE_COMPLETE -> {
                            taskPool.notifyComplete(url)
                            ZLog.traceFormat("ImageDownloadManager download %s COMPLETE1", url)
                        }
                        // A transfer is already running for this URL, so no second one starts; the
                        // new listener is given the current snapshot from toModel().
                        downloadTask.state == DownloadTask.STATE_DOWNLOADING -> {
                            downloadTask.listener = WeakReference(listener)
                            taskPool.notifyDownloading(url, downloadTask.toModel())
                            ZLog.traceFormat("ImageDownloadManager download %s DOWNLOADING", url)
                        }
                        // Error tasks stay in the pool, so repeated calls report the error again
                        // without retrying until cancel() or cleanExpired() removes the task.
                        downloadTask.state == DownloadTask.STATE_ERROR -> {
                            taskPool.notifyError(url)
                            ZLog.traceFormat("ImageDownloadManager download %s ERROR", url)
                        }
                        else -> {
                            // Setting DOWNLOADING before the transfer starts makes later calls for
                            // the same URL take the DOWNLOADING branch instead of starting another
                            // transfer.
                            downloadTask.state = DownloadTask.STATE_DOWNLOADING
                            startDownload(downloadTask)
                            ZLog.traceFormat("ImageDownloadManager download %s START_DOWNLOAD", url)
                        }
                    }
                }
    }

    /**
     * Removing the task makes later notifications for this URL find nothing and drop silently, and
     * the next download() creates a fresh task in STATE_INIT.
     */
    fun cancel(url: String) {
        UtilExport.ASSERT.mainThread()
        taskPool.tasks.remove(url)
        taskPool.cleanExpired()
    }

    /** 下载到 cacheFile */
    private fun startDownload(task: DownloadTask) {
        // 创建临时文件
        Observable
                .just(task.file)
                // 处理在后台
                .observeOn(Schedulers.io())
                .map { cacheManager.getTempFile(it) }
                .doOnNext { file ->
                    try {
                        // Removes any leftover temp file so the transfer writes into an empty
                        // destination.
                        file.delete()
                    } catch (e: Exception) {
                        ZLog.infoError("ImageDownloadManager delete temp Error1", e)
                    }
                }
                // 回到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { destFile ->
                    ZZFileTransfer.start(task.url, destFile.absolutePath, object : DownloadCallback() {
                        // The copy into the cache file, the cache accounting and the temp cleanup
                        // run on an IO thread, and the state changes only after they finish, back
                        // on the main thread.
                        override fun onComplete(model: LaunchDownloadModel?) {
                            // 移动下载下来的文件; 标记缓存总大小
                            Observable
                                    .just(task.file)
                                    // 处理在后台
                                    .observeOn(Schedulers.io())
                                    .map { cacheFile ->
                                        CoreUtilExport.FILE.run {
                                            createParentDir(cacheFile)
                                            copyFileToFile(destFile.absolutePath, cacheFile.absolutePath)
                                        }
                                        cacheManager.markWriteFile(cacheFile)
                                        try {
                                            destFile.delete()
                                        } catch (e: Exception) {
                                            ZLog.infoError("ImageDownloadManager delete temp file Exception", e)
                                        }
                                        cacheFile
                                    }
                                    // 回到主线程
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        task.state = DownloadTask.STATE_COMPLETE
                                        taskPool.notifyComplete(task.url)
                                        ZLog.traceFormat("ImageDownloadManager %s onComplete", task.url)
                                    }
                        }

                        override fun onDownloading(model: LaunchDownloadModel?) {
                            // The non-null assertion throws if the transfer reports progress with
                            // a null model.
                            task.progress = model!!.soFarSize
                            task.total = model.totalSize
                            taskPool.notifyDownloading(task.url, model)
                            ZLog.traceFormat("ImageDownloadManager %s onDownloading", task.url)
                        }

                        // Only the state changes here; the task stays in the pool, which the
                        // STATE_ERROR branch of download() relies on.
                        override fun onError(model: LaunchDownloadModel?, error: Exception?, errorCode: Int) {
                            task.state = DownloadTask.STATE_ERROR
                            taskPool.notifyError(task.url)
                            ZLog.traceFormat("ImageDownloadManager %s onError", task.url)
                        }
                    })
                }
                .subscribe()
    }


    /**
     * Mutable per-URL state shared by every caller of that URL; obtain() replaces file and
     * listener when a task is reused.
     */
    class DownloadTask(val url: String, var file: File, var listener: WeakReference<DownloadCallback>?) {

        companion object {
            /**
             * Moves from INIT to DOWNLOADING in download(), then to COMPLETE or ERROR from the
             * transfer callbacks or the cache check.
             */
            const val STATE_INIT = 0
            const val STATE_DOWNLOADING = 1
            const val STATE_ERROR = 2
            const val STATE_COMPLETE = 3
        }

        var progress: Long = 0
        var total: Long = 0
        var state = STATE_INIT

        /**
         * Gives callbacks a fresh snapshot; with progress 512 and total 2048 the model carries
         * soFarSize 512 and totalSize 2048.
         */
        fun toModel(): LaunchDownloadModel {
            return LaunchDownloadModel().apply {
                this.url = this@DownloadTask.url
                filePath = file.absolutePath
                soFarSize = progress
                totalSize = total
            }
        }

    }

    class TaskPool {
        /**
         * One task per URL; the map is not synchronized and is touched only from main-thread
         * paths.
         */
        val tasks: MutableMap<String, DownloadTask> = mutableMapOf()
        var lastCleanTime = System.currentTimeMillis()

        /**
         * Runs the throttled cleanup first, then reuses the URL's task, so a new caller joins a
         * running transfer and replaces the previous listener.
         */
        fun obtain(url: String, file: File, listener: DownloadCallback): DownloadTask {
            cleanExpired()
            var task = tasks[url]
            if (task == null) {
                task = DownloadTask(url, file, WeakReference<DownloadCallback>(listener))
                tasks[url] = task
            } else {
                // task 已存在，更新 listener， file 回调
                task.file = file
                task.listener = WeakReference<DownloadCallback>(listener)
            }
            return task
        }

        fun notifyComplete(url: String) {
            // Completion removes the task, so a later download() for the URL starts from the cache
            // check again.
            val task = tasks.remove(url)
            if (task != null) {
                val subListener = task.listener?.get()
                subListener?.onComplete(task.toModel())
                ZLog.traceFormat("ImageDownloadDebug notifyComplete url=%s, listener=%s", url, subListener)
            } else {
                ZLog.traceFormat("ImageDownloadDebug notifyComplete url=%s, task=null", url)
            }
        }

        fun notifyDownloading(url: String, model: LaunchDownloadModel?) {
            // Progress is sent only while the task is in the pool and its listener has not been
            // collected.
            val task = tasks[url]
            task?.listener?.get()?.onDownloading(model)
        }

        fun notifyError(url: String) {
            val task = tasks[url]
            if (task != null) {
                val subListener = task.listener?.get()
                // Errors carry a null exception and a fixed code, and unlike completion they leave
                // the task in the pool.
                subListener?.onError(task.toModel(), null, -1000)
                ZLog.traceFormat("ImageDownloadDebug notifyError url=%s, listener=%s", url, subListener)
            } else {
                ZLog.traceFormat("ImageDownloadDebug notifyError url=%s, task=null", url)
            }
        }

        /** 移除 listener 已被回收的任务，5 分钟内最多执行一次 */
        fun cleanExpired() {
            val now = System.currentTimeMillis()
            // Runs at most once every 300,000 ms; a call four minutes after the last cleanup gives
            // 240,000 < 300,000 and returns early.
            if (now - lastCleanTime < 5 * 60_000L) {
                ZLog.traceMessage("ImageDownloadDebug cleanExpiredTask ignore, lastTime=$lastCleanTime")
                return
            }

            lastCleanTime = now
            val oldSize = tasks.size

            // Removes through the iterator so the map can be changed during the loop without a
            // ConcurrentModificationException.
            val iterator = tasks.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.value.listener?.get() == null) {
                    iterator.remove()
                }
            }
            ZLog.traceMessage("ImageDownloadDebug cleanExpiredTask before=$oldSize after=${tasks.size}")
        }
    }

    companion object {
        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes is the size limit handed to CacheManager.
         */
        private const val IMAGE_DOWNLOAD_CACHE_MAX_SIZE = 100 * 1024 * 1024L

        /**
         * Created eagerly when the companion object is initialized.
         */
        private val instance = ImageDownloadManager()
        @JvmStatic
        fun get() = instance
    }
}
