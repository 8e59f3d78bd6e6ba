package com.ralsavex.imagepricelookup.camera.viewmodel

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.album.AlbumGroup
import app.album.MediaItem

/**
 * Reads the device's images from MediaStore for the image-search album, and groups them into
 * albums: first "全部照片" holding every image, then one album per bucket in the order first met.
 */
class MediaProvider private constructor() {

    /** Every image, newest first; an empty list when the query gives no cursor. */
    fun getAllImages(context: Context): List<MediaItem> {
        val collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        )
        val result = ArrayList<MediaItem>()
        context.contentResolver.query(
            collection, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val mimeCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
            val dateCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val bucketIdCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val bucketNameCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idCol)
                // Images too small to hold anything are skipped.
                val size = cursor.getLong(sizeCol)
                if (size <= 0L) continue
                result.add(
                    MediaItem(
                        id = id,
                        uri = ContentUris.withAppendedId(collection, id),
                        displayName = cursor.getString(nameCol).orEmpty(),
                        size = size,
                        mimeType = cursor.getString(mimeCol).orEmpty(),
                        dateAdded = cursor.getLong(dateCol),
                        bucketId = cursor.getString(bucketIdCol).orEmpty(),
                        bucketDisplayName = cursor.getString(bucketNameCol).orEmpty(),
                    )
                )
            }
        }
        return result
    }

    /**
     * The "全部照片" album (all items) comes first, then one album per bucket; each album's cover is
     * its first item. No albums when there are no items.
     */
    fun buildAlbums(items: List<MediaItem>): List<AlbumGroup> {
        if (items.isEmpty()) return emptyList()
        val albums = ArrayList<AlbumGroup>()
        albums.add(AlbumGroup(ALL_PHOTOS_BUCKET_ID, "全部照片", items.size, items[0].uri, items))
        val buckets = LinkedHashMap<String, MutableList<MediaItem>>()
        for (item in items) {
            buckets.getOrPut(item.bucketId) { ArrayList() }.add(item)
        }
        for ((bucketId, bucketItems) in buckets) {
            val first = bucketItems[0]
            albums.add(AlbumGroup(bucketId, first.bucketDisplayName, bucketItems.size, first.uri, bucketItems))
        }
        return albums
    }

    companion object {
        const val ALL_PHOTOS_BUCKET_ID = "all"

        @JvmStatic
        val instance: MediaProvider by lazy { MediaProvider() }
    }
}
