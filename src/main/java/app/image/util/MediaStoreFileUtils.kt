/*
 * Creates and caches scratch folders for edited images and captured videos under the app's cache,
 * names new files in them by timestamp, and copies finished files into the shared gallery.
 * getMediaStoreImageDir and getMediaStoreVideoDir first resolve the shared root through
 * getMediaStoreDir, then store their result in a public field so later calls skip the disk checks;
 * getImageEditPath and getVideoCapturePath build their paths on these folders. Before Android 10,
 * saving to the gallery writes a plain file and broadcasts a scan request. From Android 10 on, it
 * inserts a pending MediaStore row, fills it through copyIntoPendingEntry, then clears the pending
 * flag.
 */
package app.image.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RestrictTo
import app.log.ZLog
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object MediaStoreFileUtils {
    /**
     * Cached result of getMediaStoreDir, set only once the folder exists; the sibling fields below
     * cache the image and video subfolders the same way, and because all three are public,
     * assigning one elsewhere bypasses its lookup.
     */
    @JvmField
    var mediaStoreDir: File? = null
    @JvmField
    var mediaStoreImageDir: File? = null
    @JvmField
    var mediaStoreVideoDir: File? = null

    /**
     * mkdirs returns false for a folder that is already there, so the exists check makes that case
     * count as success; a null folder gives false.
     */
    fun ensureDirectory(dir: File?): Boolean {
        return dir?.run {
            mkdirs() || exists()
        } ?: false
    }

    fun getImageEditPath(
        context: Context,
        imagePath: String?
    ): File? {
        return getMediaStoreImageDir(context)?.run {
            // Reuse the source name, cutting off any earlier edit tag so tags don't pile up
            val prefix =
                imagePath?.run {
                    // For a source named photo.png the prefix is photo_; for
                    // photo_MEDIA_STORE_IMAGE_EDIT_<time>.jpg the name becomes
                    // photo_MEDIA_STORE_IMAGE_EDIT_<time>_, and cutting at the tag leaves photo_
                    // again, so the new file is photo_MEDIA_STORE_IMAGE_EDIT_<new time>.jpg.
                    File(this).nameWithoutExtension + "_"
                }?.substringBefore("MEDIA_STORE_IMAGE_EDIT") ?: ""
            File(this, "$prefix${"MEDIA_STORE_IMAGE_EDIT"}_${getTimestamp()}.jpg")
        }
    }

    fun getVideoCapturePath(context: Context): String? {
        return getMediaStoreVideoDir(context)?.let {
            // The folder was created when it was cached, so this check only matters if it was
            // removed later; the result of ensureDirectory is ignored and the path is returned
            // either way.
            if (!it.exists()) {
                ensureDirectory(it)
            }
            File(
                it,
                "${"MEDIA_STORE_VIDEO_CAPTURE"}_${getTimestamp()}.mp4"
            ).path
        }
    }

    fun deleteFile(file: File): Boolean {
        // A file that is already missing counts as deleted; a folder is removed together with its
        // contents.
        return !file.exists() || (if (file.isDirectory) file.deleteRecursively() else file.delete())
    }

    fun getTimestamp(): String {
        // Millisecond precision keeps names from two calls within the same second distinct.
        return SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault()).format(System.currentTimeMillis())
    }

    fun getMediaStoreDir(context: Context): File? {
        if (mediaStoreDir != null) {
            return mediaStoreDir
        }
        // Prefers the external cache and falls back to the internal cache when the external one is
        // unavailable.
        val cacheDir = getExternalCacheDir(context) ?: context.cacheDir
        if (null == cacheDir) {
            ZLog.e("[MediaStoreFileUtils] -> getMediaStoreCacheDir err, cacheDir is null")
            return null
        }
        val mediaStoreDir = File(cacheDir, "zz_media_store")
        // The result of mkdirs is ignored; the exists check decides success, which also covers a
        // folder that is already present.
        mediaStoreDir.mkdirs()
        if (!mediaStoreDir.exists()) {
            ZLog.e("[MediaStoreFileUtils] -> getMediaStoreCacheDir err, mediaStoreDir is null")
            return null
        }
        // Cached only on success, so a failed call is tried again on the next call.
        this.mediaStoreDir = mediaStoreDir
        return mediaStoreDir
    }

    fun getMediaStoreImageDir(context: Context): File? {
        if (mediaStoreImageDir != null) {
            return mediaStoreImageDir
        }
        // This call also fills the mediaStoreDir field that the next steps read instead of the
        // returned value.
        if (getMediaStoreDir(context) == null) {
            ZLog.e("[MediaStoreFileUtils] -> getMediaStoreCacheImageDir err, mediaStoreDir is null")
            return null
        }
        val mediaStoreCacheImageDir = File(mediaStoreDir, "image")
        mediaStoreCacheImageDir.mkdirs()
        if (!mediaStoreCacheImageDir.exists()) {
            ZLog.e("[MediaStoreFileUtils] -> getMediaStoreCacheImageDir err, mediaStoreCacheImageDir is null")
            return null
        }
        mediaStoreImageDir = mediaStoreCacheImageDir
        return mediaStoreCacheImageDir
    }

    fun getMediaStoreVideoDir(context: Context): File? {
        if (mediaStoreVideoDir != null) {
            return mediaStoreVideoDir
        }
        if (getMediaStoreDir(context) == null) {
            ZLog.e("[MediaStoreFileUtils] -> getMediaStoreCacheImageDir err, mediaStoreDir is null")
            return null
        }
        // Like the image folder, this reads the mediaStoreDir field filled by the call above.
        val mediaStoreCacheImageDir = File(mediaStoreDir, "video")
        mediaStoreCacheImageDir.mkdirs()
        if (!mediaStoreCacheImageDir.exists()) {
            ZLog.e("[MediaStoreFileUtils] -> getMediaStoreCacheImageDir err, mediaStoreCacheImageDir is null")
            return null
        }
        mediaStoreVideoDir = mediaStoreCacheImageDir
        return mediaStoreCacheImageDir
    }

    private fun getExternalCacheDir(context: Context): File? {
        return try {
            // External cache is used when storage is mounted or not removable, and skipped only
            // for removable storage that is not mounted; any exception from these checks yields
            // null, so the caller falls back to the internal cache.
            val mounted = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            val removable = Environment.isExternalStorageRemovable()
            val cacheDir =
                if (mounted || !removable) {
                    context.externalCacheDir
                } else {
                    null
                }
            cacheDir
        } catch (t: Exception) {
            ZLog.traceError("[MediaStoreFileUtils] -> getExternalCacheDir err", t)
            null
        }
    }

    /**
     * Only IOException is caught and logged; any other exception from close still reaches the
     * caller.
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (t: IOException) {
            ZLog.traceError("[MediaStoreFileUtils] -> safeClose err", t)
        }
    }

    @Throws(FileNotFoundException::class)
    fun saveImageToGallery(context: Context, file: File) {
        val contentValues =
            ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, file.nameWithoutExtension)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // DATE_ADDED is given in seconds, while DATE_TAKEN is given in milliseconds.
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            }

        // 检查版本号以确定保存路径
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 9 及以下版本
            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // Keeps the source file name; FileOutputStream replaces any existing file of that name
            // in Pictures.
            val destFile = File(picturesDir, file.name)
            FileInputStream(file).use { input ->
                FileOutputStream(destFile).use { output ->
                    input.copyTo(output)
                }
            }

            // 通知相册刷新
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            // The file URI tells the media scanner which new file to index.
            intent.data = Uri.fromFile(destFile)
            context.sendBroadcast(intent)
        } else {
            // Android 10 及以上版本
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // While IS_PENDING is 1, MediaStore hides the row from other apps as the bytes are
            // written.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 1)

            // insert may return null, in which case nothing is copied and the method returns
            // without error.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                copyIntoPendingEntry(context, it, file)
                // Clearing first means the update sends only IS_PENDING set to 0, which publishes
                // the item without rewriting the other columns.
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                context.contentResolver.update(it, contentValues, null, null)
            }
        }
    }

    @Throws(FileNotFoundException::class)
    fun saveVideoToGallery(context: Context, file: File) {
        val contentValues =
            ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, file.nameWithoutExtension)
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            }

        // 检查版本号以确定保存路径
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 9 及以下版本
            val moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            // Same copy-and-scan path as for images, targeting the Movies folder.
            val destFile = File(moviesDir, file.name)
            FileInputStream(file).use { input ->
                FileOutputStream(destFile).use { output ->
                    input.copyTo(output)
                }
            }

            // 通知相册刷新
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(destFile)
            context.sendBroadcast(intent)
        } else {
            // Android 10 及以上版本
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 1)

            // Same pending-insert sequence as for images, against the video collection with
            // RELATIVE_PATH set to Movies.
            val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                copyIntoPendingEntry(context, it, file)
                contentValues.clear()
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                context.contentResolver.update(it, contentValues, null, null)
            }
        }
    }

    /**
     * Copies file into the media entry at uri. If the copy fails, the entry is deleted and the
     * error is rethrown.
     */
    private fun copyIntoPendingEntry(context: Context, uri: Uri, file: File) {
        try {
            // If openOutputStream returns null, nothing is written and no error is raised, so the
            // row stays and the caller still clears its pending flag.
            context.contentResolver.openOutputStream(uri)?.use { output ->
                FileInputStream(file).use { input ->
                    input.copyTo(output)
                }
            }
        } catch (t: Exception) {
            // Without this delete, a failed copy would leave a pending row in MediaStore with
            // partial or no data.
            context.contentResolver.delete(uri, null, null)
            throw t
        }
    }
}
