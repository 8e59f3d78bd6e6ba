/*
 * Room entity for the scenes table, where permission and scene_id together form the composite
 * primary key, so each pair is one row. Each row also holds the scene name, a usage description, a
 * granted flag and an update time.
 */
package location.permission.request.detail

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * @param permission 权限名称
 * @param sceneId 使用场景 id
 * @param sceneName 使用场景名称
 * @param description 权限用途
 * @param granted 该权限是否授权
 */
@Entity(tableName = "scenes", primaryKeys = ["permission", "scene_id"])
internal data class PermissionSceneEntity(
    @field:ColumnInfo(name = "permission")
    val permission: String,

    @field:ColumnInfo(name = "scene_id")
    val sceneId: String,

    @field:ColumnInfo(name = "scene_name")
    val sceneName: String,

    @field:ColumnInfo(name = "description")
    val description: String,

    @field:ColumnInfo(name = "granted")
    val granted: Boolean,

    @field:ColumnInfo(name = "update_time")
    val updateTime: Long
) {
    /**
     * Prints every field as name='value', except granted and updateTime, which are left unquoted.
     */
    override fun toString(): String {
        return "permission='$permission' sceneId='$sceneId' sceneName='$sceneName' description='$description' granted=$granted updateTime=$updateTime"
    }
}
