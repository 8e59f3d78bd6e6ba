/*
 * Carries a QR jump result: a type string, a jump URL and optional mini-app jump details, none of
 * which can be set from outside the class.
 */
package com.ralsavex.module.ar.model

import androidx.annotation.Keep

@Keep
class QrScanJumpVo {

    var type: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var miniappJumpInfo: MiniAppJumpInfo? = null
        private set

}
