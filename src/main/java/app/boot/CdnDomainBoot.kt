/*
 * Boot step that copies two optional string properties from ModuleConfig into CdnConfig, leaving
 * each existing value unchanged when its property is null.
 */
package app.boot

import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig
import app.cdn.CdnConfig
import com.ralsavex.module.core.boot.IBoot

@BootComponent(name = "上传cdn需要的域名初始化")
class CdnDomainBoot : IBoot {

    override fun execute(config: ModuleConfig) {
        (config.getProperty("boot_cdn_url_key") as String?)?.also {
            CdnConfig.cdnUrl = it
        }
        (config.getProperty("boot_cdn_path_sign") as String?)?.also {
            CdnConfig.cdnPathSign = it
        }
    }
}
