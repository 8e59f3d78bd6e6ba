/*
 * Carries three nullable string fields describing a profile update result.
 */
package com.dortefen.ralsavex.vo

import androidx.annotation.Keep

@Keep
class ProfileCompleteResultVo {
    val updateState:String? = null
    val userInfoIntegrity:String? = null
    val bizMsg:String? = null
}
