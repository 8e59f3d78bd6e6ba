/*
 * Fills the privacy module's permission data map from the configured permission details, keyed by
 * each detail's permission, then hands the system permission list to PermissionRegistry.
 */
package app.boot.plugins

import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import app.permission.PermissionRegistry
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.privacy.permission.ZZPrivacyUsageScene
import com.ralsavex.module.privacy.permission.conf.ZZPermissions

/**
 * Description: 隐私组件
 *
 **/
@BootComponent(name = "隐私组件")
class PrivacyBoot : IBoot {
    override fun execute(config: ModuleConfig) {
        // register every permission detail under its permission key
        for (detail in ZZPermissions.permissionDetails) {
            // When two details share a permission key, the later one replaces the earlier one in
            // the map.
            ZZPrivacyUsageScene.permissionData[detail.permission] = detail
        }
        PermissionRegistry.permissions = ZZPermissions.systemPermissions
    }
}
