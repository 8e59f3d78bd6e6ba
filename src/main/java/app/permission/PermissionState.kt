package app.permission

/**
 * Both flags start false unless given, and are set independently of each other.
 */
class PermissionState @JvmOverloads constructor(
    val permission: String,
    var systemGranted: Boolean = false,
    var sceneGranted: Boolean = false
) {

    override fun toString(): String {
        return "permission='$permission' " +
                "systemGranted=$systemGranted " +
                "sceneGranted=$sceneGranted"
    }
}
