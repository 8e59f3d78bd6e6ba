/*
 * Room database whose only table is WebLocalStorageItemEntity at schema version 1; its abstract
 * method provides the WebLocalStorageDao.
 */
package com.ralsavex.module.web_local_storage

import androidx.room.Database
import androidx.room.RoomDatabase
import app.localstorage.WebLocalStorageItemEntity

@Database(
    entities = [WebLocalStorageItemEntity::class],
    version = 1
)
internal abstract class WebLocalStorageDatabase : RoomDatabase() {

    abstract fun WebLocalStorageDao(): WebLocalStorageDao
}
