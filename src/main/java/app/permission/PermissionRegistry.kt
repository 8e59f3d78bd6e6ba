/*
 * Keeps one process-wide array of permission descriptions and finds an entry by permission id.
 * While the array is null, every lookup returns null.
 */
package app.permission

/**
 * 权限相关数据
 */
object PermissionRegistry {

    /**
     * Volatile, so an array assigned on one thread is seen by lookups on other threads, which scan
     * it in order and return the first match.
     */
    @Volatile
    var permissions: Array<RequestSystemPermissionData>? = null

    fun findPermission(permission: String): RequestSystemPermissionData? {
        return permissions?.firstOrNull { it.permissionId == permission }
    }

    data class RequestSystemPermissionData(
        val permissionId: String,
        val permissionName: String,
        val description: String
    ) {
        override fun toString(): String {
            return "RequestSystemPermissionData(permissionId=$permissionId, permissionName=$permissionName, description=$description)"
        }
    }
}
