/*
 * Holds a UI code and its location offset values as strings, set only inside this class.
 */
package com.ralsavex.module.reach.vo

import androidx.annotation.Keep

@Keep
class UICodeConfigVo {
    var uiCode: String? = null
        private set
    var locationOffset: String? = null
        private set
    var locationOffsetPercent: String? = null
        private set
}
