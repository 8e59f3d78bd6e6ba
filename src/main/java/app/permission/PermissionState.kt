package app.permission

class PermissionState(
    val permission: String
) {
    /**
     * Both flags start false and are set independently of each other.
     */
    var systemGranted = false
    var sceneGranted = false

    override fun toString(): String {
        return "permission='$permission' " +
                "systemGranted=$systemGranted " +
                "sceneGranted=$sceneGranted"
    }
}
