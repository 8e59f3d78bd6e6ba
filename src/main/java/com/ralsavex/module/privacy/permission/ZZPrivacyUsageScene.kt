/*
 * Keeps an in-memory record of which usage scenes each permission was seen in, and mirrors new
 * records into a database table through the scene DAO. insertOrUpdateScene drops placeholder
 * scenes, updates the nested map at once, then writes the row on an IO coroutine without waiting.
 * The delete functions act only on the database rows, not on the in-memory maps. Database errors
 * are logged and swallowed, so callers never see them.
 */
package com.ralsavex.module.privacy.permission

import app.permission.PermissionInfo2
import location.permission.request.detail.PermissionSceneEntity
import location.permission.request.detail.PrivacyDatabaseHolder
import privacy.permission.log.PrivacyLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

object ZZPrivacyUsageScene {
    /** This object, for callers that reach it as ZZPrivacyUsageScene.instance. */
    @JvmField
    val instance: ZZPrivacyUsageScene = this

    internal val initialized = AtomicBoolean(false)
    private val log by lazy {
        PrivacyLogger.create("UsageScene")
    }
    /**
     * Read through getPermissionDetail; this object never writes to it.
     */
    internal val permissionData by lazy { mutableMapOf<String, PermissionDetail>() }
    /**
     * Keyed by permission name, then by sceneId, holding the scene, the permission info and the
     * granted flag.
     */
    internal val permissionWithSceneData by lazy { mutableMapOf<String, MutableMap<String, Triple<UsageScene, PermissionInfo2, Boolean>>>() }
    fun getPermissionDetail(permission: String): PermissionDetail? {
        return permissionData[permission]
    }

    private fun putPermissionWithScene(
        usageScene: UsageScene,
        permissionBasic: PermissionInfo2,
        granted: Boolean
    ) {
        // getOrPut creates the inner map for a permission's first scene. A second call with the
        // same permission and sceneId replaces the earlier triple, while a different sceneId adds
        // a second entry.
        permissionWithSceneData.getOrPut(permissionBasic.permission) { mutableMapOf() }[usageScene.sceneId] =
            Triple(usageScene, permissionBasic, granted)
    }

    internal fun insertOrUpdateScene(usageScene: UsageScene, permissionBasic: PermissionInfo2, granted: Boolean) {
        log.d("#insertOrUpdate $usageScene $permissionBasic granted=$granted")
        // Scenes without a real id or name are not recorded
        if (usageScene.sceneId == "unknown"
            || usageScene.sceneName == "未知场景"
            || usageScene.sceneId.isEmpty()
            || usageScene.sceneName.isEmpty()
        ) {
            log.d("#insertOrUpdate ignore $usageScene $permissionBasic granted=$granted")
            return
        }
        // The map is updated before the database write starts, so it shows the scene even if that
        // write later fails.
        putPermissionWithScene(usageScene, permissionBasic, granted)
        // Fire-and-forget: the call returns before the row is written, and separate calls run as
        // independent coroutines.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                PrivacyDatabaseHolder.database.sceneDao().insert(
                    PermissionSceneEntity(
                        permission = permissionBasic.permission,
                        sceneId = usageScene.sceneId,
                        sceneName = usageScene.sceneName,
                        description = permissionBasic.description,
                        granted = granted,
                        updateTime = System.currentTimeMillis()
                    )
                )
            } catch (t: Throwable) {
                log.e("insertOrUpdateScene error", t)
            }
        }
    }

    /**
     * Clears every scene row in the table.
     */
    suspend fun deleteAllScene() {
        withContext(Dispatchers.IO) {
            try {
                PrivacyDatabaseHolder.database.sceneDao().deleteAll()
            } catch (t: Throwable) {
                log.e("deleteAllScene error", t)
            }
        }
    }

    suspend fun deleteScene(usageSceneId: String) {
        withContext(Dispatchers.IO) {
            try {
                val sceneDao = PrivacyDatabaseHolder.database.sceneDao()
                // Removes the rows for this scene under every permission, one delete per loaded
                // row.
                sceneDao.loadByScenes(arrayOf(usageSceneId)).forEach {
                    sceneDao.delete(it)
                }
            } catch (t: Throwable) {
                log.e("deleteScene error, sceneId=$usageSceneId", t)
            }
        }
    }

    suspend fun deleteScene(permission: String, usageSceneId: String) {
        withContext(Dispatchers.IO) {
            try {
                val sceneDao = PrivacyDatabaseHolder.database.sceneDao()
                // A null result means no row matches the pair, so nothing is deleted.
                sceneDao.load(permission, usageSceneId)?.let {
                    sceneDao.delete(it)
                }
            } catch (t: Throwable) {
                log.e("deleteScene error, sceneId=$usageSceneId", t)
            }
        }
    }
}
