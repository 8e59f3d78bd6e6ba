/*
 * Room database at schema version 1 whose only entity is the image upload cache entry, reached
 * through its DAO.
 */
package com.ralsavex.module.media.upload.image.database

import androidx.room.Database
import androidx.room.RoomDatabase

import media.upload.image.cache.ImageUploadCacheEntry

@Database(entities = [ImageUploadCacheEntry::class], version = 1)
abstract class ImageUploadLocalCacheDatabase : RoomDatabase() {
    abstract fun localCacheDao(): ImageUploadLocalCacheDao
}
