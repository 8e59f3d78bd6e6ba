/*
 * Render data for one channel button; the private type string is exposed only through the close
 * and jump checks, which are both false for a null or other type.
 */
package com.ralsavex.module.reach.vo

import androidx.annotation.Keep

@Keep
class RenderButtonVo {
    var btnTextColor: String? = null
        private set
    var buttonId: String? = null
        private set
    var buttonText: String? = null
        private set
    var jumpUrl: String? = null
        private set
    private var buttonType: String? = null

    fun buttonTypeClose(): Boolean = "close" == buttonType

    fun buttonTypeJump(): Boolean = "jump" == buttonType
}
