/*
 * Gson target for one scene: its id, its type and the app entries it groups.
 */
package com.ralsavex.module.rn.prerender.config

import androidx.annotation.Keep

@Keep
class RNPrerenderSceneVo {
    var sceneId: String? = null
        private set
    var type: String? = null
        private set
    var apps: List<RNPrerenderAppVo>? = null
        private set
}
