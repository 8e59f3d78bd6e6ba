/*
 * Gson target pairing a memory limit with a container count, both read as strings.
 */
package com.ralsavex.module.rn.prerender.config

import androidx.annotation.Keep

@Keep
class MemRestrictionVo {
    var maxMemoryMB: String? = null
        private set
    var maxContainerCount: String? = null
        private set
}
