/*
 * Holds a guidance image URL, its width and height (0 by default) and a jump URL, all writable
 * only inside the class.
 */
package com.ralsavex.c2cbyebye.dialog.vo

import androidx.annotation.Keep

@Keep
class UserGuidanceInfo {
    var imgUrl: String? = null
        private set
    var imgWidth = 0
        private set
    var imgHeight = 0
        private set
    var jumpURL: String? = null
        private set
}
