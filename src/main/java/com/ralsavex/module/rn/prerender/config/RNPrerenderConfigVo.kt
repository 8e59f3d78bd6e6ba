/*
 * Raw remote prerender settings as Gson reads them, with numbers and flags kept as strings. The
 * nested lists hold app, scene, memory-limit and device entries. The private setters still let
 * Gson fill the fields, because it writes fields by reflection, and @Keep preserves the field
 * names it matches.
 */
package com.ralsavex.module.rn.prerender.config

import androidx.annotation.Keep

@Keep
class RNPrerenderConfigVo {
    var isEnabled: String? = null
        private set
    var blackPoolMaxCount: String? = null
        private set
    var maxPoolSize: String? = null
        private set
    var renderTimeoutMs: String? = null
        private set
    var renderParallelism: String? = null
        private set
    var delayStartMs: String? = null
        private set
    var singleAppFailMaxCount: String? = null
        private set
    var prerenderApps: List<RNPrerenderAppVo>? = null
        private set
    var scenePrerenders: List<RNPrerenderSceneVo>? = null
        private set
    var memoryRestrictions: List<MemRestrictionVo>? = null
        private set
    var disableDevices: List<DeviceConstraintVo>? = null
        private set
}
