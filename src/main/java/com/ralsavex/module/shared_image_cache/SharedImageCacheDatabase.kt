package com.ralsavex.module.shared_image_cache

import androidx.room.Database
import androidx.room.RoomDatabase
import app.sharedimage.SharedImageCacheEntry

/**
 * 同源网络地址图片缓存数据库
 */

@Database(entities = [SharedImageCacheEntry::class], version = 1)
abstract class SharedImageCacheDatabase : RoomDatabase() {
    /**
     * 共享缓存的数据开放
     */
    abstract fun sharedImageCacheDao(): SharedImageCacheDao
}
