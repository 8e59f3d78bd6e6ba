/*
 * Queries the device media store for images and videos and groups them into directories by bucket.
 * queryMediaDirs picks a selection for the query type through QuerySelections and walks the cursor
 * once. Each row is turned into an ImageFile or VideoFile by buildMediaFile and added both to its
 * bucket and to an all-items group. The buckets are then sorted by coverId and the all-items group
 * is put first.
 */
package com.ralsavex.module.media.store.base

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.media.query.MediaColumnIndex
import app.media.query.MediaDir
import app.media.query.MediaTypes

object MediaProvider {

    /**
     * The query and every item Uri built by buildMediaFile use this external Files table, so each
     * item Uri is this Uri with the row id appended.
     */
    private val filesContentUri: Uri = MediaStore.Files.getContentUri("external")

    private val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_TAKEN,
        Columns.COLUMN_DURATION,
    )

    @JvmStatic
    fun queryMediaDirs(context: Context, queryType: Int?): MutableList<MediaDir> {

        // The linked map keeps buckets in first-seen order, which given the sort order is by
        // newest DATE_ADDED, until the later sort.
        val bucketDirMap = linkedMapOf<Long, MediaDir>() // key 为 bucketId

        // 所有图片
        val globalMediaDir = MediaDir(-9527L, "所有图片")

        // 未指定查询类型或类型为 1 时只返回全部分组
        if (queryType == null || queryType == 1) {
            // This early return skips the query, so the all-items group comes back with no files
            // added.
            return arrayListOf(globalMediaDir)
        }

        val now = System.currentTimeMillis()

        val projectColumnsList = ArrayList<String>()
        projectColumnsList.addAll(projection)
        projectColumnsList.add(MediaStore.Files.FileColumns.BUCKET_ID)
        projectColumnsList.add(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)

        val projectColumns = projectColumnsList.toTypedArray()

        // Newest-added rows come first, so each group's mediaFiles list ends up in descending
        // DATE_ADDED order.
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

        // 查询全部的文件
        val queryAllCursor = context.contentResolver.query(
            filesContentUri, projectColumns, QuerySelections.imagesAndVideos(queryType), null, sortOrder
        )

        app.log.ZLog.traceMessage("[MediaProvider] -> queryMediaDirs step1 cost=${System.currentTimeMillis() - now}")

        // use closes the cursor even if reading throws. A null cursor skips grouping and yields
        // only the empty all-items group.
        queryAllCursor?.use { cursor ->
            val index = MediaColumnIndex.fromCursor(cursor)
            while (cursor.moveToNext()) {
                val dateTaken = cursor.getLong(index.createTimeColumn)

                val bucketId = cursor.getLong(index.bucketIdColumn)
                val bucketName = cursor.getString(index.bucketNameColumn)

                // A bucket with no display name is named "/". The bucket is created before
                // buildMediaFile runs, so a bucket whose rows are all dropped still appears, with
                // no files.
                val bucketDir = bucketDirMap.getOrPut(bucketId) {
                    MediaDir(bucketId, bucketName ?: "/")
                }

                buildMediaFile(cursor, index)?.let { file ->
                    globalMediaDir.mediaFiles.add(file)
                    bucketDir.mediaFiles.add(file)
                    // The cover switches to this file whenever the group's coverId is less than
                    // the row's DATE_TAKEN value, and the same test runs separately for the
                    // all-items group.
                    if (bucketDir.coverId < dateTaken) {
                        bucketDir.cover = file
                    }
                    if (globalMediaDir.coverId < dateTaken) {
                        globalMediaDir.cover = file
                    }
                }
            }
        }

        app.log.ZLog.traceMessage("[MediaProvider] -> queryMediaDirs step2 cost=${System.currentTimeMillis() - now}")

        // 目录，按照创建时间排序
        val dirList = bucketDirMap.values.toMutableList()
        if (dirList.isNotEmpty() && dirList.size > 1) {
            // Orders buckets by coverId, largest first; ties keep their first-seen order because
            // sortWith on a list is stable.
            dirList.sortWith { dir1, dir2 ->
                dir2.coverId.compareTo(dir1.coverId)
            }
        }

        // 插在首位的是全部分组
        dirList.add(0, globalMediaDir)

        app.log.ZLog.traceMessage("[MediaProvider] -> queryMediaDirs step3 cost=${System.currentTimeMillis() - now}")

        return dirList
    }

    /**
     * Returns null for rows whose MIME type is neither image nor video. Both built types get
     * fromCamera false and a Uri made from the Files content Uri plus the row id, so id 42 gives
     * that Uri with /42 appended.
     */
    private fun buildMediaFile(cursor: Cursor, index: MediaColumnIndex): MediaFile? {
        val id = cursor.getLong(index.idColumn)
        val mimeType = cursor.getString(index.mimeTypeColumn)
        val size = cursor.getLong(index.sizeColumn)
        val createTime = cursor.getLong(index.createTimeColumn)
        // Duration is read for every row but passed on only for videos.
        val duration = cursor.getLong(index.durationColumn)

        return when {
            MediaTypes.isImageMimeType(mimeType) -> {
                // 图片
                ImageFile(mimeType, ContentUris.withAppendedId(filesContentUri, id), size, createTime, false)
            }
            MediaTypes.isVideoMimeType(mimeType) -> {
                // 视频
                VideoFile(
                    mimeType,
                    ContentUris.withAppendedId(filesContentUri, id),
                    size,
                    createTime,
                    duration,
                    false
                )
            }
            else -> null
        }
    }

    internal interface Columns {
        companion object {
            const val COLUMN_DURATION = "duration"
            const val COLUMN_BUCKET_ID = "bucket_id"
            const val COLUMN_BUCKET_DISPLAY_NAME = "bucket_display_name"
        }
    }

    /**
     * 过滤图片视频条件
     */
    private interface QueryConditions {
        companion object {
            const val CONDITION_MEDIA_TYPE_IMAGE =
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE // 图片类型
            const val CONDITION_MEDIA_TYPE_VIDEO =
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            /**
             * Used in every selection branch, so zero-byte files never appear.
             */
            const val CONDITION_FILE_SIZE = MediaStore.Files.FileColumns.SIZE + ">0" // 文件至少要大于 0 字节
            /**
             * Used only in video branches, so a video with zero or NULL duration is excluded.
             */
            const val CONDITION_DURATION = Columns.COLUMN_DURATION + ">0" // 文件时长，只有 视频/音频 才符合这个条件
        }
    }

    private interface QuerySelections {
        companion object {
            /**
             * Fallback for null and every unlisted query type: non-empty images of any format plus
             * non-empty videos with a positive duration.
             */
            private fun imagesAndVideos(): String {
                return "(${QueryConditions.CONDITION_MEDIA_TYPE_IMAGE} AND ${QueryConditions.CONDITION_FILE_SIZE}) OR (${QueryConditions.CONDITION_MEDIA_TYPE_VIDEO} AND ${QueryConditions.CONDITION_FILE_SIZE} AND ${QueryConditions.CONDITION_DURATION})"
            }

            /**
             * 组合条件查询特定格式的图片和视频
             *
             *  - 2 只包括视频
             *  - 4 只包括图片，不包括 Gif 图片
             *  - 6 包括图片和视频，不包括 Gif 图片
             *  - 8 只包括 Gif 图片
             *  - 10 包括 Gif 图片和视频，也即，包括除了非 Gif 图片之外所有的
             *  - 12 只包括图片
             *  - 其他 包括图片和视频
             *
             *  @param queryType 查询类型
             */
            fun imagesAndVideos(queryType: Int?): String {

                // Each combined value is the sum of its parts, with 2 for video, 4 for non-GIF
                // image and 8 for GIF. So 6 = 2+4 and 10 = 2+8, 12 = 4+8 gives all images, and 14
                // or any other value falls through to the full image-and-video fallback.
                return when (queryType) {
                    10 -> { // Gif 图片和视频，也即，包括除了非 Gif 图片之外所有的
                        "(${QueryConditions.CONDITION_MEDIA_TYPE_IMAGE} AND ${QueryConditions.CONDITION_FILE_SIZE} AND ${MediaStore.Files.FileColumns.MIME_TYPE}='image/gif') OR (${QueryConditions.CONDITION_MEDIA_TYPE_VIDEO} AND ${QueryConditions.CONDITION_FILE_SIZE} AND ${QueryConditions.CONDITION_DURATION})"
                    }
                    6 -> { // 包括图片和视频，不包括 Gif 图片
                        "(${QueryConditions.CONDITION_MEDIA_TYPE_IMAGE} AND ${QueryConditions.CONDITION_FILE_SIZE} AND ${MediaStore.Files.FileColumns.MIME_TYPE}!='image/gif') OR (${QueryConditions.CONDITION_MEDIA_TYPE_VIDEO} AND ${QueryConditions.CONDITION_FILE_SIZE} AND ${QueryConditions.CONDITION_DURATION})"
                    }
                    4 -> { // 只包括图片，不包括 Gif 图片
                        "${QueryConditions.CONDITION_MEDIA_TYPE_IMAGE} AND ${QueryConditions.CONDITION_FILE_SIZE} AND ${MediaStore.Files.FileColumns.MIME_TYPE}!='image/gif'"
                    }
                    8 -> { // 只包括 Gif 图片
                        "${QueryConditions.CONDITION_MEDIA_TYPE_IMAGE} AND ${QueryConditions.CONDITION_FILE_SIZE} AND ${MediaStore.Files.FileColumns.MIME_TYPE}='image/gif'"
                    }
                    2 -> { // 只包括视频
                        "${QueryConditions.CONDITION_MEDIA_TYPE_VIDEO} AND ${QueryConditions.CONDITION_FILE_SIZE} AND ${QueryConditions.CONDITION_DURATION}"
                    }
                    12 -> { // 只包括图片
                        "${QueryConditions.CONDITION_MEDIA_TYPE_IMAGE} AND ${QueryConditions.CONDITION_FILE_SIZE}"
                    }
                    else -> {
                        imagesAndVideos()
                    }
                }
            }
        }
    }
}
