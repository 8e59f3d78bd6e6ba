/*
 * Response of getUserSig: the user's identity, display fields and userSig string.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class UserSigVo {

    val identifier: String? = null
    val nickName: String? = null
    val avatar: String? = null
    val userSig: String? = null

}
