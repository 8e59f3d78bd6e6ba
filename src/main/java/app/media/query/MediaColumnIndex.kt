/*
 * Holds the positions of seven MediaStore columns within one Cursor. The names are looked up once
 * in fromCursor so that reading each row can use plain indices.
 */
package app.media.query

import android.database.Cursor
import android.provider.MediaStore
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * @Description MediaStore 存储数据列索引
 */
data class MediaColumnIndex(
    val idColumn: Int,
    val mimeTypeColumn: Int,
    val sizeColumn: Int,
    val createTimeColumn: Int,
    val durationColumn: Int,
    val bucketIdColumn: Int,
    val bucketNameColumn: Int
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Each index is -1 when the cursor's projection lacks that column, so callers need to
         * check before reading. The indices are valid only for this cursor's projection, and
         * createTimeColumn points at DATE_TAKEN.
         */
        fun fromCursor(cursor: Cursor): MediaColumnIndex {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any>(cursor),
                this,
                changeQuickRedirect,
                false,
                65611,
                arrayOf<Class<*>>(Cursor::class.java),
                MediaColumnIndex::class.java
            )
            return if (proxy.isSupported) {
                proxy.result as MediaColumnIndex
            } else MediaColumnIndex(
                idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID),
                mimeTypeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE),
                sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE),
                createTimeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN),
                durationColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION),
                bucketIdColumn = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID),
                bucketNameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME),
            )
        }
    }
}
