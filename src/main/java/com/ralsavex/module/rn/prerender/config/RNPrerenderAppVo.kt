/*
 * Gson target for one app entry: name, route, type and a description.
 */
package com.ralsavex.module.rn.prerender.config

import androidx.annotation.Keep

@Keep
class RNPrerenderAppVo {
    var appName: String? = null
        private set
    var route: String? = null
        private set
    var type: String? = null
        private set
    var describe: String? = null
        private set
}
