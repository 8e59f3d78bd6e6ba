/*
 * Room queries over the scenes table. They look up rows by a permission and scene id pair, by sets
 * of permissions or scene ids, or fetch all rows. The DAO can also upsert rows, delete one row or
 * clear the table.
 */
package com.ralsavex.module.privacy.permission.common

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import location.permission.request.detail.PermissionSceneEntity

@Dao
internal interface SceneDao {

    /**
     * Returns null when the pair has no row; limit 1 returns a single row if several match.
     */
    @Query("SELECT * FROM scenes WHERE permission = :permission AND scene_id = :sceneId limit 1")
    fun load(permission: String, sceneId: String): PermissionSceneEntity?

    @Query("SELECT * FROM scenes WHERE permission IN (:permissions)")
    fun loadByPermissions(permissions: Array<String>): List<PermissionSceneEntity>

    @Query("SELECT * FROM scenes WHERE scene_id IN (:sceneIds)")
    fun loadByScenes(sceneIds: Array<String>): List<PermissionSceneEntity>

    @Query("SELECT * FROM scenes")
    fun loadAll(): List<PermissionSceneEntity>

    /**
     * A row that conflicts on its key is replaced, so inserting an existing key overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: PermissionSceneEntity)

    @Delete
    fun delete(data: PermissionSceneEntity)

    @Query("DELETE FROM scenes")
    fun deleteAll()
}
