/*
 * Holds the mini-app jump details of a QR jump result: app ID, path, navigate type and tip, all
 * readable everywhere but settable only inside the class.
 */
package com.ralsavex.module.ar.model

import androidx.annotation.Keep

@Keep
class MiniAppJumpInfo {

    var appId: String? = null
        private set
    var path: String? = null
        private set
    var navigateType: String? = null
        private set
    var tip: String? = null
        private set

}
