/*
 * Detects screenshots by watching the internal and external image stores through two
 * ScreenShotObserver instances built with this helper. onChange queries the newest row of each
 * changed URI on an IO coroutine and passes it to handleMediaRow. That check requires a recent
 * timestamp, a size that fits the screen and a path keyword, and drops paths already reported. A
 * new screenshot is then reported to every listener on the main thread. start must run first: it
 * sets the time floor and screen size and registers the observers, and stop undoes this.
 */
package com.ralsavex.module.webview.screenshot

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import app.log.ZLog
import webview.screenshot.ScreenShotObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale

/**
 * 截屏事件监听
 */
class ScreenShotListenHelper(private val context: Context) : IOnContentChangeListener {

    /**
     * Columns are looked up by name in onChange, so their order here does not matter.
     */
    private val projection = arrayOf(
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DATE_TAKEN,
        MediaStore.Images.ImageColumns.WIDTH,
        MediaStore.Images.ImageColumns.HEIGHT
    )

    /** 截屏时，关键字  */
    private val screenshotKeywords = arrayOf(
        "screenshot",
        "screen_shot",
        "screen-shot",
        "screen shot",
        "screencapture",
        "screen_capture",
        "screen-capture",
        "screen capture",
        "screencap",
        "screen_cap",
        "screen-cap",
        "screen cap",
        "ScreenShot",
        "Screenshot"
    )

    /**
     * Remembers the last paths reported, so repeated change events for one image notify only once.
     */
    private val recentPaths = LinkedList<String?>()
    private val maxRecentPaths = 20

    /**
     * 截屏事件回调
     */
    var listeners: List<IInnerOnScreenShotListener> = ArrayList()

    /**
     * 是否可用
     */
    var enabled = false

    /**
     * Set by start; rows taken before it are rejected, so images already on the device never
     * count.
     */
    var minTimestamp: Long = 0

    /**
     * 屏幕大小
     */
    var screenSize: Point? = null

    /**
     * 获取ExternalObserver
     */
    val externalObserver: ScreenShotObserver by lazy {
        // Lazy so that start registers and stop unregisters the same instance.
        ScreenShotObserver(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    /**
     * 获取InternalObserver
     */
    val internalObserver: ScreenShotObserver by lazy {
        ScreenShotObserver(this, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
    }

    /**
     * Returns true only when a new screenshot was found and listeners were scheduled; duplicates
     * and rejected rows return false.
     */
    private fun handleMediaRow(uri: Uri, filePath: String?, dateTaken: Long, width: Int, height: Int): Boolean {
        // Accepts only rows taken after start and at most 10 seconds ago, e.g. taken at now minus
        // 12000 ms is rejected.
        val foundScreenshot = if (dateTaken < minTimestamp || System.currentTimeMillis() - dateTaken > 10000) {
            false
        } else {
            var foundKeyword = false
            // With a 1080x2400 screen, a 2400x1080 image fits through the swapped comparison while
            // 1440x2560 fails; a null size skips the check.
            val size = screenSize
            // 图片尺寸不能超过屏幕（允许横竖屏）
            val widthResult = (size == null || width <= size.x && height <= size.y || height <= size.x && width <= size.y)
            if (!widthResult) {
                false
            } else if (TextUtils.isEmpty(filePath)) {
                false
            } else {
                // Matching is a substring test on the lowercased path, so any folder or file name
                // containing a keyword qualifies.
                val paths = filePath?.lowercase(Locale.getDefault())
                for (keyWord in screenshotKeywords) {
                    if (paths?.contains(keyWord) == true) {
                        foundKeyword = true
                        break
                    }
                }
                foundKeyword
            }
        }
        return if (foundScreenshot) {
            ZLog.traceMessage(
                "ScreenShot: path = " +
                    filePath + "; size = " + width + " * " + height + "; date = " + dateTaken
            )
            var path = uri.path
            // For a whole-table URI the file path is appended so that distinct images get distinct
            // keys; an item URI's path is already unique.
            if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI || uri == MediaStore.Images.Media.INTERNAL_CONTENT_URI) {
                path = uri.path + filePath
            }
            // 最近已处理过的截屏不再回调
            synchronized(recentPaths) {
                if (recentPaths.contains(path)) {
                    return false
                }

                // Keeps at most 20 entries, evicting the oldest first.
                if (recentPaths.size >= maxRecentPaths) {
                    recentPaths.removeFirst()
                }
                recentPaths.addLast(path)
            }

            // Listeners run on the main thread; the field is read when the coroutine runs, so a
            // stop before then leaves nothing to call.
            GlobalScope.launch(Dispatchers.Main) {
                listeners?.forEach { it.onShotSuccess() }
            }
            true
        } else {
            ZLog.info(
                "Media content changed, but not screenshot: path = " +
                    filePath + "; size = " + width + " * " + height + "; date = " + dateTaken
            )
            false
        }
    }

    /**
     * Starts watching the internal and external image stores. Only shots taken from now on count,
     * and a shot larger than the screen (either orientation) is not taken for a screenshot.
     */
    fun start() {
        // Repeated calls do nothing while enabled, so observers are not registered twice.
        if (enabled) return
        minTimestamp = System.currentTimeMillis()
        // A size set by the caller beforehand is kept; otherwise the current display metrics are
        // used.
        if (screenSize == null) {
            val metrics = context.resources.displayMetrics
            screenSize = Point(metrics.widthPixels, metrics.heightPixels)
        }
        val resolver = context.contentResolver
        // On API 29 and later, descendant URIs are observed as well, so changes to single-item
        // URIs also arrive.
        resolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, isQOrLater(), internalObserver)
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, isQOrLater(), externalObserver)
        enabled = true
    }

