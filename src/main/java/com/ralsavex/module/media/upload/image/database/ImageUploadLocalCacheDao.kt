/*
 * Room access to the image upload cache table: entries are saved, read back one at a time by cache
 * key, and removed when their create_time is below a given cutoff.
 */
package com.ralsavex.module.media.upload.image.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import media.upload.image.cache.ImageUploadCacheEntry

@Dao
interface ImageUploadLocalCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entries: ImageUploadCacheEntry)

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM image_upload_local_cache WHERE cache_key = :cacheKey limit 1")
    fun loadByCacheKey(cacheKey: String): ImageUploadCacheEntry?

    @Query("DELETE FROM image_upload_local_cache where create_time < :minCreateTime")
    fun deleteExpiredCache(minCreateTime: Long)
}
