/*
 * Room database at schema version 1 that holds the permission scene table, reached through
 * SceneDao.
 */
package com.ralsavex.module.privacy.permission.common

import androidx.room.Database
import androidx.room.RoomDatabase

import location.permission.request.detail.PermissionSceneEntity

@Database(
    entities = [PermissionSceneEntity::class],
    version = 1
)
internal abstract class PrivacyDatabase : RoomDatabase() {
    abstract fun sceneDao(): SceneDao
}
