/*
 * Holds a permission name and the app's own usage description, and turns them into a
 * PermissionDetail using the detail that ZZPrivacyUsageScene stores for that permission.
 */
package app.permission

import com.ralsavex.module.privacy.permission.PermissionDetail
import com.ralsavex.module.privacy.permission.ZZPrivacyUsageScene

open class PermissionInfo2(
    /**
     * permission name.
     */
    val permission: String,
    /**
     * permission usage description by application.
     */
    @JvmField val description: String) {

    /**
     * A non-empty own description overrides the stored one. With no stored detail, name and
     * setting text become empty strings and the group is null.
     */
    fun toPermissionDetail(): PermissionDetail {
        val detail = ZZPrivacyUsageScene.getPermissionDetail(permission)
        return PermissionDetail(
            detail?.name ?: "",
            permission,
            detail?.settingDesc ?: "",
            if (description.isEmpty()) detail?.description ?: "" else description,
            detail?.group)
    }

    override fun toString(): String {
        return "permission='$permission' description='$description'"
    }
}
