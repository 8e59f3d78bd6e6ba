/*
 * Builds Chinese sentences that explain why a permission is requested by putting the permission
 * name and a scene or usage into fixed text. describeUsage is marked deprecated. build,
 * buildDynamic, buildPermissionUsageNarration and describe all go through the private usageText,
 * which calls describeUsage, so these four return the same text as describeUsage.
 */
package location.permission.request.detail

/**
 * 权限用途说明文案
 */
object PermissionTextBuilder {

    /**
     * @param permissionName 权限名称
     * @param sceneDesc 例如 "发布照片"
     */
    @Deprecated(
        "需要进一步细分权限场景",
        replaceWith = ReplaceWith(
            expression = "com.ralsavex.module.privacy." +
                    "permission.common.DefaultDescriptionGenerator.generate2(permissionName, sceneDesc, \"申请权限的用途\")"
        )
    )
    /**
     * Example: permissionName 相机 and sceneDesc 发布照片 give 我们需要您的“相机”权限，以便您在发布照片时能正常使用相机功能. The
     * permission name appears twice.
     */
    @JvmStatic
    fun describeUsage(permissionName: String, sceneDesc: String): String {
        return buildString {
            append("我们需要您的“").append(permissionName).append("”")
                .append("权限，以便您在").append(sceneDesc).append("时能正常使用")
            append(permissionName).append("功能")
        }
    }

    /**
     * @param permissionName 权限名称
     * @param sceneName 例如 "发布"
     * @param usageName 用途（例如 “发布照片”）
     */
    @JvmStatic
    fun describeUsageInScene(permissionName: String, sceneName: String, usageName: String): String {
        return buildString {
            append("我们需要您的“").append(permissionName).append("”")
                .append("权限，以便您在").append(sceneName).append("场景能正常使用")
            // Unlike describeUsage, the closing clause names usageName instead of the permission,
            // and the scene clause ends with 场景.
            append(usageName).append("功能")
        }
    }

    /** Same text as [describeUsage], under the names other callers use. */
    @JvmStatic
    fun build(permissionName: String, sceneDesc: String): String = usageText(permissionName, sceneDesc)

    @JvmStatic
    fun buildDynamic(permissionName: String, sceneDesc: String): String = usageText(permissionName, sceneDesc)

    @JvmStatic
    fun buildPermissionUsageNarration(permissionName: String, sceneDesc: String): String =
        usageText(permissionName, sceneDesc)

    @JvmStatic
    fun describe(permissionName: String, sceneDesc: String): String = usageText(permissionName, sceneDesc)

    /**
     * The deprecation warning is suppressed only here, so the four public aliases reuse
     * describeUsage's text without warnings.
     */
    @Suppress("DEPRECATION")
    private fun usageText(permissionName: String, sceneDesc: String): String = describeUsage(permissionName, sceneDesc)
}
