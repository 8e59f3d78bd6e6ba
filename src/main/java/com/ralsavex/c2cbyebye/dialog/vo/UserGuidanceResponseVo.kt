/*
 * Wraps one guidance entry, which stays null until set from inside the class.
 */
package com.ralsavex.c2cbyebye.dialog.vo

import androidx.annotation.Keep

@Keep
class UserGuidanceResponseVo {
    var guidance: UserGuidanceInfo? = null
        private set
}
