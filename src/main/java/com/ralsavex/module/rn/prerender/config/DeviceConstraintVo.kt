/*
 * Gson target for one device entry, identified by brand, model, OS version and app version.
 */
package com.ralsavex.module.rn.prerender.config

import androidx.annotation.Keep

@Keep
class DeviceConstraintVo {
    var brand: String? = null
        private set
    var model: String? = null
        private set
    var osVer: String? = null
        private set
    var appVer: String? = null
        private set
}