    /**
     * Stops watching the image stores and drops the listeners; start registers afresh.
     */
    fun stop() {
        if (!enabled) return
        val resolver = context.contentResolver
        resolver.unregisterContentObserver(internalObserver)
        resolver.unregisterContentObserver(externalObserver)
        // Listeners registered before stop are gone, so callers must register again after the next
        // start.
        listeners = ArrayList()
        // Clearing lets an image reported before stop be reported again after a restart.
        synchronized(recentPaths) {
            recentPaths.clear()
        }
        enabled = false
    }

    /** Adds a listener told of each screenshot found. */
    fun registerListener(listener: IInnerOnScreenShotListener) {
        // Builds a new list instead of mutating, so a notification loop already running keeps its
        // own list.
        listeners = listeners + listener
    }

    /**
     * API 29 (Q) or later, since P is 28.
     */
    fun isQOrLater(): Boolean {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
    }

    override fun onChange(uris: Collection<Uri>) {
        // Queries run off the main thread; each URI is queried separately.
        GlobalScope.launch(Dispatchers.IO) {
            for (uri in uris) {
                var cursor: Cursor? = null
                try {
                    // API 30 and later take sort and limit as query arguments, while older
                    // versions put the limit inside the sort string; both read only the most
                    // recently added row.
                    cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        context.contentResolver.query(
                            uri, projection, Bundle().apply {
                                // order
                                putString(
                                    ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                                    MediaStore.Files.FileColumns.DATE_ADDED + " desc"
                                )
                                // limit 1
                                putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                            }, null
                        )
                    } else {
                        context.contentResolver.query(
                            uri,
                            projection,
                            null,
                            null,
                            MediaStore.Files.FileColumns.DATE_ADDED + " desc limit 1"
                        )
                    }

                    // An empty or null cursor means nothing to check and is only logged.
                    if (cursor != null && cursor.moveToFirst()) {
                        // 获取列
                        val columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        val columnDateTaken = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN)
                        val columnWidth = cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH)
                        val columnHeight = cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT)

                        // The result is not needed here; handleMediaRow schedules the notification
                        // itself.
                        handleMediaRow(
                            uri,
                            cursor.getString(columnIndex),
                            cursor.getLong(columnDateTaken),
                            cursor.getInt(columnWidth),
                            cursor.getInt(columnHeight)
                        )
                    } else {
                        ZLog.traceMessage("Cursor no data.")
                    }
                } catch (e: Exception) {
                    // A failure is printed and the loop moves on to the next URI.
                    e.printStackTrace()
                } finally {
                    // Runs on success and failure alike, so every cursor opened is closed.
                    if (cursor != null && !cursor.isClosed) {
                        cursor.close()
                    }
                }
            }
        }
    }
}
